/*
 * Fetches the guardians of a user. getGuardians launches in viewModelScope, wraps api.getGuardians
 * in a NetworkBoundRepository, and copies every state its flow emits into guardiansFlow. The data
 * stays a raw JsonElement for the screen to read.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The guardians of a user: who gave them gifts, by the coins given. */
interface GuardianApi {
    @GET("api/user/guardian")
    suspend fun getGuardians(@Query("user_id") userId: String?): Response<NewBaseModel<JsonElement?>>
}

class GuardianGroupViewModel : ViewModel() {
    private val api = RetrofitManager.baseRetrofit.create(GuardianApi::class.java)
    /**
     * Starts at Loading(false) and keeps only the latest state.
     */
    val guardiansFlow = MutableStateFlow<State<JsonElement>>(State.Loading(false))

    /**
     * Each call starts its own coroutine. Overlapping calls all write guardiansFlow, and the last
     * emission wins.
     */
    fun getGuardians(userId: String?) {
        viewModelScope.launch {
            object : NetworkBoundRepository<JsonElement?>() {
                override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement?>> = api.getGuardians(userId)
            }.asFlow().collect { guardiansFlow.value = it }
        }
    }
}
