package cn.lornenor.base.bean

/**
 * 分页元信息
 */
data class ListMetaBean(
    val page: Int,
    val limit: Int,
    val next: Any?
)
