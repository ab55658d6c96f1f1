package cn.lornenor.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 用户信息(简化)
 */
data class RelationUserInfo(
    val user_id: Int,
    val nickname: String?,
    @SerializedName(value = "avatar", alternate = ["head_picture", "headPicture"])
    val avatar: String?
) : Serializable
