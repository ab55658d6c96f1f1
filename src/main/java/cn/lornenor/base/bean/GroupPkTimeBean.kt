package cn.lornenor.base.bean

/**
 * A PK duration choice: its label, whether it starts selected, and its length in seconds.
 */
data class GroupPkTimeBean(
    val timeText: String,
    val isSelect: Boolean,
    val second: Int
)
