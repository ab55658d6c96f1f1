/*
 * Plain data holder for VIP rank display, in which rank_id and percent default to zero when
 * omitted.
 */
package cn.lornenor.base.bean

data class VipLevelBean(
    var exp: String,
    val current: String,
    val next: String,
    val diff: String,
    val nickname: String,
    val head_picture: String,
    val rank_id: Int = 0,
    val percent: Int = 0,
    val rank_icon: String,
    val rank_info: RankInfoDTO
) {
}
