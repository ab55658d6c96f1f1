package cn.lornenor.base.bean

/**
 * Friends found by keyword.
 */
data class SearchFriendResp(
    val list: MutableList<FriendListResp.Friend>? = null
)
