/*
 * Like Publish, except that context is one nullable string instead of a list.
 */
package cn.lornenor.base.bean

data class PublishGroupNotice(
    var context: String? = null,
    var media: List<Media>? = null
)
