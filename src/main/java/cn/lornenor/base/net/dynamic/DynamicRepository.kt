/*
 * Turns DynamicApi's suspend calls into Flow<State<T>> values: each anonymous subclass captures
 * the arguments, only its fetchFromRemote touches the network, and the caller receives asFlow().
 * The API's single list endpoint with three optional filters is split here into three methods that
 * each set exactly one filter and leave the other two null, which Retrofit drops. Follow, like and
 * their reversals are separate methods because they differ only in HTTP verb on a shared path.
 */
package cn.lornenor.base.net.dynamic

import cn.lornenor.base.bean.CommentListResp
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.bean.FriendListResp
import cn.lornenor.base.bean.GroupPublish
import cn.lornenor.base.bean.Publish
import cn.lornenor.base.bean.SearchFriendResp
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Each method wraps one DynamicApi call in a new NetworkBoundRepository and returns its flow.
 */
class DynamicRepository @Inject constructor() {

    /**
     * Built once per repository from the Retrofit instance RetrofitManager holds at construction;
     * setResetRetrofitManager() does not rebuild this proxy, so an existing repository keeps the
     * address it started with.
     */
    private val api = RetrofitManager.baseRetrofit.create(DynamicApi::class.java)

    /**
     * The same id also serves deleteDynamic, which sends DELETE to this detail path.
     */
    suspend fun dynamicDetail(id: Int): Flow<State<Dynamic>> {
        return object : NetworkBoundRepository<Dynamic>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Dynamic>> = api.dynamicDetail(id)
        }.asFlow()
    }

    /**
     * id picks the post and page the comment page; both go to the reply path that dynamicReply
     * posts to.
     */
    suspend fun dynamicList(id: Int, page: Int): Flow<State<CommentListResp>> {
        return object : NetworkBoundRepository<CommentListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CommentListResp>> = api.dynamicList(id, page)
        }.asFlow()
    }

    suspend fun dynamicReply(
        id: Int,
        user_id: String?,
        parent_reply_id: String?,
        reply_to_id: String?,
        context: String
    ): Flow<State<Any>> {
        // context is sent as the content form field; a null user_id, parent_reply_id or
        // reply_to_id is left out of the form rather than sent empty.
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.dynamicReply(id, user_id, parent_reply_id, reply_to_id, context)
        }.asFlow()
    }

    /**
     * POST on the follow path; dynamicUnFollow sends DELETE to the same path with the same id.
     */
    suspend fun dynamicFollow(id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.dynamicFollow(id)
        }.asFlow()
    }

    suspend fun dynamicUnFollow(id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.dynamicUnFollow(id)
        }.asFlow()
    }

    /**
     * DELETE on the detail path that dynamicDetail reads with GET.
     */
    suspend fun deleteDynamic(id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.deleteDynamic(id)
        }.asFlow()
    }

    /**
     * Like and unlike mirror the follow pair: POST sets, DELETE clears, same path.
     */
    suspend fun dynamicLike(id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.dynamicLike(id)
        }.asFlow()
    }

    suspend fun dynamicUnLike(id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.dynamicUnLike(id)
        }.asFlow()
    }

    /** 话题分类下的动态 */
    suspend fun getDynamicList(type: String, page: Int, typeId: Int): Flow<State<DynamicListResp>> {
        // Only type_id is filled, so type t, page 2 and typeId 7 give the query type=t, page=2 and
        // type_id=7.
        return object : NetworkBoundRepository<DynamicListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DynamicListResp>> =
                api.getDynamicList(type, page, typeId = typeId)
        }.asFlow()
    }

    /** 某个用户的动态 */
    suspend fun getDynamicList(type: String, page: Int, userId: String): Flow<State<DynamicListResp>> {
        // Chosen over the typeId overload when the third argument is a String; only user_id is
        // set.
        return object : NetworkBoundRepository<DynamicListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DynamicListResp>> =
                api.getDynamicList(type, page, userId = userId)
        }.asFlow()
    }

    /** 群动态 */
    suspend fun getGroupDynamicList(groupId: String?, type: String, page: Int): Flow<State<DynamicListResp>> {
        // groupId may be null, and then no filter is sent at all, leaving just type and page.
        return object : NetworkBoundRepository<DynamicListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DynamicListResp>> =
                api.getDynamicList(type, page, groupId = groupId)
        }.asFlow()
    }

    /**
     * Posted as a JSON body to the list path; publishGroupDynamic differs only in the bean it
     * sends.
     */
    suspend fun publishDynamic(publish: Publish): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.publishDynamic(publish)
        }.asFlow()
    }

    suspend fun publishGroupDynamic(publish: GroupPublish): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.publishGroupDynamic(publish)
        }.asFlow()
    }

    /**
     * Same friend endpoints that MallRepository reads, typed here as FriendListResp and
     * SearchFriendResp.
     */
    suspend fun friendList(page: Int): Flow<State<FriendListResp>> {
        return object : NetworkBoundRepository<FriendListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendListResp>> = api.friendList(page)
        }.asFlow()
    }

    suspend fun searchFriend(keyword: String?): Flow<State<SearchFriendResp>> {
        return object : NetworkBoundRepository<SearchFriendResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SearchFriendResp>> = api.searchFriend(keyword)
        }.asFlow()
    }
}
