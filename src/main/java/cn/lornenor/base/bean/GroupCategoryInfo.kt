/*
 * Describes a category by optional id, name, type and icon strings.
 */
package cn.lornenor.base.bean

data class GroupCategoryInfo(
    val id: String?,
    val name: String?,
    val type: String?,
    val icon: String?,
)
