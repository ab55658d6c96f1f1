/*
 * Retrofit service for private-chat sends: both methods post form fields to the base address and
 * return the code/msg/data envelope, and Retrofit leaves any null user_id or room_id out of the
 * form.
 */
package cn.lornenor.base.net.chat

import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 私聊消息发送前的校验
 */
interface ChatApi {

    @FormUrlEncoded
    @POST(APPURL.SENDCHATMSG)
    suspend fun sendTxtMessage(
        @Field("user_id") userId: String?,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("room_id") roomId: String?
    ): Response<NewBaseModel<SendTxtResp>>

    /**
     * data is typed Any, so Gson hands back plain maps, lists or primitives rather than a bean.
     */
    @FormUrlEncoded
    @POST(APPURL.SEND_CHAT_AUDIO)
    suspend fun sendMediaMessage(
        @Field("user_id") userId: String?,
        @Field("image") image: String,
        @Field("type") type: String
    ): Response<NewBaseModel<Any>>
}
