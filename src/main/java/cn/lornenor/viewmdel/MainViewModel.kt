/*
 * Exposes server calls from three repositories to the UI, each collected in viewModelScope so
 * collection stops when the ViewModel is cleared. The face and version calls copy every State
 * their flow emits into a public MutableStateFlow for observers. The other calls pass only Success
 * data to a caller-supplied callback. Each call launches a fresh collection, so calling one twice
 * runs two collectors side by side.
 */
package cn.lornenor.viewmdel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ConfigBean
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserMsgCountResp
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel : ViewModel() {
    private val baseRepository = BaseRepository()
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    /**
     * Holds Loading(false) until appVersion is first called; later values replace it, so observers
     * see only the latest state.
     */
    val appVersionResult = MutableStateFlow<State<VersionInfoBean?>>(State.Loading(false))
    val faceOpenResp = MutableStateFlow<State<FaceOpenResp?>>(State.Loading(false))
    fun abnormalFace() {
        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                faceOpenResp.value = it
            }
        }
    }

    fun appVersion(is_emu: Boolean) {
        viewModelScope.launch {
            // The flag is sent as a number: true becomes 1, false becomes 0.
            baseRepository.appVersion(if (is_emu) 1 else 0).collect {
                appVersionResult.value = it
            }
        }
    }

    fun getUserMsgCount(success: (UserMsgCountResp?) -> Unit) {
        viewModelScope.launch {
            baseRepository.getUserMsgCount().collect {
                // Other states are dropped, so on failure the callback is never called; on success
                // it may still receive null data.
                if (it is State.Success) {
                    success.invoke(it.data)
                }
            }
        }
    }

    fun getUserInfo(success: (UserBean?) -> Unit) {
        viewModelScope.launch {
            userRepository.userFiles().collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
            }
        }
    }

    fun getConfig(success: (ConfigBean?) -> Unit) {
        viewModelScope.launch {
            userRepository.getConfig().collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
            }
        }
    }

    fun newJoinRoom(roomId: String?, password: String?, success: (RoomInfoResp?) -> Unit) {
        viewModelScope.launch {
            roomRepository.newJoinRoom(roomId, password).collect {
                if (it is State.Success) {
                    success.invoke(it.data)
                }
            }
        }
    }
}
