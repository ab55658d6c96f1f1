/*
 * Main-screen view model that runs repository requests in viewModelScope, so they end when the
 * view model is cleared. Only the version check publishes every State it receives, through a
 * StateFlow; the other three calls keep only State.Success, pass its data to the caller's
 * callback, and ignore every other state.
 */
package cn.lornenor.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserMsgCountResp
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    private val baseRepository = BaseRepository()
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()

    /**
     * Starts as State.Loading(false), so collectors see a value before appVersion runs; each
     * emitted State then replaces it.
     */
    val appVersionResult: MutableStateFlow<State<VersionInfoBean>> = MutableStateFlow(value = State.Loading(false))

    fun appVersion(is_emu: Boolean) {
        viewModelScope.launch {
            // The flag goes out as a number, so true becomes 1 and false becomes 0.
            baseRepository.appVersion(if (is_emu) 1 else 0)
                .collect {
                    appVersionResult.value = it
                }
        }
    }

    fun getUserMsgCount(success: (UserMsgCountResp) -> Unit) {
        viewModelScope.launch {
            baseRepository.getUserMsgCount()
                .collect {
                    // The callback runs once for each Success the flow emits.
                    if (it is State.Success){
                        success(it.data)
                    }
                }
        }
    }

    fun getUserInfo(success: (UserBean) -> Unit) {
        viewModelScope.launch {
            userRepository.userFiles()
                .collect {
                    if (it is State.Success) {
                        success(it.data)
                    }
                }
        }
    }

    fun newJoinRoom(roomId: String, password: String, success: (RoomInfoResp) -> Unit) {
        viewModelScope.launch {
            roomRepository.newJoinRoom(roomId, password)
                .collect {
                    if (it is State.Success) {
                        success(it.data)
                    }
                }
        }
    }

}
