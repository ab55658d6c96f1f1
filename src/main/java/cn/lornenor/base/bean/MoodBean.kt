package cn.lornenor.base.bean

/**
 * A user's mood: 1 happy, 2 unhappy.
 */
data class MoodBean(
    val mood: Int? = null
)
