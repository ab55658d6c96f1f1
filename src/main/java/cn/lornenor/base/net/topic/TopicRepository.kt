/*
 * Exposes the topic-square and headline calls of TopicApi as flows. Each method builds a one-off
 * anonymous NetworkBoundRepository whose fetchFromRemote passes the method's arguments unchanged
 * to the TopicApi call of the same name, then returns that object's asFlow() result. The base
 * class decides how the Retrofit Response becomes emitted values. The only shared state is the api
 * proxy, created once per TopicRepository instance and reused by every flow that instance builds.
 */
package cn.lornenor.base.net.topic

import cn.lornenor.base.bean.HeadlinesChatBean
import cn.lornenor.base.bean.TopicChatLog
import cn.lornenor.base.bean.TopicConditionResp
import cn.lornenor.base.bean.TopicSquareBean
import cn.lornenor.base.event.HeadLineInfo
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import retrofit2.Response

class TopicRepository {
    /**
     * Built once at construction and left public, so code holding a TopicRepository can also call
     * TopicApi directly through this proxy.
     */
    val api = RetrofitManager.baseRetrofit.create(TopicApi::class.java)
    suspend fun sendSquareMsg(
        theme_id: String,
        type: Int,
        content: String,
    ) = object : NetworkBoundRepository<HeadlinesChatBean?>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<HeadlinesChatBean?>> =
            api.sendSquareMsg(theme_id, type, content)
    }.asFlow()

    suspend fun sendSquareHead(
        bid_gold: Long,
        content: String?,
        id: String?,
    ) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
            api.sendSquareHead(bid_gold, content, id)
    }.asFlow()

    suspend fun getSquareInfo() = object : NetworkBoundRepository<TopicSquareBean?>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<TopicSquareBean?>> =
            api.getSquareInfo()
    }.asFlow()

    suspend fun getHeadInfo() = object : NetworkBoundRepository<HeadLineInfo?>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<HeadLineInfo?>> =
            api.getHeadInfo()
    }.asFlow()

    suspend fun roomTopicCondition() = object : NetworkBoundRepository<TopicConditionResp?>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<TopicConditionResp?>> =
            api.roomTopicCondition()
    }.asFlow()

    suspend fun getTopicLastMsg(theme_id: String, size: Int) =
        object : NetworkBoundRepository<List<TopicChatLog>?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<TopicChatLog>?>> =
                api.getTopicLastMsg(theme_id, size)
        }.asFlow()

    /**
     * lastChatId and size go to TopicApi untouched; nothing here keeps paging state, so the caller
     * must supply the chat id to page back from on each call.
     */
    suspend fun getTopicOldMsg(theme_id: String, lastChatId: String, size: Int) =
        object : NetworkBoundRepository<List<TopicChatLog>?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<TopicChatLog>?>> =
                api.getTopicOldMsg(theme_id, lastChatId, size)
        }.asFlow()
}
