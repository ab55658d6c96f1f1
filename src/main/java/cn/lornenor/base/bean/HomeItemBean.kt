/*
 * Groups RecommendItemDataBean entries under one category, and every field has a default.
 */
package cn.lornenor.base.bean

data class HomeItemBean(
    var list: MutableList<RecommendItemDataBean>? = null,
    var category_id: Int = 0,
    var title: String? = null,//分类的名字
    var isSuit:Boolean = false,
)
