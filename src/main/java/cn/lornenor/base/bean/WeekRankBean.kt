/*
 * Holds a weekly leaderboard: the ranked users plus the current user's own entry.
 */
package cn.lornenor.base.bean

data class WeekRankBean(
    val list:List<WeekRankUserBean>?,//本周排行榜
    val my: WeekRankUserMy?// 我的排行信息
)
