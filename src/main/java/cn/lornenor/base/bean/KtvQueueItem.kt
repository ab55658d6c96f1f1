/*
 * Describes one song request in a room's karaoke queue, with snake_case properties named like the
 * payload keys and nested user, anchor, song and call-gift objects.
 */
package cn.lornenor.base.bean

import com.google.gson.JsonElement

/**
 * Every parameter has a default, so an item built without a field gets 0 for numbers and null for
 * the rest; operator stays a raw JsonElement.
 */
data class KtvQueueItem(
    val id: Int = 0,
    val room_id: Int = 0,
    val user_id: Int = 0,
    val anchor_user_id: Int = 0,
    val song_id: Int = 0,
    val song_name: String? = null,
    val singer_name: String? = null,
    val gift_id: Int = 0,
    val gift_num: Int = 0,
    val gift_amount: Int = 0,
    val queue_status: Int = 0,
    val sort_no: Int = 0,
    val start_time: String? = null,
    val finish_time: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val user: KtvUser? = null,
    val anchor: KtvUser? = null,
    val operator: JsonElement? = null,
    val call_gift_id: Int = 0,
    val call_trigger_count: Int = 0,
    val call_current_count: Int = 0,
    val call_gift: CallGiftInfo? = null,
    val song: KtvAnchorSong? = null
)
