/*
 * Runs three requests through two repositories and reports each result to the UI through a
 * LiveData field. Each public method launches a coroutine in viewModelScope, collects the
 * repository's flow and writes to its field only on State.Success. Every other state is dropped,
 * so observers get no signal on failure.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.launch

class AnchorViewModel : ViewModel() {

    private val baseRepository : BaseRepository = BaseRepository()

    private val userRepository : UserRepository = UserRepository()

    /**
     * Receives app_status from the name-auth result, and receives null when the success carries no
     * data.
     */
    val successStatus: MutableLiveData<Int>  by lazy { MutableLiveData()}

    val judgeStatus: MutableLiveData<Boolean>  by lazy { MutableLiveData()}

    val whitelistStatus: MutableLiveData<Boolean>  by lazy { MutableLiveData()}


    fun getNameAuthResult(){
        viewModelScope.launch {
            baseRepository.getNameAuthResult().collect {
                if (it is State.Success){
                    // The value is set directly rather than posted, because viewModelScope
                    // collects on the main thread.
                    successStatus.value = it.data?.app_status
                }
            }
        }
    }

    fun getJudge(){
        viewModelScope.launch {
            userRepository.getJudge().collect {
                when(it){
                    is State.Success -> {
                        // This field is only ever set to true, so a later failure leaves an
                        // earlier true in place.
                        judgeStatus.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    fun whitelist(name: String, address: String, mobile: String, wx_account: String){
        viewModelScope.launch {
            userRepository.whitelist(name, address, mobile, wx_account).collect {
                when(it){
                    is State.Success -> {
                        whitelistStatus.value = true
                    }
                    else -> {}
                }
            }
        }
    }


}
