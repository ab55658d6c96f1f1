package cn.lornenor.base.bean

/**
 * The splash ad: picture and link.
 */
data class ScreenAdBean(
    val picture: String? = null,
    val link_url: String? = null
)
