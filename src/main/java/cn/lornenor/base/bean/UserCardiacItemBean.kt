/*
 * Holds one record with its creation time, sender details, gift, room and source ids; every field
 * is nullable and defaults to null.
 */
package cn.lornenor.base.bean

data class UserCardiacItemBean(
    val cardiac: String? = null,
    val created_at: String? = null,  // 时间
    val from_user: FromUser? = null,  // 用户信息
    val from_user_id: Int? = null,
    val gift_id: Int? = null,
    val id: Int? = null,
    val pit: Int? = null,
    val room_id: Int? = null,
    val source: Int? = null,
    val source_desc: String? = null,
    val gift_name: String? = null,
    val to_user_id: Int? = null
)
