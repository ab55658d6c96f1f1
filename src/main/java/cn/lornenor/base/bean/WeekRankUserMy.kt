/*
 * Immutable holder for one user's weekly rank entry; the last four fields default to null or 0, so
 * callers may omit them.
 */
package cn.lornenor.base.bean

data class WeekRankUserMy(
    val head_picture: String,
    val level_icon: String,
    val nickname: String,
    val rank: String,
    val self: Int,
    val sex: Int,
    val age: String,
    val total: String,
    val user_id: String,
    val rank_icon: String? =null,
    val charm_rank_icon: String? =null,
    val active_level: Int = 0,
    val active_level_icon: String? = null
)
