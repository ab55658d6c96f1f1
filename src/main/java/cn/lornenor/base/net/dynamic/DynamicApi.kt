/*
 * Retrofit service for feed posts, their comments, follows and likes, plus friend lookup, each
 * reply in the code/msg/data envelope. Several paths carry more than one verb: detail is read with
 * GET and removed with DELETE, reply lists with GET and posts with POST, follow and like are set
 * with POST and cleared with DELETE. getDynamicList's filters default to null and Retrofit drops
 * null queries, so a call with typeId 7 sends type, page and type_id only.
 */
package cn.lornenor.base.net.dynamic

import cn.lornenor.base.bean.CommentListResp
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.bean.FriendListResp
import cn.lornenor.base.bean.GroupPublish
import cn.lornenor.base.bean.Publish
import cn.lornenor.base.bean.SearchFriendResp
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 动态
 */
interface DynamicApi {

    /**
     * Retrofit puts id into the {id} placeholder that the path constant must contain; without it
     * the method fails when first called.
     */
    @GET(APPURL.DYNAMIC_DETAIL)
    suspend fun dynamicDetail(@Path("id") id: Int): Response<NewBaseModel<Dynamic>>

    /** 评论列表 */
    @GET(APPURL.DYNAMIC_REPLY)
    suspend fun dynamicList(
        @Path("id") id: Int,
        @Query("page") page: Int
    ): Response<NewBaseModel<CommentListResp>>

    /** 评论 / 回复 */
    @FormUrlEncoded
    @POST(APPURL.DYNAMIC_REPLY)
    suspend fun dynamicReply(
        @Path("id") id: Int,
        @Field("user_id") user_id: String?,
        @Field("parent_reply_id") parent_reply_id: String?,
        @Field("reply_to_id") reply_to_id: String?,
        @Field("content") content: String
    ): Response<NewBaseModel<Any>>

    /**
     * With no body or field parameter Retrofit sends this POST with an empty body, and the id
     * travels in the path only.
     */
    @POST(APPURL.DYNAMIC_FOLLOW)
    suspend fun dynamicFollow(@Path("id") id: Int): Response<NewBaseModel<Any>>

    @DELETE(APPURL.DYNAMIC_FOLLOW)
    suspend fun dynamicUnFollow(@Path("id") id: Int): Response<NewBaseModel<Any>>

    @DELETE(APPURL.DYNAMIC_DETAIL)
    suspend fun deleteDynamic(@Path("id") id: Int): Response<NewBaseModel<Any>>

    @POST(APPURL.DYNAMIC_LIKE)
    suspend fun dynamicLike(@Path("id") id: Int): Response<NewBaseModel<Any>>

    @DELETE(APPURL.DYNAMIC_LIKE)
    suspend fun dynamicUnLike(@Path("id") id: Int): Response<NewBaseModel<Any>>

    /** 动态列表：type_id 为话题分类，user_id 为某人的动态，group_id 为群动态 */
    @GET(APPURL.DYNAMIC_LIST)
    suspend fun getDynamicList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("type_id") typeId: Int? = null,
        @Query("user_id") userId: String? = null,
        @Query("group_id") groupId: String? = null
    ): Response<NewBaseModel<DynamicListResp>>

    /**
     * The Gson converter serialises Publish to JSON; publishGroupDynamic posts GroupPublish to
     * this same path.
     */
    @POST(APPURL.DYNAMIC_LIST)
    suspend fun publishDynamic(@Body publish: Publish): Response<NewBaseModel<Any>>

    @POST(APPURL.DYNAMIC_LIST)
    suspend fun publishGroupDynamic(@Body publish: GroupPublish): Response<NewBaseModel<Any>>

    /**
     * FRIEND_LIST and SEARCH_FRIEND are also declared in MallApi, which reads them into
     * FriendsBean instead.
     */
    @GET(APPURL.FRIEND_LIST)
    suspend fun friendList(@Query("page") page: Int): Response<NewBaseModel<FriendListResp>>

    @GET(APPURL.SEARCH_FRIEND)
    suspend fun searchFriend(@Query("keyword") keyword: String?): Response<NewBaseModel<SearchFriendResp>>
}
