/*
 * Carries untyped head entries, a mutable comment list, and a required meta.
 */
package cn.lornenor.base.bean

data class CommentListResp(
    var head: List<Any> = ArrayList(),
    var list: MutableList<Comment> = ArrayList(),
    var meta: Meta
)
