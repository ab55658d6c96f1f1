/*
 * Retrofit suspend endpoints for the topic square and its paid headline, resolved against the
 * shared APPURL constants. Each call returns the raw Response, so callers check the HTTP status
 * and then unwrap NewBaseModel, whose payload may be null. POSTs are form-encoded and GETs send
 * query parameters.
 */
package cn.lornenor.base.net.topic

import cn.lornenor.base.bean.HeadlinesChatBean
import cn.lornenor.base.bean.TopicChatLog
import cn.lornenor.base.bean.TopicConditionResp
import cn.lornenor.base.bean.TopicSquareBean
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.event.HeadLineInfo
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 话题广场 / 头条
 */
interface TopicApi {

    @FormUrlEncoded
    @POST(APPURL.SQUARE_RELEASE_MSG)
    suspend fun sendSquareMsg(
        @Field("theme_id") theme_id: String,
        @Field("type") type: Int,
        @Field("content") content: String
    ): Response<NewBaseModel<HeadlinesChatBean?>>

    /**
     * Retrofit drops a form field whose value is null, so a null content or id is left out of the
     * request instead of being sent as text.
     */
    @FormUrlEncoded
    @POST(APPURL.SQUARE_RELEASE_HEAD)
    suspend fun sendSquareHead(
        @Field("bid_gold") bid_gold: Long,
        @Field("content") content: String?,
        @Field("id") id: String?
    ): Response<NewBaseModel<Any>>

    @GET(APPURL.SQUARE_INFO)
    suspend fun getSquareInfo(): Response<NewBaseModel<TopicSquareBean?>>

    @GET(APPURL.SQUARE_HEAD_INFO)
    suspend fun getHeadInfo(): Response<NewBaseModel<HeadLineInfo?>>

    @GET(APPURL.ROOM_TOPIC_CONDITION)
    suspend fun roomTopicCondition(): Response<NewBaseModel<TopicConditionResp?>>

    /**
     * Loads up to size chat entries for theme_id with no cursor.
     */
    @GET(APPURL.LAST_TOPIC_CHAT)
    suspend fun getTopicLastMsg(
        @Query("theme_id") theme_id: String,
        @Query("size") size: Int
    ): Response<NewBaseModel<List<TopicChatLog>?>>

    /**
     * Pages further back: lastChatId is the cursor and size caps how many entries come back.
     */
    @GET(APPURL.OLD_TOPIC_CHAT)
    suspend fun getTopicOldMsg(
        @Query("theme_id") theme_id: String,
        @Query("last_chat_id") lastChatId: String,
        @Query("size") size: Int
    ): Response<NewBaseModel<List<TopicChatLog>?>>
}
