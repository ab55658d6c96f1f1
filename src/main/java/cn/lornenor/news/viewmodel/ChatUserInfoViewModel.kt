/*
 * Wraps the user repository for observers: each public method launches a coroutine in
 * viewModelScope, collects the repository's flow of State values and writes each one into its own
 * MutableStateFlow. Calls are independent and can overlap; a repeated call adds another collector
 * writing to the same flow.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class ChatUserInfoViewModel : ViewModel() {
    private val userRepository = UserRepository()
    /**
     * Each flow starts as State.Loading(false) and holds only the latest state written by its
     * method.
     */
    val simpleUserInfoResp = MutableStateFlow<State<SimpleUserInfo?>>(State.Loading(false))
    val blackUserResp = MutableStateFlow<State<Int?>>(State.Loading(false))
    val updateUserResp = MutableStateFlow<State<Any?>>(State.Loading(false))
    val resetUserResp = MutableStateFlow<State<Any?>>(State.Loading(false))

    /**
     * A null userId passes through as null; replace drops every "user_", so "user_42" becomes
     * "42".
     */
    fun getSimpleUserInfo(userId: String?) {
        viewModelScope.launch {
            // strip the "user_" prefix before querying
            userRepository.getSimpleUserInfo(with(userId){this?.replace("user_","")}).collect {
                simpleUserInfoResp.value = it
            }
        }
    }

    fun blackUser(blackId: String?, type: Int) {
        viewModelScope.launch {
            userRepository.addBlackUser(blackId, type).collect {
                // Success carries the caller's type rather than the repository's result; loading
                // and error are passed on as they are.
                blackUserResp.value = if (it is State.Success) State.Success(type) else it as State<Int?>
            }
        }
    }


    fun updateChatUser(user_id: String?, bg_picture: String?, remarks: String?) {
        viewModelScope.launch {
            userRepository.updateChatUser(user_id, bg_picture, remarks).collect {
                updateUserResp.value = it
            }
        }
    }

    /**
     * Sends the same repository update as updateChatUser, but reports into resetUserResp, keeping
     * both results apart.
     */
    fun resetChatUser(user_id: String?, bg_picture: String?, remarks: String?) {
        viewModelScope.launch {
            userRepository.updateChatUser(user_id, bg_picture, remarks).collect {
                resetUserResp.value = it
            }
        }
    }
}
