package cn.lornenor.base.bean

/**
 * A page of room visitors.
 */
data class RoomVisitorPageBean(
    val list: MutableList<RoomVisitorBean>? = null,
    val meta: RoomVisitorMetaBean? = null
)
