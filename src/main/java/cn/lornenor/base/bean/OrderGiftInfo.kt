package cn.lornenor.base.bean

/**
 * The gift a KTV song order costs, with its price in coins.
 */
data class OrderGiftInfo(
    val gift_id: Int = 0,
    val gift_name: String? = null,
    val gift_price: Int = 0,
    val gift_picture: String? = null
)
