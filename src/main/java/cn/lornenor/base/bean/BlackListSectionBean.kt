/*
 * Groups optional BlackListBean items under one optional index string.
 */
package cn.lornenor.base.bean

data class BlackListSectionBean(
    var index: String? = null,
    val item: List<BlackListBean>? = null,
)
