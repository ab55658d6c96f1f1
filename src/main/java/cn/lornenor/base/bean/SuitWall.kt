package cn.lornenor.base.bean

/**
 * Suits of the gift wall.
 */
data class SuitWall(
    val list: List<Suit>? = null
)
