/*
 * Holds one user's profile values in an immutable data class, where every property is nullable and
 * defaults to null, so callers can supply any subset and use copy() to change single fields.
 */
package cn.lornenor.base.bean

/**
 * All parameters have defaults, so a no-argument constructor exists; equality, hashCode and
 * toString use all twenty-one properties, and only moods and user_is_new are Int rather than
 * String.
 */
data class FromUser(
    val age: String? = null,
    val birthday: String? = null,
    val channel_stage_id: String? = null,
    val dress_picture: String? = null,
    val head_picture: String? = null,
    val mood: String? = null,
    val moods: Int? = null,
    val nickname: String? = null,
    val nobility: String? = null,
    val nobility_icon: String? = null,
    val nobility_name: String? = null,
    val rank_icon: String? = null,
    val rank_id: String? = null,
    val rank_name: String? = null,
    val register_time: String? = null,
    val role: String? = null,
    val ry_token: String? = null,
    val sex: String? = null,
    val user_code: String? = null,
    val user_id: String? = null,
    val user_is_new: Int? = null
)
