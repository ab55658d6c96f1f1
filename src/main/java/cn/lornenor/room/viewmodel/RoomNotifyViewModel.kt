/*
 * Loads fan-notice info and sends a fan notice for a room through RoomRepository, writing each
 * emitted State into its own state flow for observers. Both flows start as State.Loading(false),
 * and collection runs in viewModelScope until the view model is cleared.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.FansNotifyInfo
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomNotifyViewModel : ViewModel() {
    private val roomRepository = RoomRepository()

    val fansNoticeInfoFlow = MutableStateFlow<State<FansNotifyInfo>>(State.Loading(false))
    val fansNoticeFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    fun fansNoticeInfo(){
        this.viewModelScope.launch {
            roomRepository.fansNoticeInfo().collect{
                fansNoticeInfoFlow.value=it
            }
        }
    }
    /**
     * roomId is passed to the repository as given, including null.
     */
    fun fansNotice(roomId:String?){
        this.viewModelScope.launch {
            roomRepository.fansNotice(roomId).collect{
                fansNoticeFlow.value=it
            }
        }
    }
}
