package cn.lornenor.base.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * 单个槽位 Bean。
 */
data class TeamSlotBean(
    @SerializedName("slot_index") val slotIndex: Int? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("user_code") val userCode: Int? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("head_picture") val headPicture: String? = null,
    @SerializedName("is_locked") val isLocked: JsonElement? = null,
    @SerializedName("is_leader") val isLeader: JsonElement? = null,
    @SerializedName("joined_at") val joinedAt: Long? = null,
    /** -1: taken by a member whose details the list did not send */
    @SerializedName("status") val status: Int? = null
) {
    /** 是否有真人 */
    fun hasUser(): Boolean = (userId != null && userId > 0) || status == -1

    /** 是否锁定（统一布尔化） */
    fun isLockedBool(): Boolean = isLocked.asFlexibleBoolean()

    /** 是否队长 */
    fun isLeaderBool(): Boolean = isLeader.asFlexibleBoolean()

    /** 显示名（用户名优先，没有回退 uid） */
    fun displayName(): String =
        userName ?: nickname ?: userCode?.let { "用户$it" } ?: userId?.let { "用户$it" } ?: ""

    /** 头像 URL */
    fun avatarUrl(): String? = avatar ?: headPicture
}
