package cn.lornenor.base.bean

/**
 * Content of a private-chat gift message.
 */
data class GiftRootBean(
    val giftResult: List<GiftResult>? = null
) {
    data class GiftResult(
        val gift_name: String? = null,
        val gift_price: String? = null,
        val gift_num: String? = null
    )
}
