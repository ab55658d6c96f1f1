/*
 * Carries a room id and a nested record holding an id and the red and blue scores, all nullable.
 */
package cn.lornenor.base.event.pk

data class RoomPitPkProgressUpdateEvent(
    var pk: Pk?,
    var room_id: Int?
){
    data class Pk(
        var blue_score: Int?,
        var id: Int?,
        var red_score: Int?
    )
}
