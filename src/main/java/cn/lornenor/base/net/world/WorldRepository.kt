/*
 * Turns each WorldApi call into a Flow of State. Every method builds an anonymous
 * NetworkBoundRepository whose fetchFromRemote makes one WorldApi call with the method's
 * arguments, then returns that object's asFlow(). The two push methods pass false to the
 * NetworkBoundRepository constructor, while the follow and task methods use its default. Each call
 * builds a new object, so no request state is kept between calls.
 */
package cn.lornenor.base.net.world

import cn.lornenor.base.bean.GangUpTaskBean
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class WorldRepository @Inject constructor() {

    /**
     * Built once for each repository instance from the shared baseRetrofit, and used by all five
     * methods.
     */
    private val api = RetrofitManager.baseRetrofit.create(WorldApi::class.java)

    /** 请求推送心动推荐，count 为本次进程内的第几次 */
    suspend fun heartbeatPush(count: Int): Flow<State<Any>> {
        // Explicit false, unlike the default used by gangUpFollow and the task methods below.
        return object : NetworkBoundRepository<Any>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.heartbeatPush(count)
        }.asFlow()
    }

    /** 请求推送开黑推荐 */
    suspend fun gangUpPush(count: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.gangUpPush(count)
        }.asFlow()
    }

    suspend fun gangUpFollow(
        userId: String?,
        roomId: String?,
        bus_id: String?,
        type: Int?,
        location: Int?
    ): Flow<State<Any>> {
        // Arguments go through unchanged, nulls included, so WorldApi decides which form fields
        // are sent.
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.gangUpFollow(userId, roomId, bus_id, type, location)
        }.asFlow()
    }

    suspend fun getGangUpChatTaskList(userId: String?): Flow<State<GangUpTaskBean>> {
        return object : NetworkBoundRepository<GangUpTaskBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GangUpTaskBean>> =
                api.getGangUpChatTaskList(userId)
        }.asFlow()
    }

    suspend fun receiveGangUpChatReward(stage: String?, userId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.receiveGangUpChatReward(stage, userId)
        }.asFlow()
    }
}
