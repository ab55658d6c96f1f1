/*
 * Forwards user-profile, shop, bag and relationship requests to two repositories, launching each
 * in viewModelScope and collecting the returned flow of State values. Three requests publish every
 * emitted State into public StateFlows that screens observe. The other requests call a callback
 * only for State.Success, so loading and failure emissions are dropped silently. Purchases post
 * true on the balance bus key, and relationship edits post true on the relation-list key, before
 * their callbacks run. Calls are independent coroutines with no required order, and they are
 * cancelled together when the ViewModel is cleared.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.CloseFamilyBean
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.bean.GodInfoBean
import cn.lornenor.base.bean.PulseMyBagBean
import cn.lornenor.base.bean.RelationHeartShip
import cn.lornenor.base.bean.RelationShipOldBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class PulseCloseShopViewModel : ViewModel() {
    private val baseRepository = BaseRepository()
    private val roomRepository = RoomRepository()
    /**
     * Both flows start at Loading(false) and hold whatever State the latest request emitted; two
     * overlapping calls can interleave their emissions here.
     */
    val godInfoResult = MutableStateFlow<State<GodInfoBean>>(State.Loading(false))
    val relationShipCallBack = MutableStateFlow<State<RelationHeartShip>>(State.Loading(false))

    /**
     * Shared by godEdit and godEditUserTag, so an observer cannot tell which of the two requests
     * produced the current value.
     */
    val godEdit = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * Only a Success value reaches the callback; for any other State the caller gets no notice at
     * all.
     */
    fun getBalance(success: (String) -> Unit) {
        viewModelScope.launch {
            baseRepository.getBalance().collect {
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }

    fun godEdit(ds_id: String?, price: String) {
        viewModelScope.launch {
            // A null ds_id is sent as an empty string via orEmpty rather than skipping the
            // request.
            baseRepository.godEdit(ds_id.orEmpty(), price).collect {
                godEdit.value = it
            }
        }
    }

    fun godEditUserTag(ds_id: String?, userTag: String) {
        viewModelScope.launch {
            baseRepository.godEditUserTag(ds_id.orEmpty(), userTag).collect {
                godEdit.value = it
            }
        }
    }


    fun getGodInfo(userId: String?, dsId: String?) {
        viewModelScope.launch {
            // Every emission, including Loading and errors, replaces godInfoResult, so observers
            // see the full request lifecycle.
            baseRepository.getGodInfo(userId.orEmpty(), dsId.orEmpty()).collect {
                godInfoResult.value = it
            }
        }
    }

    fun getCloseShop(success: (List<CloseShopBean>) -> Unit) {
        viewModelScope.launch {
            roomRepository.getCloseShop().collect {
                // Without braces, only the success call is guarded by this check; any other State
                // is ignored.
                if (it is State.Success)
                    success(it.data)
            }
        }
    }


    fun getMyBag(success: (List<PulseMyBagBean>) -> Unit) {
        viewModelScope.launch {
            roomRepository.getMyBag().collect {
                if (it is State.Success)
                    success(it.data)
            }
        }
    }

    fun buyGift(
        giftId: Int?,
        success: () -> Unit,
    ) {
        viewModelScope.launch {
            // The nullable giftId is passed through unchanged; the repository decides what null
            // means.
            roomRepository.buyGift(giftId).collect {
                if (it is State.Success) {
                    // Listeners on this key are told the balance changed before the screen's own
                    // success callback runs.
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                    success()
                }
            }
        }
    }

    fun getCloseFamily(
        giftId: Int?,
        success: (CloseFamilyBean) -> Unit
    ) {
        viewModelScope.launch {
            roomRepository.getCloseFamily(giftId).collect {
                if (it is State.Success)
                    success(it.data)
            }
        }
    }

    fun buyRelationGift(
        relation_id: Int?,
        product_id: Int?,
        price_id: Int?,
        success: () -> Unit,
    ) {
        viewModelScope.launch {
            // All three nullable ids go straight to the repository with no defaulting here.
            roomRepository.buyRelationGift(relation_id, product_id, price_id).collect {
                if (it is State.Success) {
                    // Same balance notification as buyGift, so both purchase paths trigger a
                    // balance refresh.
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                    success()
                }
            }
        }
    }

    fun getRelationShip(
        status: Int,
        page: Int,
        page_size: Int,
        userId: String?
    ) {
        viewModelScope.launch {
            // userId null becomes an empty string; each paging result overwrites
            // relationShipCallBack, so an earlier page is replaced rather than appended.
            roomRepository.getRelationShip(status, page, page_size, userId.orEmpty()).collect {
                relationShipCallBack.value = it
            }
        }
    }


    fun getOldRelationShip(success: (List<RelationShipOldBean>) -> Unit) {
        viewModelScope.launch {
            roomRepository.getOldRelationShip().collect {
                if (it is State.Success) {
                    success(it.data)
                }
            }
        }
    }

    fun setNickName(id: Int?, name: String?, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.setNickName(id, name.orEmpty()).collect {
                if (it is State.Success) {
                    // The relation-list key is posted after each successful relationship edit here
                    // and in setNickShow, setNickShowRoom and unBind, letting list screens reload.
                    LiveEventBus.get("relationList", Boolean::class.java).post(true)
                    success()
                }
            }
        }
    }

    fun setNickShow(id: Int?, show: Int?, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.setNickShow(id, show).collect {
                if (it is State.Success) {
                    LiveEventBus.get("relationList", Boolean::class.java).post(true)
                    success()
                }
            }
        }
    }

    fun setNickShowRoom(id: Int?, show_room: Int?, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.setNickShowRoom(id, show_room).collect {
                if (it is State.Success) {
                    LiveEventBus.get("relationList", Boolean::class.java).post(true)
                    success()
                }
            }
        }
    }

    /**
     * On failure no bus event is posted and success is not called, so the list keeps showing the
     * binding.
     */
    fun unBind(id: Int?, success: () -> Unit) {
        viewModelScope.launch {
            roomRepository.unBind(id).collect {
                if (it is State.Success) {
                    LiveEventBus.get("relationList", Boolean::class.java).post(true)
                    success()
                }
            }
        }
    }
}
