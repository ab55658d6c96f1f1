/*
 * Flat payload of integer ids, a nullable song name and start and finish strings, plus two pairs
 * of current and trigger counters; numbers default to zero and strings to null.
 */
package cn.lornenor.base.bean

data class KtvPushMsg(
    val room_id: Int = 0,
    val queue_id: Int = 0,
    val anchor_user_id: Int = 0,
    val song_id: Int = 0,
    val song_name: String? = null,
    val operator_id: Int = 0,
    val start_time: String? = null,
    val finish_time:String? = null,
    val call_current_count: Int = 0,
    val call_trigger_count: Int = 0,
    val current_count: Int = 0,
    val trigger_count: Int = 0
)
