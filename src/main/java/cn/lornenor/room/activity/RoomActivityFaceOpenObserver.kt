/*
 * Collection suspends while the flow emits, so call this in its own coroutine.
 */
package cn.lornenor.room.activity

internal suspend fun observeFaceOpen(activity: RoomActivity) {
    activity.roomViewModel.faceOpenResp.collect(RoomActivityFaceOpenCollector)
}
