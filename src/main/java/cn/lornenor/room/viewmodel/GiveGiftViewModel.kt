/*
 * Loads five pieces of data for a gift-giving screen: balance, seat list, combo number presets,
 * gift switch and gift categories. Each has a public MutableStateFlow that starts at
 * State.Loading(false), and a trigger method that launches a coroutine in viewModelScope. That
 * coroutine collects the repository's Flow and writes every emitted State into the matching field.
 * The UI calls a trigger, then observes the flow. Repeated calls start extra collectors, and the
 * last one to write sets the value.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.base.bean.GiftSwitch
import cn.lornenor.base.bean.GiftWheatListResp
import cn.lornenor.base.bean.RoomGiftNumBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.account.AccountRepository
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three repositories; the ViewModel holds no state besides the five flows.
 */
@HiltViewModel
class GiveGiftViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val baseRepository: BaseRepository,
    private val roomRepository: RoomRepository
) : ViewModel() {
    //获取余额
    val getBalanceFlow = MutableStateFlow<State<String>>(State.Loading(false))

    /**
     * 获取剩余余额
     */
    fun getBalance() {
        viewModelScope.launch {
            // Collection lasts until the repository flow completes or the ViewModel is cleared;
            // each emission replaces the previous value.
            accountRepository.getBalance().collect {
                getBalanceFlow.value = it
            }
        }
    }
    //获取余额

    //获取麦位列表
    val getRoomPitsFlow = MutableStateFlow<State<GiftWheatListResp>>(State.Loading(false))

    /**
     * 获取麦位列表
     */
    fun getRoomPits(roomId: String, userId: String) {
        viewModelScope.launch {
            // Both ids are passed through unchanged.
            roomRepository.getRoomPits(roomId, userId).collect {
                getRoomPitsFlow.value = it
            }
        }
    }
    //获取麦位列表

    //连击数字
    val giftNumberSetFlow = MutableStateFlow<State<List<RoomGiftNumBean>>>(State.Loading(false))

    /**
     * 连击数字
     */
    fun giftNumberSet(roomId: String, type: Int = 0) {
        viewModelScope.launch {
            // When the caller omits type, 0 is sent.
            roomRepository.giftNumberSet(roomId, type).collect {
                giftNumberSetFlow.value = it
            }
        }
    }
    //连击数字

    //获取礼物开关
    val getGiftSwitchFlow = MutableStateFlow<State<GiftSwitch>>(State.Loading(false))

    /**
     *获取礼物开关
     */

    fun getGiftSwitch() {
        viewModelScope.launch {
            baseRepository.getGiftSwitch().collect {
                getGiftSwitchFlow.value = it
            }
        }
    }
    //获取礼物开关

    //获取礼物列表
    val getCategoryFlow = MutableStateFlow<State<List<GiftCategoryItem>>>(State.Loading(false))

    /**
     * 获取礼物列表
     */

    fun getCategory(roomId: String) {
        viewModelScope.launch {
            roomRepository.getCategory(roomId).collect {
                getCategoryFlow.value = it
            }
        }
    }
    //获取礼物列表


}
