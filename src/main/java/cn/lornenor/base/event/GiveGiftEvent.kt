package cn.lornenor.base.event

/**
 * 送礼：收礼人和麦位（逗号分隔）、数量、是否全麦，由当前礼物分类（type）和分页的那一页处理
 */
data class GiveGiftEvent(
    val userIds: String,
    val pits: String,
    val num: String,
    val isAll: Boolean,
    val selectCount: Int,
    val type: Int,
    val selectTabPosition: Int
)
