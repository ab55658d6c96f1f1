package cn.lornenor.base.bean

/**
 * A group post: text spans, uploaded media and the group.
 */
data class GroupPublish(
    var context: List<Context>? = null,
    var media: List<Media>? = null,
    var group_id: String? = null
)
