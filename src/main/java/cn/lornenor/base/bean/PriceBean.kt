package cn.lornenor.base.bean

/**
 * A price option of a mall product: price for a period (day), with the original price.
 */
data class PriceBean(
    var id: Int? = null,
    var product_id: Int? = null,
    var price: String? = null,
    var original_price: String? = null,
    var day: String? = null
)
