package cn.lornenor.base.bean

/**
 * Paging of a list reply; next is null on the last page.
 */
data class Meta(
    var limit: Int = 0,
    var next: Any? = null,
    var page: Int = 0
)
