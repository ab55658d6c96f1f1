/*
 * Wraps a recommendation list; both the list and its items may be null.
 */
package cn.lornenor.base.bean

data class RecommendBean(
    val list: List<RecommendItemBean?>?
)
