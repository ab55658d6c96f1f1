/*
 * Holds ten nullable values, eight strings and two ints, with value equality, toString and copy
 * supplied by the data class.
 */
package cn.lornenor.base.bean

data class GameCardMessageContent(
    val cate_img: String?,
    val cate_name: String?,
    val skill: String?,
    val signature: String?,
    val head_picture: String?,
    val nickname: String?,
    val is_online: Int?,
    val room_id: String?,
    val intro_voice: String?,
    val intro_voice_time: Int?
)
