/*
 * Retrofit service for the hourly leaderboard: one overall read plus a reward path used with two
 * verbs.
 */
package cn.lornenor.base.net.leaderboard

import cn.lornenor.base.bean.LeaderboardBean
import cn.lornenor.base.bean.LeaderboardReceiveBean
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 小时榜
 */
interface LeaderboardApi {

    @GET(APPURL.LEADER_BOARD_INFO)
    suspend fun getLeaderboardInfo(): Response<NewBaseModel<LeaderboardBean>>

    /**
     * GET reads reward info for a room by query; the POST below sends game_id as a form field to
     * the same path and replies with LeaderboardReceiveBean.
     */
    @GET(APPURL.LEADER_BOARD_REWARD_INFO)
    suspend fun getLeaderboardRewardInfo(@Query("room_id") roomId: String?): Response<NewBaseModel<LeaderboardRewardBean>>

    @FormUrlEncoded
    @POST(APPURL.LEADER_BOARD_REWARD_INFO)
    suspend fun receiveLeaderboardRewardInfo(@Field("game_id") gameId: String?): Response<NewBaseModel<LeaderboardReceiveBean>>
}
