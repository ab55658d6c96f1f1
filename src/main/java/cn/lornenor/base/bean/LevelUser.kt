package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 注释:  等级关联的用户信息
 */
data class LevelUser(
    var user_id: Long = 0,          //用户ID
    var nickname: String? = null,   //昵称
    var head_picture: String? = null //头像
) : Serializable
