/*
 * Paging metadata: page and limit default to zero, while next has no default and accepts any type.
 */
package cn.lornenor.base.bean

data class RoomVisitorMetaBean(
    val page: Int = 0,
    val limit: Int = 0,
    val next: Any?,
)
