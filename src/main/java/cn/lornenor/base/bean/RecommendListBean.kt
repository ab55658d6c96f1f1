/*
 * Groups the new, popular and week-star room lists, each may be null, with user_info.
 */
package cn.lornenor.base.bean

data class RecommendListBean(
    val new_room_list: MutableList<RecommendItem>? = null,
    val pop_room_list: MutableList<RecommendItem>? = null,
    val weekstar_rank_room_list: MutableList<RecommendItem>? = null,
    val user_info: ApplyWheatResp.UserInfo? = null,
)
