/*
 * Loads a user's gift wall and sets a gift's display position through RoomRepository. Each State
 * the repository flows emit is mirrored into a StateFlow that the screen observes.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.GiftWallAllBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A user's gift wall and the display position of a gift on it.
 */
class GiftWallViewModel : ViewModel() {

    private val roomRepository = RoomRepository()

    /**
     * Starts as Loading(false), so a collector sees a non-spinning state before any request is
     * made. Each repository emission replaces the value.
     */
    val giftWallResp = MutableStateFlow<State<GiftWallAllBean?>>(State.Loading(false))

    val setGiftDisplayPositionResp = MutableStateFlow<State<Any>>(State.Loading(false))

    fun getGiftWallAll(userId: String?) {
        viewModelScope.launch {
            roomRepository.getGiftWallAll(userId).collect {
                giftWallResp.value = it
            }
        }
    }

    fun setGiftDisplayPosition(giftId: String, position: Int) {
        viewModelScope.launch {
            roomRepository.setGiftDisplayPosition(giftId, position).collect {
                setGiftDisplayPositionResp.value = it
            }
        }
    }
}
