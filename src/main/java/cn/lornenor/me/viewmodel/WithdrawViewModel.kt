/*
 * judgeWithdraw and applyWithdraw each collect a UserRepository flow in viewModelScope and store
 * every emitted State in their own StateFlow. judgeWithdrawFlow carries a JudgeWithdrawBean and
 * applyWithdrawFlow an untyped payload. Nothing here orders the two calls.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.JudgeWithdrawBean
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WithdrawViewModel : ViewModel() {

    private val userRepository: UserRepository = UserRepository()

    /**
     * Holds the latest State from judgeWithdraw and starts as Loading(false) before any request is
     * made.
     */
    val judgeWithdrawFlow =
        MutableStateFlow<cn.lornenor.base.net.State<JudgeWithdrawBean>>(cn.lornenor.base.net.State.Loading(false))
    val applyWithdrawFlow =
        MutableStateFlow<cn.lornenor.base.net.State<Any>>(cn.lornenor.base.net.State.Loading(false))

    fun judgeWithdraw() {
        viewModelScope.launch {
            userRepository.judgeWithdraw().collect {
                judgeWithdrawFlow.value = it
            }
        }
    }

    fun applyWithdraw() {
        viewModelScope.launch {
            userRepository.applyWithdraw().collect {
                applyWithdrawFlow.value = it
            }
        }
    }

}
