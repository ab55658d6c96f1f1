package cn.lornenor.base.event

/**
 * IM 推送：话题广场在线人数
 */
data class TopicUserCountEvent(
    val theme_id: String? = null,
    val count: Int = 0
)
