/*
 * Immutable holder for one label entry, where only nobility_icon is nullable and may be left out
 * at construction.
 */
package cn.lornenor.base.bean

data class ChatLabelListResp(
    val id: Int,
    val is_friend: Int,
    val name: String,
    val user_rank: String,
    val friend_rank: String,
    val friend_label: String,
    val diff_days: String,
    val nobility_icon: String? = null,
)
