/*
 * Describes one comment with its counts, text, media and nested children; every field has a
 * default except user, which callers must always supply.
 */
package cn.lornenor.base.bean

data class Comment(
    var browse_count: Int = 0,
    var content: String = "",
    var created_at: String = "",
    var show_at: String = "",
    var id: Int = 0,
    var like_count: Int = 0,
    var media: List<Media> = ArrayList(),
    var children: List<Children> = ArrayList(),
    var score: Int = 0,
    var status: Int = 0,
    var user: User,
    var user_id: Int = 0,//评论者id
    var reply_user_nickname: String = "",
    var reply_user_id: Int = 0
)
