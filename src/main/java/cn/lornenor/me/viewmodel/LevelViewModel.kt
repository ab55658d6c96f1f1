/*
 * Loads VIP and user level data from PersonalRepository and publishes only successful results to
 * two LiveData fields, each filled by its own fetch method.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.UserLevelInfo
import cn.lornenor.base.bean.VipLevelBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.personal.PersonalRepository

import kotlinx.coroutines.launch

class LevelViewModel : ViewModel() {

    private val meRepository = PersonalRepository()

    /**
     * Created on first access; levelInfo writes every Success payload here and drops other states.
     */
    val vipInfoSuccess by lazy {
        MutableLiveData<VipLevelBean>()
    }

    val userLevelCenterSuccess by lazy {
        MutableLiveData<UserLevelInfo>()
    }

    fun levelInfo() {
        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the ViewModel is cleared; each
            // call starts another collection.
            meRepository.vipInfo().collect {
                if (it is State.Success) {
                    vipInfoSuccess.value = it.data
                }
            }
        }
    }

    fun userLevelCenter() {
        viewModelScope.launch {
            meRepository.userLevelCenter().collect {
                if (it is State.Success) {
                    // A Success with null data leaves the previous value unchanged.
                    it.data?.let { data ->
                        userLevelCenterSuccess.value = data
                    }
                }
            }
        }
    }
}
