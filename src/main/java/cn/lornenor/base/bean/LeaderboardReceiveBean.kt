/*
 * Holds a record with an id, a type, a numeric count, display count text and an icon.
 */
package cn.lornenor.base.bean

data class LeaderboardReceiveBean(
    val id: String?,

    val type: String?,

    val count: Int?,

    val show_count: String?,

    val icon: String?
)
