package cn.lornenor.base.event

/**
 * 好友页切换分页后的标题
 */
data class FriendTitleEvent(val title: String)
