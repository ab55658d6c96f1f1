package cn.lornenor.base.bean

/**
 * The payload may be null, so callers must check data before reading it.
 */
data class CopyrightedMusicBean(val data:CopyrightedMusicDataBean?)
