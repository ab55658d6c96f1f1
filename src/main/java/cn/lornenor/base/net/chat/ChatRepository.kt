/*
 * Turns the two ChatApi sends into flows: each call builds a new anonymous NetworkBoundRepository
 * whose fetchFromRemote makes the request with the captured arguments, and hands back that
 * object's asFlow(). RoomApi declares the same SENDCHATMSG request.
 */
package cn.lornenor.base.net.chat

import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ChatRepository @Inject constructor() {

    /**
     * Built once, when the repository is constructed, from the Retrofit instance RetrofitManager
     * holds at that moment; a later setResetRetrofitManager() replaces that instance but not this
     * proxy.
     */
    private val api = RetrofitManager.baseRetrofit.create(ChatApi::class.java)

    /**
     * 文本消息：回复里的 message、msg_sign、timestamp 随 IM 消息一起发出
     */
    suspend fun sendTxtMessage(userId: String?, type: String, content: String, roomId: String?): Flow<State<SendTxtResp>> {
        return object : NetworkBoundRepository<SendTxtResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SendTxtResp>> =
                api.sendTxtMessage(userId, type, content, roomId)
        }.asFlow()
    }

    /**
     * 图片 / 语音消息，image 为已上传的地址
     */
    suspend fun sendMediaMessage(userId: String?, image: String, type: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.sendMediaMessage(userId, image, type)
        }.asFlow()
    }
}
