package cn.lornenor.base.bean

/**
 * Music player mode: 1 plays copyrighted songs, otherwise files by URL.
 */
data class PlayerModelBean(
    val player_model: Int = 0
)
