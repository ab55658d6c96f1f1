/*
 * Value holder that pairs an updated PK object with its room id.
 */
package cn.lornenor.base.event.pk

data class RoomPKUpdateEvent(
    var pk: Pk?,
    var room_id: Int?
)
