/*
 * Weekly ranking response holding gifts, charm, rich and room rankings, all nullable.
 */
package cn.lornenor.base.bean

data class RankingWeekResp(
    val gifts: List<RankingWeekGift>?,
    val rank_charm: WeekRankBean?,
    val rank_rich: WeekRankBean?,
    val rank_room: List<WeekRankUserBean>?
)
