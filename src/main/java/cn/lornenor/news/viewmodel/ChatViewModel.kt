/*
 * Chat-screen view model that turns repository flows into observable state for the UI. Each public
 * method strips "user_" from the id, launches a coroutine in viewModelScope, collects the
 * repository flow and writes the result into a StateFlow or LiveData field. Some fields receive
 * every State the repository emits, while others are written only on success. Calls have no
 * required order, but each one starts its own collection, so overlapping calls can write to the
 * same field.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.GangUpTaskBean
import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.chat.ChatRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.net.world.WorldRepository
import io.rong.imkit.picture.entity.LocalMedia
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {
    private val userRepository: UserRepository = UserRepository()
    private val chatRepository = ChatRepository()
    private val baseRepository: BaseRepository = BaseRepository()
    private val worldRepository = WorldRepository()

    /**
     * Starts as State.Loading(false), so observers have a value before abnormalFace runs; after
     * that it carries every State the repository emits.
     */
    val faceOpenResp: MutableStateFlow<State<FaceOpenResp>> = MutableStateFlow(State.Loading(false))
    val guruFollow: MutableStateFlow<State<Any>> = MutableStateFlow(State.Loading(false))

    fun abnormalFace() {
        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                faceOpenResp.value = it
            }
        }
    }

    // 获取用户简单的用户资料
    val simpleUserInfoResp: MutableStateFlow<State<SimpleUserInfo>> by lazy {
        MutableStateFlow(State.Loading())
    }

    fun getSimpleUserInfo(userId: String?) {
        viewModelScope.launch {
            // replace removes every occurrence of "user_", not just a leading one, so "user_42"
            // becomes "42". A null id is passed to the repository as null.
            userRepository.getSimpleUserInfo(userId?.replace("user_","")).collect {
                simpleUserInfoResp.value = it
            }
        }
    }

    fun guruFollow(userId: String?, roomId: String?) {
        viewModelScope.launch {
            baseRepository.guruFollow(userId?.replace("user_",""), roomId).collect {
                guruFollow.value = it
            }
        }
    }

    // 获取自己的用户资料
    val mySimpleUserInfoResp: MutableStateFlow<State<SimpleUserInfo>> by lazy {
        MutableStateFlow(State.Loading())
    }

    fun getMySimpleUserInfo(userId: String?) {
        viewModelScope.launch {
            // Makes the same request as getSimpleUserInfo but writes to a separate flow, so the
            // user's own profile and the other user's profile never overwrite each other.
            userRepository.getSimpleUserInfo(userId?.replace("user_","")).collect {
                mySimpleUserInfoResp.value = it
            }
        }
    }

    // 关注用户资料
    val followResp: MutableStateFlow<State<Int>> by lazy {
        MutableStateFlow(State.Loading())
    }

    fun follow(userId: String?, type: Int) {
        viewModelScope.launch {
            userRepository.follow(userId?.replace("user_",""), type).collect {
                // Every state other than Success is dropped. The repository payload is replaced by
                // the caller's type, so follow("user_7", 1) emits Success(1) and the observer
                // learns which action succeeded.
                if (it is State.Success) {
                    followResp.value = State.Success(type)
                }
            }
        }
    }

    val sendMediaMessageResp: MutableLiveData<LocalMedia> by lazy {
        MutableLiveData()
    }

    val sendVoiceMediaMessageResp: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    val sendTextMessageResp by lazy {
        MutableLiveData<SendTxtResp>()
    }

    fun sendTxtMessage(userId: String?, type: String, content: String, roomId: String?) {
        viewModelScope.launch {
            chatRepository.sendTxtMessage(userId?.replace("user_",""), type, content, roomId).collect {
                // Only the data of a successful send is posted. A failure leaves
                // sendTextMessageResp unchanged, so observers get no signal for it.
                if (it is State.Success<SendTxtResp>) {
                    sendTextMessageResp.value = it.data
                }
            }
        }
    }

    fun sendMediaMessage(
        userId: String?,
        image: String,
        type: String,
        rcMedia: LocalMedia
    ) {
        viewModelScope.launch {
            chatRepository.sendMediaMessage(userId?.replace("user_",""), image, type).collect {
                if (it is State.Success) {
                    // The repository payload is discarded and the caller's LocalMedia is posted
                    // instead, so the UI knows which picked item went through.
                    sendMediaMessageResp.value = rcMedia
                }
            }
        }
    }

    fun sendVoiceMediaMessage(
        userId: String?,
        image: String,
        type: String,
    ) {
        viewModelScope.launch {
            chatRepository.sendMediaMessage(userId?.replace("user_",""), image, type).collect {
                if (it is State.Success) {
                    // Posts the whole Success object rather than its data, which is why this
                    // LiveData is typed Any.
                    sendVoiceMediaMessageResp.value = it
                }
            }
        }
    }

    val gangUpChatTaskListFlow = MutableStateFlow<State<GangUpTaskBean>>(State.Loading(false))

    fun getGangUpChatTaskList(userId: String?) {
        viewModelScope.launch {
            // Every state, including loading and errors, is forwarded unchanged to
            // gangUpChatTaskListFlow.
            worldRepository.getGangUpChatTaskList(userId?.replace("user_", "")).collect {
                gangUpChatTaskListFlow.value = it
            }
        }
    }

    val receiveGangUpChatRewardFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    fun receiveGangUpChatReward(stage: String?, userId: String?) {
        viewModelScope.launch {
            // The stage is passed through untouched, and only the user id has "user_" stripped.
            worldRepository.receiveGangUpChatReward(stage, userId?.replace("user_", "")).collect {
                receiveGangUpChatRewardFlow.value = it
            }
        }
    }

    fun sentChatIntroduce(userId: String?){
        viewModelScope.launch {
            // The empty collect runs the flow and discards every State it emits.
            userRepository.sentChatIntroduce(userId?.replace("user_",""))
                .collect{
                }
        }
    }

}
