/*
 * Wraps the two red packet requests of a room, each in its own NetworkBoundRepository. Every
 * emitted state is copied into that request's StateFlow. Sending and grabbing are independent, and
 * grabFlow is read by RoomFragment, which toasts the message on Success. Both flows start at
 * Loading(false), so collectors that act only on Success ignore the initial value.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The red packet requests of a room. */
interface RedPacketApi {
    /**
     * A form-encoded POST. The total coin and the number of shares go to the server unchanged.
     */
    @FormUrlEncoded
    @POST("api/red-packet")
    suspend fun sendRedPacket(
        @Field("room_id") roomId: String?,
        @Field("coin") coin: Long,
        @Field("count") count: Int
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/red-packet/grab")
    suspend fun grabRedPacket(@Field("id") id: String?): Response<NewBaseModel<Any?>>
}

/**
 * Sends a red packet in a room (coins split among the first who grab it), and grabs one.
 */
class RedPacketViewModel : ViewModel() {
    private val api = RetrofitManager.baseRetrofit.create(RedPacketApi::class.java)
    val sendFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    val grabFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * Each call launches a new coroutine, and sendFlow holds only the state of the last emission.
     */
    fun sendRedPacket(roomId: String?, coin: Long, count: Int) {
        viewModelScope.launch {
            object : NetworkBoundRepository<Any?>() {
                override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> = api.sendRedPacket(roomId, coin, count)
            }.asFlow().collect { sendFlow.value = it }
        }
    }

    /**
     * Called for each tap on a red packet line. Repeated taps start separate requests, all written
     * to grabFlow.
     */
    fun grabRedPacket(id: String?) {
        viewModelScope.launch {
            object : NetworkBoundRepository<Any?>() {
                override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> = api.grabRedPacket(id)
            }.asFlow().collect { grabFlow.value = it }
        }
    }
}
