/*
 * Holds one leaderboard period: its timestamps, a room, a champion and a list of room entries, all
 * nullable.
 */
package cn.lornenor.base.bean

data class LeaderboardBean(
    val id: String?,

    //结算时间
    val expire: Long?,

    //开始时间
    val started_at: String?,

    val finished_at: String?,

    val created_at: String?,

    val updated_at: String?,

    val room: LeaderboardRoomBean?,

    val champion: LeaderboardRoomBean?,

    val leaderboard: List<LeaderboardRoomBean>?


)
