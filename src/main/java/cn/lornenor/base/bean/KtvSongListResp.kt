/*
 * Pairs a nullable song list with nullable order-gift info, both defaulting to null.
 */
package cn.lornenor.base.bean

data class KtvSongListResp(
    val song_list: List<KtvAnchorSong>? = null,
    val order_gift: OrderGiftInfo? = null
)
