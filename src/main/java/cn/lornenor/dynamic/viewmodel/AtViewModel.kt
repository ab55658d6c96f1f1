/*
 * Holds friend, room and sociaty lists for observers, each starting empty, and loads a union
 * through getUnion, which publishes every emitted state into myUnion and keeps the sociaty data
 * from a successful payload in sociatyBean.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.FriendListResp
import cn.lornenor.base.bean.MySociatyResp
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.bean.SociatyBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.guild.GuildRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AtViewModel : ViewModel() {
    val atFriendList: MutableLiveData<List<FriendListResp.Friend>> = MutableLiveData(ArrayList())
    val atRoomList: MutableLiveData<List<RoomFavoriteBean>> = MutableLiveData(ArrayList())
    val atSociatyList: MutableLiveData<List<SociatyBean>> = MutableLiveData(ArrayList())
    /**
     * Set only on a Success state, and null when the payload or its nested data is null; later
     * non-Success states leave it unchanged.
     */
    var sociatyBean: SociatyBean? = null
    private val guildRepository = GuildRepository()
    val myUnion: MutableStateFlow<State<MySociatyResp>> = MutableStateFlow(State.Loading(false))

    fun getUnion() {
        viewModelScope.launch {
            guildRepository.getMyUnion().collect {
                if (it is State.Success) {
                    sociatyBean = it.data?.data?.sociaty_data
                }
                myUnion.value = it
            }
        }
    }

}
