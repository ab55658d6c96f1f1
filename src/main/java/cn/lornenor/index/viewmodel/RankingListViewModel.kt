/*
 * Runs the IndexRepository ranking requests in viewModelScope. The charm, wealth and gift lists
 * are each copied state by state into their own MutableStateFlow, which starts at
 * State.Loading(false). The week-star rank instead hands only successful data to a callback. Each
 * call launches a new coroutine, so repeated calls run side by side and write to the same flow.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.bean.RankingWeekResp
import cn.lornenor.base.net.State
import cn.lornenor.index.repository.IndexRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RankingListViewModel : ViewModel() {
    private val indexRepository = IndexRepository()
    val charmList = MutableStateFlow<State<CharmRankingResp>>(State.Loading(false))
    val wealthList = MutableStateFlow<State<CharmRankingResp>>(State.Loading(false))
    val giveGiftList = MutableStateFlow<State<GiveGiftListResp>>(State.Loading(false))

    fun getCharmList(roomId: String?, type: Int) {
        viewModelScope.launch {
            // A null roomId is sent as an empty string.
            indexRepository.getCharmList(roomId ?: "", type).collect {
                charmList.value = it
            }
        }
    }

    fun getWealthList(roomId: String?, type: Int) {
        viewModelScope.launch {
            indexRepository.getWealthList(roomId ?: "", type).collect {
                wealthList.value = it
            }
        }
    }

    fun getGiveGiftList(page: Int, roomId: String?, type: Int) {
        viewModelScope.launch {
            // The page is passed through unchanged for paging the gift list.
            indexRepository.getGiveGiftList(page, roomId ?: "", type)
                .collect {
                    giveGiftList.value = it
                }
        }
    }

    fun getWeekStarRank(
        path: String,
        success: (data: RankingWeekResp) -> Unit
    ) {
        viewModelScope.launch {
            indexRepository.getWeekStarRank(path).collect {
                // Loading and error states are dropped, so the callback never runs when the
                // request fails.
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }
}
