/*
 * Holds the state for a screen that looks up a user, loads earnings and transfers profit. Each
 * public call launches a coroutine in viewModelScope that collects a repository flow and writes
 * each emitted State into its own MutableStateFlow for observers to read.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.transfer.TransRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransProfitViewModel : ViewModel() {

    private val transRepository: TransRepository = TransRepository()

    private val userRepository = UserRepository()

    private val baseRepository = BaseRepository()


    /**
     * Starts as Loading(false) so observers have a value before any request runs, and lazy creates
     * it on first read.
     */
    val simpleUserInfoResp: MutableStateFlow<State<SimpleUserInfo>> by lazy {
        MutableStateFlow(
            State.Loading(false)
        )
    }

    val earningsResp: MutableStateFlow<State<EarningsModel>> by lazy {
        MutableStateFlow(
            State.Loading(false)
        )
    }

    val transferProfitResp: MutableStateFlow<State<Any>> by lazy {
        MutableStateFlow(
            State.Loading(false)
        )
    }


    // User ids may carry a "user_" prefix, which the server side does not expect
    fun getSimpleUserInfo(userId: String?) {
        viewModelScope.launch {
            userRepository.getSimpleUserInfo(userId?.replace("user_", "")).collect {
                simpleUserInfoResp.value = it
            }
        }
    }

    fun getEarnings() {
        // Each call starts a separate collection, so repeated calls can overlap and whichever
        // emission is written last stays in earningsResp.
        viewModelScope.launch {
            baseRepository.getEarnings(-1).collect {
                earningsResp.value = it
            }
        }
    }

    fun transferProfit(earnings: String?,target_user_id: String?, desc: String?) {
        viewModelScope.launch {
            // Strips the same "user_" prefix from the target id, a null id stays null through the
            // safe call, and earnings and desc pass through unchanged.
            transRepository.transferProfit(earnings, target_user_id?.replace("user_", ""), desc).collect {
                transferProfitResp.value = it
            }
        }
    }

}
