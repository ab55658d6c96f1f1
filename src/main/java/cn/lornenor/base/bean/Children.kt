/*
 * Mutable record in which every field except user has a default, and dynamic_id alone is
 * read-only.
 */
package cn.lornenor.base.bean

data class Children(
    var browse_count: Int = 0,
    var content: String = "",
    var created_at: String = "",
    var show_at: String = "",
    var id: Int = 0,
    var like_count: Int = 0,
    var media: MutableList<Media> = mutableListOf(),
    var score: Int = 0,
    var status: Int = 0,
    var user: User2?,
    var user_id: Int = 0,
    var reply_user_nickname: String = "",
    var reply_user_id: Int = 0,
    var parent_id: Int = 0,
    val dynamic_id: Int = 0,
)
