package cn.lornenor.base.bean

/**
 * A seat countdown that was set.
 */
data class PitCountDownBean(
    val room_id: String? = null,
    val pit_number: String? = null,
    val count_down: Int = 0
)
