package cn.lornenor.base.event

import cn.lornenor.base.bean.LeaderboardRoomBean

//聊天室排行榜
data class LeaderboardEvent(
    val game_id: String?,
    val time: Long?,
    val broadcast: String?,
    val leaderboard: List<LeaderboardRoomBean>?
)
