package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 亲密度历史响应
 */
data class RelationHistoryResp(
    val list: List<RelationHistoryItem>?,
    val page: Int,
    val per_page: Int,
    val total: Int
) : Serializable
