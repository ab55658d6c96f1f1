/*
 * Publishes leaderboard reward data to RoomManager and, on the first load only, starts or stops
 * the receive-box timer based on the expire value.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetLeaderboardRewardInfoCollector(private val isInit: Boolean?) :
    FlowCollector<State<LeaderboardRewardBean>> {
    override suspend fun emit(value: State<LeaderboardRewardBean>) {
        if (value is State.Success) {
            RoomManager.roomLeaderboardChanged.value = value.data
            // The timer is touched only when isInit is exactly true; null or false leaves it as it
            // was.
            if (isInit == true) {
                // Missing data or expire counts as 0, so for example expire 0 or -5 stops the
                // timer while 30 starts it.
                val expire = value.data?.expire ?: 0L
                if (expire > 0L) {
                    RoomManager.startReceiveBoxTimer()
                } else {
                    RoomManager.stopReceiveBoxTimer()
                }
            }
        }
        if (value is State.Error) {
            // Error clears the shared value; Loading and Init leave it unchanged.
            RoomManager.roomLeaderboardChanged.value = null
        }
    }
}
