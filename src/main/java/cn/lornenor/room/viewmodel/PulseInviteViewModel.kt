/*
 * Sends a refusal or an acceptance for the invitation identified by applyId through
 * RoomRepository, running each request in viewModelScope so it stops when the view model is
 * cleared. Both methods invoke the success callback only on a Success state; any other state is
 * ignored and nothing is reported to the caller.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.launch

class PulseInviteViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    fun refuseInvite(applyId: String?, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.refuseInvite(applyId).collect {
                when (it) {
                    is State.Success -> {
                        success.invoke()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun agreeInvite(applyId: String?, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.agreeInvite(applyId).collect {
                when (it) {
                    is State.Success -> {
                        success.invoke()
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
