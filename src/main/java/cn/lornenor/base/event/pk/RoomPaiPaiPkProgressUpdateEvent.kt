/*
 * Holds a room's PK progress, and the nested Pk keeps the red and blue scores.
 */
package cn.lornenor.base.event.pk

/**
 * <pre>
 *     desc   : 拍拍玩PK进度更新
 * </pre>
 */
data class RoomPaiPaiPkProgressUpdateEvent(
    var pk: Pk?, var room_id: Int?
) {
    data class Pk(
        var blue_score: Int?, var id: Int?, var red_score: Int?
    )
}
