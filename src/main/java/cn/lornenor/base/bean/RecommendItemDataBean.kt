/*
 * A data class for one item with an id, a category, a price, a prices object and an isSuit flag.
 */
package cn.lornenor.base.bean

data class RecommendItemDataBean(
    var id: Int = 0,
    var category_id: Int = 0,
    var title: String? = null,
    var picture: String? = null,
    var price: String? = null,
    var prices: PricesBean? = null,
    var desc: String? = null,
    var isSuit: Boolean=false
)
