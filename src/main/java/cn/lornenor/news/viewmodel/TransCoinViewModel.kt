/*
 * Exposes a user-info lookup and a coin transfer as StateFlows. Each starts as State.Loading, and
 * every State the repository flow emits overwrites it, so collectors see progress, success and
 * errors alike. Each call starts a new collection in viewModelScope.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.net.State
import cn.lornenor.base.net.transfer.TransRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransCoinViewModel: ViewModel() {
    private val transRepository = TransRepository()
    private val userRepository = UserRepository()

    val simpleUserInfoResp by lazy {
        MutableStateFlow<State<SimpleUserInfo>>(State.Loading())
    }

    // The "user_" prefix is stripped before the id is sent to the server
    fun getSimpleUserInfo(userId: String?){
        viewModelScope.launch {
            // replace strips every "user_" occurrence, not only a leading one: "user_42" becomes
            // "42"; a null id stays null.
            userRepository.getSimpleUserInfo(userId?.replace("user_","")).collect {
                simpleUserInfoResp.value = it
            }
        }
    }


    val transferCoinResp by lazy {
        MutableStateFlow<State<Any>>(State.Loading())
    }

    fun transferCoin(coin:String?,target_user_id: String?,desc:String?) {
        viewModelScope.launch {
            // The target id is stripped the same way as in getSimpleUserInfo.
            transRepository.transferCoin(coin, target_user_id?.replace("user_",""), desc).collect {
                transferCoinResp.value = it
            }
        }
    }
}
