/*
 * Pairs a PK object and a room id with an integer type code.
 */
package cn.lornenor.base.event.pk

data class RoomPKMatchResultEvent(
    var pk: Pk?, var room_id: Int?, var type: Int
)
