package cn.lornenor.base.bean

import cn.lornenor.base.event.pk.Pk

/**
 * The PK a room is in; pk is null when there is none.
 */
data class RoomPkStatus(
    val pk: Pk? = null
)
