/*
 * Holds one page of room VIP ranking entries, the caller's own entry and per-level summaries.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * Defaults mean page 1, 20 per page and a total of zero.
 */
data class RoomVipRankBean(
    var total: Int? = 0,
    var page: Int? = 1,
    var page_size: Int? = 20,
    var list: List<RoomVipRankItemBean>? = null,
    var mine: RoomVipRankItemBean? = null,
    var level_summary: List<RoomVipLevelSummaryBean>? = null,
) : Serializable
