package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.guild.GuildRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each request is launched in viewModelScope, so its collection is cancelled when this ViewModel
 * is cleared. The repositories are created per ViewModel instance.
 */
class MeViewModel : ViewModel() {
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    private val gulidRepository = GuildRepository()


    /**
     * Starts as Loading(false) so the StateFlow holds a value before any payment result arrives.
     */
    private val douyinPayRes =
        MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))

    fun douyinPay(orderId: String?, type: Int) {
        viewModelScope.launch {
            // The repository takes type before orderId, which is the reverse of this method's
            // parameter order.
            val data = baseRepository.douyinPay(type, orderId)
            // collect suspends this coroutine until the flow completes or the scope is cancelled.
            data.collect {
                when (it) {
                    is State.Error -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Success -> {

                    }
                }
            }
        }
    }


    fun douyinPayRes(order_sn: String?, order_sn_zfb: String?, channel: String?) {
        viewModelScope.launch {
            val data = baseRepository.douyinPayRes(order_sn, order_sn_zfb, channel)
            // Every emitted state is dropped here. The collect is what keeps the flow running
            // until it completes.
            data.collect { }
        }
    }


    fun addUserRoom(roomName: String?, labelId: String?) {
        viewModelScope.launch {
            val data = roomRepository.addUserRoom(roomName, labelId)
            data.collect {
                when (it) {
                    is State.Success -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Error -> {

                    }
                }
            }
        }
    }


    fun addRoomCollect(roomId: String?, type: Int) {
        viewModelScope.launch {
            val data = roomRepository.addRoomCollect(roomId, type)
            data.collect {
                when (it) {
                    is State.Success -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Error -> {

                    }
                }
            }
        }
    }

    fun getUnion() {
        viewModelScope.launch {
            val data = gulidRepository.getUnion()
            data.collect {
                when (it) {
                    is State.Success -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Error -> {

                    }
                }
            }
        }
    }

    fun searchUnion(id: String?) {
        viewModelScope.launch {
            val data = gulidRepository.searchUnion(id)
            data.collect {
                when (it) {
                    is State.Success -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Error -> {

                    }
                }
            }
        }
    }

    fun accountCancel(reason: String?, code: String?) {
        viewModelScope.launch {
            val data = baseRepository.accountCancel(reason, code)
            data.collect {
                when (it) {
                    is State.Success -> {

                    }

                    is State.Loading -> {

                    }

                    is State.Error -> {

                    }
                }
            }
        }
    }

    /**
     * success runs once for every State.Success the flow emits. It runs on the main dispatcher
     * that viewModelScope uses. Loading and Error never call it, so the caller hears nothing when
     * the request fails.
     */
    fun follow(userId: String?, type: Int, success: () -> Unit) {
        viewModelScope.launch {
            val result = userRepository.follow(userId, type)
            result.collect {
                when (it) {
                    is State.Success -> {
                        success.invoke()
                    }

                    is State.Loading -> {

                    }

                    is State.Error -> {

                    }
                }
            }
        }
    }


}
