/*
 * Fetches leaderboard data and reward-claim results from LeaderboardRepository and copies each
 * State the repository emits into a matching StateFlow for observers. Both flows start as
 * State.Loading(false) before any request. Each call launches a coroutine in viewModelScope, so
 * collection ends when the ViewModel is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.LeaderboardBean
import cn.lornenor.base.bean.LeaderboardReceiveBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.leaderboard.LeaderboardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LeaderboardViewModel:ViewModel() {
    private val leaderboardRepository = LeaderboardRepository()

    private val _leaderboardInfoFlow = MutableStateFlow<State<LeaderboardBean?>>(State.Loading(false))
    val leaderboardInfoFlow :MutableStateFlow<State<LeaderboardBean?>> get() = _leaderboardInfoFlow

    private val _receiveLeaderboardRewardInfoFlow = MutableStateFlow<State<LeaderboardReceiveBean?>>(State.Loading(false))
    val receiveLeaderboardRewardInfoFlow :MutableStateFlow<State<LeaderboardReceiveBean?>> get() = _receiveLeaderboardRewardInfoFlow


    fun getLeaderboardInfo(){
        viewModelScope.launch {
            leaderboardRepository.getLeaderboardInfo().collect{
                // The public getter returns the private backing flow itself, so writing here
                // updates the same flow that observers of leaderboardInfoFlow collect.
                leaderboardInfoFlow.value = it
            }
        }
    }

    /**
     * gameId is passed on as given, null included; each call starts another collector that writes
     * into the same flow.
     */
    fun receiveLeaderboardRewardInfo(gameId:String?){
        viewModelScope.launch {
            leaderboardRepository.receiveLeaderboardRewardInfo(gameId).collect {
                receiveLeaderboardRewardInfoFlow.value = it
            }
        }
    }
}
