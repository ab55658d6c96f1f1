/*
 * Serializable data class for one activity: nullable status and time strings, a detail URL, three
 * ranking lists that default to empty lists, and an optional winner list.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 七夕活动数据
 */
data class QixiActivityBean(
    /** 活动状态: not_started / running / ended / disabled */
    val status: String? = null,
    /** 活动开始时间 */
    val start_at: String? = null,
    /** 活动结束时间 */
    val end_at: String? = null,
    /** 结算时间 */
    val settle_at: String? = null,
    /** 活动详情页 URL */
    val detail_url: String? = null,
    /** 财富榜 */
    val wealth_rank: List<QixiRankUserBean>? = arrayListOf(),
    /** 魅力榜 */
    val charm_rank: List<QixiRankUserBean>? = arrayListOf(),
    /** 房间榜 */
    val room_rank: List<QixiRankRoomBean>? = arrayListOf(),
    /** 得奖名单 */
    val winner_list: QixiWinnerListBean? = null,
) : Serializable {
    /**
     * The status field is a plain nullable String, so it is compared against these constants.
     */
    companion object {
        /** 未开始 */
        const val STATUS_NOT_STARTED = "not_started"

        /** 活动中 */
        const val STATUS_RUNNING = "running"

        /**
         * Activity has ended.
         */
        const val STATUS_ENDED = "ended"

        /**
         * Activity is disabled.
         */
        const val STATUS_DISABLED = "disabled"
    }
}
