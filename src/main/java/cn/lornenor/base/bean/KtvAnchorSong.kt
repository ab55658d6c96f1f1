/*
 * Describes one song in an anchor's list for a room, with song and singer names, a sort value and
 * a status.
 */
package cn.lornenor.base.bean

data class KtvAnchorSong(
    val id: Int = 0,
    val room_id: Int = 0,
    val anchor_user_id: Int = 0,
    val song_name: String? = null,
    val singer_name: String? = null,
    val sort: Int = 0,
    val status: Int = 0,       // 0待播 1已点 2跳过
    val created_at: String? = null,
    val updated_at: String? = null,
)
