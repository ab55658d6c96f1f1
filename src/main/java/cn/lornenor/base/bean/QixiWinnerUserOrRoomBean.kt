/*
 * Holds user fields and room fields together for a Qixi winner; ids default to 0 and text fields
 * to null, and Serializable lets it travel as one object.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class QixiWinnerUserOrRoomBean(
    val user_id: Long = 0,      //用户ID
    val user_code: String? = null,   //用户code
    val nickname: String? = null,   //昵称
    val head_picture: String? = null,   //用户头像
    val room_id: Long = 0,      //房间ID
    val room_code: String? = null,   //房间code
    val room_name: String? = null,   //房间名称
    val cover_picture: String? = null,   //房间封面
    val owner_user_id: Long = 0,   //房主ID 
) : Serializable
