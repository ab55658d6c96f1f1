/*
 * Fetches a user's gift wall in two ways: giftWall tags each gift with the source as its category
 * and hands successful responses to a callback, while getGiftWallAll forwards every state to a
 * flow exposed by the getter.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.GiftBackResp
import cn.lornenor.base.bean.GiftWallAllBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GiftWallViewModel @Inject constructor(private val roomRepository: RoomRepository) :
    ViewModel() {
    private val giftWallResp = MutableStateFlow<State<GiftWallAllBean>>(State.Loading(false))

    fun giftWall(source: Int, roomId: String?, userId: String?, success: (GiftBackResp) -> Unit) {
        viewModelScope.launch {
            roomRepository.giftWall(source = source, roomId, "4", userId).collect {
                // Loading and error states are ignored here, and a Success with null data never
                // reaches the callback.
                if (it is State.Success) {
                    it.data?.let { resp ->
                        resp.list?.let { baseGiftList ->
                            if (baseGiftList.isNotEmpty()) {
                                // Items are changed in place before the callback, e.g. source 2
                                // makes every item's categoryId 2.
                                baseGiftList.forEach { boxService ->
                                    boxService.categoryId = source
                                }
                            }
                        }
                        success.invoke(resp)
                    }
                }
            }

        }
    }

    fun getGiftWallAll(userId: String?) {
        viewModelScope.launch {
            roomRepository.getGiftWallAll(userId)
                .collect {
                    // Every emission, Loading and errors included, replaces what observers see.
                    giftWallResp.value = it
                }
        }
    }

    fun getGiftWallResp(): MutableStateFlow<State<GiftWallAllBean>> = giftWallResp
}
