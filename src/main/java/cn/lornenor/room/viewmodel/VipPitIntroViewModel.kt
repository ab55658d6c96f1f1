/*
 * Fetches one about entry by id from UserRepository and mirrors each emitted State into
 * getAboutFlow, whose first value is State.Loading(false).
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.AboutBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VipPitIntroViewModel : ViewModel() {
    private val userRepository: UserRepository = UserRepository()
    val getAboutFlow = MutableStateFlow<State<AboutBean>>(State.Loading(false))

    fun getAbout(id: Int) {
        viewModelScope.launch {
            // Every call launches a new collector, and the most recent emission from any of them
            // becomes the flow's value.
            userRepository.getAbout(id).collect {
                getAboutFlow.value = it
            }
        }
    }
}
