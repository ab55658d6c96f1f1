/*
 * Immutable Parcelable message record whose parcel code is generated by @Parcelize from the eight
 * nullable constructor properties, in declaration order.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GodNoticeMessageModel(
    val user_id: String?,   // 用户ID
    val nickname: String?,  // 用户昵称
    val avatar: String?,    // 用户头像
    val gender: String?,    // 性别
    val content: String?,   // 文本内容
    val audio: String?,     // 语音内容
    val audio_time: String?,     // 语音时长
    val picture: String?    // 图片
) : Parcelable
