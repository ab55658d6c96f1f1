/*
 * Passes each non-null pit list update to RoomManager.updateWheatList with a fixed string argument
 * and ignores null.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.manager.RoomManager

internal object RoomActivityWheatListUpdater : (PitListUpdate?) -> Unit {
    override fun invoke(value: PitListUpdate?) {
        value?.let {
            RoomManager.updateWheatList(it, "分身")
        }
    }

}
