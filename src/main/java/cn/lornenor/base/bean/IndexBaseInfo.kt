/*
 * Carries a remaining match count, a title and a FriendCardInfo, all nullable.
 */
package cn.lornenor.base.bean

data class IndexBaseInfo(
    val remain_match_count: Int?,
    val group_party_title: String?,
    val friend_card_info: FriendCardInfo?
)
