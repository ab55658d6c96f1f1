/*
 * Holds one user's nullable profile fields, including a voice and its voice_time value.
 */
package cn.lornenor.base.bean

data class HeartbeatUserBean(
    val id: String?,
    val code: String?,
    val nickname: String?,
    val signature: String?,
    val gender: String?,
    val avatar: String?,
    val photo: String?,
    val voice: String?,
    val voice_time: Int?
)
