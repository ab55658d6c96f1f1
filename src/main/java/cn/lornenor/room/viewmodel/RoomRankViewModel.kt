/*
 * Loads a room's charm, wealth and gift-giving rankings from a repository and exposes each as a
 * state stream for the UI. Each fetch launches a coroutine in the view model's scope, collects
 * every State the repository flow emits into the matching flow, and stops when the view model is
 * cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.bean.WealthRankingResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomRankViewModel : ViewModel() {
    private val rankRepository = BaseRepository()


    /**
     * Each flow starts as State.Loading(false), so collectors get a value before any fetch, and
     * holds only the latest state.
     */
    val charmListFlow = MutableStateFlow<State<CharmRankingResp>>(State.Loading(false))
    val wealthListFlow = MutableStateFlow<State<WealthRankingResp>>(State.Loading(false))
    val giveGiftListFlow = MutableStateFlow<State<GiveGiftListResp>>(State.Loading(false))


        fun getCharmList(type: Int, roomId: String) {
            viewModelScope.launch {
                rankRepository.getCharmList(type, roomId).collect {
                    charmListFlow.value = it
                }
            }
        }


        fun getWealthList(type: Int, roomId: String) {
            viewModelScope.launch {
                rankRepository.getWealthList(type, roomId).collect {
                    wealthListFlow.value = it
                }
            }
        }

        /**
         * Takes a page number; each page's result replaces the previous state rather than being
         * appended.
         */
        fun getGiveGiftList(page: Int, roomId: String, type: Int) {
            viewModelScope.launch {
                rankRepository.getGiveGiftList(page, roomId, type).collect {
                    giveGiftListFlow.value = it
                }
            }
        }


}
