/*
 * Exposes the PK invite list, search, invite and match requests to the UI as observable state.
 * Each method launches a coroutine in viewModelScope that collects a PKRepository flow and writes
 * every emitted State into its own MutableStateFlow, and each of these flows starts as
 * State.Loading(false).
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.PkInviteListBean
import cn.lornenor.base.bean.RoomPkMatchResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.pk.PKRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RoomPkInviteViewModel @Inject constructor(
    private val pkRepository: PKRepository
) : ViewModel() {

    /**
     * Only pkInviteList writes this flow; search results go to a separate flow, so neither list
     * overwrites the other.
     */
    val pkInviteListResp: MutableStateFlow<State<PkInviteListBean>> =
        MutableStateFlow(State.Loading(false))
    val pkInviteListSearchResp: MutableStateFlow<State<PkInviteListBean>> =
        MutableStateFlow(State.Loading(false))
    val pkMatchFlow: MutableStateFlow<State<RoomPkMatchResp>> =
        MutableStateFlow(State.Loading(false))
    val pkInviteFlow: MutableStateFlow<State<Any>> =
        MutableStateFlow(State.Loading(false))

    /**
     * Each call starts a new collector without cancelling earlier ones, so when page requests
     * overlap, the last emission to arrive wins.
     */
    fun pkInviteList(page: Int) {
        viewModelScope.launch {
            pkRepository.pkInviteList(page)
                .collect {
                    pkInviteListResp.value = it
                }
        }
    }

    /**
     * A null keywords value is sent as an empty string.
     */
    fun searchPkRoom(keywords: String?, page: Int) {
        viewModelScope.launch {
            pkRepository.searchPkRoom(keywords.orEmpty(), page)
                .collect {
                    pkInviteListSearchResp.value = it
                }
        }
    }

    fun pkInvite(roomId: String, second: String) {
        viewModelScope.launch {
            pkRepository.pkInvite(roomId, second)
                .collect {
                    pkInviteFlow.value = it
                }
        }
    }

    /**
     * Unlike pkInvite, roomId may be null here and is passed through unchanged.
     */
    fun pkMatch(roomId: String?, second: String) {
        viewModelScope.launch {
            pkRepository.pkMatch(roomId, second)
                .collect {
                    pkMatchFlow.value = it
                }
        }
    }

}
