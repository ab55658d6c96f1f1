/*
 * Immutable value holder for six nullable string fields, with equality and copy generated by the
 * data class.
 */
package cn.lornenor.base.bean

data class GroupShareRoomMessageExtraContent(
    val id: String?,
    val code: String?,
    val name: String?,
    val cover: String?,
    val count: String?,
    val label: String?
)
