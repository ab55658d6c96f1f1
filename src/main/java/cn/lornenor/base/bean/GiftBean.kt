package cn.lornenor.base.bean

/**
 * One gift of the gift wall.
 */
data class GiftBean(
    val id: String? = null,
    val name: String? = null,
    val picture: String? = null,
    val price: String? = null,
    val wall_status: String? = null,
    val get_method_desc: String? = null
)
