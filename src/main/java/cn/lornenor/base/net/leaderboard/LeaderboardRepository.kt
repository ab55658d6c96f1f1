/*
 * Exposes three leaderboard requests as Flows of State: board info, reward info by room, and the
 * reward receive call by game. Each method builds an anonymous NetworkBoundRepository whose
 * fetchFromRemote forwards to LeaderboardApi, then returns its asFlow. The methods share only the
 * api instance, and no call depends on another having run first.
 */
package cn.lornenor.base.net.leaderboard

import cn.lornenor.base.bean.LeaderboardBean
import cn.lornenor.base.bean.LeaderboardReceiveBean
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class LeaderboardRepository @Inject constructor() {

    private val api = RetrofitManager.baseRetrofit.create(LeaderboardApi::class.java)

    suspend fun getLeaderboardInfo(): Flow<State<LeaderboardBean>> {
        return object : NetworkBoundRepository<LeaderboardBean>() {

            override suspend fun fetchFromRemote(): Response<NewBaseModel<LeaderboardBean>> {
                return api.getLeaderboardInfo()
            }

        }.asFlow()
    }

    /**
     * roomId may be null and is passed to LeaderboardApi unchanged, with no check here.
     */
    suspend fun getLeaderboardRewardInfo(roomId: String?): Flow<State<LeaderboardRewardBean>> {
        return object : NetworkBoundRepository<LeaderboardRewardBean>() {

            override suspend fun fetchFromRemote(): Response<NewBaseModel<LeaderboardRewardBean>> {
                return api.getLeaderboardRewardInfo(roomId)
            }

        }.asFlow()
    }

    /**
     * gameId is likewise forwarded as-is, and no validation happens in this layer.
     */
    suspend fun receiveLeaderboardRewardInfo(gameId: String?): Flow<State<LeaderboardReceiveBean>> {
        return object : NetworkBoundRepository<LeaderboardReceiveBean>() {

            override suspend fun fetchFromRemote(): Response<NewBaseModel<LeaderboardReceiveBean>> {
                return api.receiveLeaderboardRewardInfo(gameId)
            }

        }.asFlow()
    }

}
