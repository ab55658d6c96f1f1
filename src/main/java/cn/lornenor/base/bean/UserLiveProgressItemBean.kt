/*
 * One user's progress entry; is_qualified is held as a nullable Int rather than Boolean, and every
 * field is nullable.
 */
package cn.lornenor.base.bean

data class UserLiveProgressItemBean(
    val user_id: Int?,
    val nickname: String?,
    val head_picture: String?,
    val valid_day_count: Int?,
    val is_qualified: Int?,
    val week_total_second: Int?
)
