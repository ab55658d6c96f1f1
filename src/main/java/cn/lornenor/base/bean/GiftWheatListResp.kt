package cn.lornenor.base.bean

/**
 * Seats a gift can be sent to.
 */
data class GiftWheatListResp(
    val pit_list: List<RoomPitBean>? = null
)
