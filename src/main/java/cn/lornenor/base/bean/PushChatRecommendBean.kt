/*
 * Wraps one nullable count, so callers must handle a missing value.
 */
package cn.lornenor.base.bean

data class PushChatRecommendBean(
    val count: Int?,
)
