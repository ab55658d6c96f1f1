/*
 * Feeds each join-room value from the view model to a collector bound to this activity.
 */
package cn.lornenor.room.activity

internal suspend fun RoomActivity.collectJoinRoomFlow() {
    roomViewModel.joinRoomFlow.collect(RoomActivityEnterRoomCollector(this@collectJoinRoomFlow))
}
