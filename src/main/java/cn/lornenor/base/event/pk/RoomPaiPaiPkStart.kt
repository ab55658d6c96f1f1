/*
 * Holds a start event as plain data: a room id plus a nested record of blue and red entries, pits,
 * scores and timing.
 */
package cn.lornenor.base.event.pk

data class RoomPaiPaiPkStart(
    var pk: Pk?,
    var room_id: Int?
){
    /**
     * Both end fields and the blue/red lists are typed with Any, so their element types go
     * unchecked.
     */
    data class Pk(
        var blue:
                List<Any>?,
        var blue_pits: List<String>?,
        var blue_score: Int?,
        var end_at: Any?,
        var end_time: Any?,
        var id: Int?,
        var red: List<Any>?,
        var red_pits: List<String>?,
        var red_score: Int?,
        var room_id: Int?,
        var second: Int?,
        var start_at: String?,
        var start_time: Int?,
        var status: Int?,
        var user_id: Int?,
        var winner_camp: Int?
    )}
