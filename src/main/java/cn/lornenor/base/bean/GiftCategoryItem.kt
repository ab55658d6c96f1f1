package cn.lornenor.base.bean

/**
 * A tab of the gift panel.
 */
data class GiftCategoryItem(
    val id: Int = 0,
    val title: String? = null
)
