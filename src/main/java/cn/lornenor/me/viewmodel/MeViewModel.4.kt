package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ComeUserResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MeViewModel : ViewModel() {

    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    /**
     * Starts as Loading(false) so collectors get a state before any request runs. A StateFlow
     * drops a new value equal to the current one, so a repeated identical state is not
     * re-delivered.
     */
    private val userVisit: MutableStateFlow<State<List<ComeUserResp>>> = MutableStateFlow(State.Loading(false))
    private val userWithdraw: MutableStateFlow<State<Any>> = MutableStateFlow(State.Loading(false))

    /*
         * 获取关注列表
         */
    fun followList(page: Int) {
        // Each call starts its own coroutine and earlier ones keep running, so with overlapping
        // calls the last emission to arrive wins. viewModelScope cancels them all when the
        // ViewModel is cleared.
        viewModelScope.launch {
            userRepository.followList("", page).collect {
                userFollowFlow.value = it
            }
        }
    }

    /*
     * 获取粉丝列表
     */
    fun fansList(page: Int) {
        viewModelScope.launch {
            userRepository.fansList("", page).collect {
                fans.value = it
            }
        }
    }

    /*
     * 获取访客列表
     */
    fun userVisit(page: Int) {
        viewModelScope.launch {
            userRepository.userVisit(page).collect {
                // userVisit without call parentheses is the backing flow, not this method.
                userVisit.value = it
            }
        }
    }

    /**
     * 获取房间收藏列表
     */
    fun getRoomFavorite() {
        viewModelScope.launch {
            roomRepository.getRoomFavorite().collect {
                roomFavorite.value = it
            }
        }
    }

    /**
     * 获取手续费
     */
    fun getChargedFee() {
        viewModelScope.launch {
            baseRepository.getChargedFee().collect {
                chargedFee.value = it
            }
        }
    }

    fun getUserBank() {
        viewModelScope.launch {
            userRepository.getUserBank().collect {
                userBank.value = it
            }
        }
    }

    fun userWithdraw(bank_id: String, umber: String, password: String) {
        viewModelScope.launch {
            userRepository.userWithdraw(bank_id, umber, password).collect {
                userWithdraw.value = it
            }
        }
    }

    fun submit(
        account: String,
        name: String,
        code: String,
        addBank: Boolean,
        bankId: String
    ) {
        // addBank picks add or edit; bankId is only sent on the edit path.
        if (addBank) {
            viewModelScope.launch {
                // When AppConfig.getUser() returns null, mobile is passed as null.
                userRepository.addBank(
                    account,
                    1,
                    name,
                    AppConfig.getUser()?.mobile,
                    code
                ).collect {
                    submitAddBank.value = it
                }
            }
        } else {
            viewModelScope.launch {
                userRepository.editBank(
                    bankId,
                    account,
                    1,
                    name,
                    AppConfig.getUser()?.mobile,
                    code
                ).collect {
                    submitEditBank.value = it
                }
            }
        }

    }
}
