package cn.lornenor.base.bean

/**
 * A home navigation entry; type 3 entries are the three picture shortcuts.
 */
data class NavigationBean(
    val type: Int = 0,
    val name: String? = null,
    val icon: String? = null,
    val link_url: String? = null
)
