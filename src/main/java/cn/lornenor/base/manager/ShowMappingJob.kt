/*
 * Posts a WheatMappingEvent for the user about once a second, then sets the user's mapping state
 * to false and calls showMapping.
 */
package cn.lornenor.base.manager

import cn.lornenor.base.event.WheatMappingEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun showMappingJob(finalTime: Long, userId: String, special: String) {
    var countTime = 0L
    while (countTime < finalTime) {
        if (finalTime > countTime) {
            EventBus.getDefault().post(WheatMappingEvent(userId, special))
        }
        delay(1000)
        // Counts loop rounds, not milliseconds: finalTime 5 means five events over about five
        // seconds.
        countTime++
    }
    RoomManager.mappingStateMap[userId] = false
    RoomManager.showMapping(userId)
}
