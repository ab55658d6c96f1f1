package cn.lornenor.base.bean

/**
 * A copyrighted song found by search; copyright "0" means no copyright mark.
 */
data class ZegoMusicBean(
    val songId: String? = null,
    val songName: String? = null,
    val singerName: String? = null,
    val copyright: String? = null
)
