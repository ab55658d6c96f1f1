/*
 * Leaf category entry whose ids default to 0, while title and icon have no defaults.
 */
package cn.lornenor.base.bean

data class MallInnerChildrenBean(
    val id: Int = 0,
    val parent_id: Int = 0,
    val title: String?,
    val icon: String?
)
