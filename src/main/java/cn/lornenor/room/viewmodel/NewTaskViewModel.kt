/*
 * Exposes three state flows, each starting at State.Loading(false), that mirror the states emitted
 * by repository requests for new-user recharge tasks, the gift entry and task receipt. Each method
 * launches a coroutine in viewModelScope, collects its repository flow and writes every emitted
 * state into the matching flow, so collectors see the latest state.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.NewUserRechargeEntryBean
import cn.lornenor.base.bean.NewUserRechargeTaskBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NewTaskViewModel : ViewModel() {
    private val baseRepository = BaseRepository()
    val getNewUserRechargeTaskFlow =
        MutableStateFlow<State<List<NewUserRechargeTaskBean>>>(State.Loading(false))
    val getNewUserGiftEntryFlow =
        MutableStateFlow<State<NewUserRechargeEntryBean>>(State.Loading(false))
    val receiveNewUserRechargeTaskFlow = MutableStateFlow<State<MutableList<Any>>>(State.Loading(false))
    fun getNewUserRechargeTask() {
        viewModelScope.launch {
            baseRepository.getNewUserGiftTask().collect {
                getNewUserRechargeTaskFlow.value = it
            }
        }
    }


    fun getNewUserGiftEntry() {
        viewModelScope.launch {
            baseRepository.getNewUserGiftEntry().collect {
                // Only a Success state updates the shared RoomManager entry, so loading or error
                // states keep the last shared value, while the flow below still gets every state.
                if (it is State.Success) {
                    (RoomManager.newUserRechargeEntry as UnPeekLiveData<NewUserRechargeEntryBean>).setValue(it.data)
                }
                getNewUserGiftEntryFlow.value = it
            }
        }
    }


    fun receiveNewUserRechargeTask(taskId: String?) {
        viewModelScope.launch {
            baseRepository.receiveNewUserGiftTask(taskId).collect {
                receiveNewUserRechargeTaskFlow.value = it
            }
        }
    }
}
