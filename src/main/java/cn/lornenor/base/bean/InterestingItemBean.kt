package cn.lornenor.base.bean

/**
 * 控制是不是显示 性特征，附近缘，等共同点
 */
data class InterestingItemBean(
    val type: Int?,// 1 与我相同
    val name: String?, // 同城
    val title: String?,
    val is_same: Int?,
    val value: String?,
)
