/*
 * Nullable user profile and count values; only get_number is var, so it can be reassigned after
 * construction.
 */
package cn.lornenor.base.bean

data class UserData(
    var get_number: String?,
    val total_number: String?,
    val exp: String?,
    val user_id: String?,
    val nickname: String?,
    val head_picture: String?
)
