package cn.lornenor.base.bean

/**
 * score is a String, so parse it before comparing or doing arithmetic with it.
 */
data class LeaderboardRoomBean(
    val id: String?,//房间ID
    val code: String?,//房间号
    val name: String?,//房间名
    val avatar: String?,//房间头像
    val score: String?,//YB
    val ranking: Int?//排名
)
