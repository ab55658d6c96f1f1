/*
 * Retrofit suspend endpoints for recommendation pushes, following users in gang-up rooms, and the
 * gang-up private-chat task list and its rewards. Every call returns the raw Response around a
 * NewBaseModel, which WorldRepository turns into a Flow of State.
 */
package cn.lornenor.base.net.world

import cn.lornenor.base.bean.GangUpTaskBean
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 推荐推送、开黑关注与私聊任务
 */
interface WorldApi {

    @FormUrlEncoded
    @POST(APPURL.HEART_BEAT_PUSH_MESSAGE)
    suspend fun heartbeatPush(@Field("count") count: Int): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST(APPURL.GANG_UP_PUSH_MESSAGE)
    suspend fun gangUpPush(@Field("count") count: Int): Response<NewBaseModel<Any>>

    /**
     * Every parameter is nullable, and Retrofit sends no field for a null value, so callers send
     * only the fields that fit the follow target.
     */
    @FormUrlEncoded
    @POST(APPURL.GANG_UP_FOLLOW)
    suspend fun gangUpFollow(
        @Field("user_id") userId: String?,
        @Field("room_id") roomId: String?,
        @Field("bus_id") busId: String?,
        @Field("type") type: Int?,
        @Field("location") location: Int?
    ): Response<NewBaseModel<Any>>

    @GET(APPURL.GANG_UP_CHAT_TASK_LIST)
    suspend fun getGangUpChatTaskList(@Query("user_id") userId: String?): Response<NewBaseModel<GangUpTaskBean>>

    @FormUrlEncoded
    @POST(APPURL.GANG_UP_CHAT_TASK_REWARD)
    suspend fun receiveGangUpChatReward(
        @Field("stage") stage: String?,
        @Field("user_id") userId: String?
    ): Response<NewBaseModel<Any>>
}
