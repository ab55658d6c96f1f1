package cn.lornenor.base.bean

/**
 * 礼物墙
 */
data class GiftWallAllBean(
    var user_data: UserData?,
    val gift_wall: GiftWall?,
    val suit_wall: SuitWall?
)
