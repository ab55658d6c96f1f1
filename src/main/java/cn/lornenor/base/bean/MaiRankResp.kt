/*
 * Holds one ranking entry entirely as nullable Strings that default to null, with snake_case names
 * kept as they stand.
 */
package cn.lornenor.base.bean

data class MaiRankResp(
    val room_id: String? = null,
    val pit_number: String? = null,
    val user_id: String? = null,
    val user_code: String? = null,
    val rough_number: String? = null,
    val nickname: String? = null,
    val head_picture: String? = null,
    val dress_picture: String? = null,
    val rank_icon: String? = null
)
