package cn.lornenor.base.bean

/**
 * 兴趣卡片
 */
data class Interesting(
    val film: String? = null,
    val value: String? = null,
    val title: String? = null,
)
