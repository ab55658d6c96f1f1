/*
 * Declares the room PK, room-pit and paipai endpoints as Retrofit suspend functions, each
 * returning the raw Response around a NewBaseModel, so HTTP error statuses arrive as values while
 * network failures throw. PKRepository wraps each one in a flow. Retrofit omits a null @Query or
 * @Field value, but a null @Path value fails before any request is sent. Some URLs serve several
 * methods: api/room/pk/invite is both a GET for the list and a POST for an invite, and
 * api/room/pk/match/{id} takes GET and DELETE.
 */
package cn.lornenor.base.net.pk

import cn.lornenor.base.bean.PaiPaiConfigResp
import cn.lornenor.base.bean.PkInviteListBean
import cn.lornenor.base.bean.RoomPkMatchResp
import cn.lornenor.base.bean.RoomPkStatus
import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.event.pk.RoomPitGameStart
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PkApi {

    /**
     * pk邀请落地页
     */
    @GET("api/room/pk/invite")
    suspend fun pkInviteList(@Query("page") page: Int): Response<NewBaseModel<PkInviteListBean?>>

    /**
     * pk 搜索房间
     */
    @GET("api/room/pk/search")
    suspend fun searchPkRoom(
        @Query("keywords") keywords: String,
        @Query("page") page: Int
    ): Response<NewBaseModel<PkInviteListBean?>>

    /**
     * pk 邀请
     */
    @FormUrlEncoded
    @POST("api/room/pk/invite")
    suspend fun pkInvite(
        @Field("room_id") roomId: String,
        @Field("second") second: String
    ): Response<NewBaseModel<Any?>>

    /**
     * pk 匹配
     */
    @FormUrlEncoded
    @POST("api/room/pk/match")
    suspend fun pkMatch(
        @Field("room_id") roomId: String?,
        @Field("second") second: String?
    ): Response<NewBaseModel<RoomPkMatchResp?>>

    /**
     * 取消匹配
     */
    @DELETE("api/room/pk/match/{id}")
    suspend fun pkCancelMatch(@Path("id") id: Int?): Response<NewBaseModel<Any?>>

    /**
     * 接受对方匹配
     */
    @FormUrlEncoded
    @PUT("api/room/pk/match/reply/{id}")
    suspend fun pkMatchAccept(
        @Path("id") id: Int?,
        @Field("room_id") room_id: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * 拒绝对方匹配
     */
    @DELETE("api/room/pk/match/reply/{id}")
    suspend fun pkMatchRefuse(
        @Path("id") id: Int?,
        @Query("room_id") room_id: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * PIT PK 开始
     */
    @FormUrlEncoded
    @POST("api/room-pit/pk")
    suspend fun roomPitPkStart(
        @Field("room_id") room_id: String?,
        @Field("second") second: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * 拍拍开始
     */
    @FormUrlEncoded
    @POST("api/paipai/session/start")
    suspend fun roomPaiPaiPkStart(
        @Field("room_id") room_id: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * 关系绑定
     */
    @FormUrlEncoded
    @POST("api/paipai/relation/bind")
    suspend fun relationBind(
        @Field("room_id") room_id: String?, @Field("tier_id") tier_id: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * 房间 PK 状态
     */
    @GET("api/room/pk")
    suspend fun roomPkStatus(@Query("room_id") room_id: String?): Response<NewBaseModel<RoomPkStatus?>>

    /**
     * 拍拍延长
     */
    @FormUrlEncoded
    @POST("api/paipai/session/extend")
    suspend fun roomPaiPaiExtend(
        @Field("room_id") room_id: String?, @Field("extend_minutes") time: String?
    ): Response<NewBaseModel<RoomPitPkDetail?>>

    /**
     * 会话中止
     */
    @FormUrlEncoded
    @POST("api/paipai/session/abort")
    suspend fun sessionAbort(@Field("room_id") room_id: String?): Response<NewBaseModel<Any?>>

    /**
     * 拍拍结束
     */
    @FormUrlEncoded
    @POST("api/paipai/session/end")
    suspend fun roomPaiPaiEnd(@Field("room_id") room_id: String?): Response<NewBaseModel<RoomPitPkDetail?>>


    /**
     * 房间游戏状态
     */
    @GET("api/thirdgame/getRoomGameStatus")
    suspend fun roomGameStatus(@Query("room_id") room_id: String?): Response<NewBaseModel<RoomPitGameStart?>>

    /**
     * 拍拍游戏详情
     */
    @GET("api/paipai/session")
    suspend fun roomPaiPaiPkDetail(@Query("room_id") id: String?): Response<NewBaseModel<RoomPitPkDetail?>>

    /**
     * PIT PK 游戏详情
     */
    @GET("api/room-pit/pk/{id}")
    suspend fun roomPitPkDetail(@Path("id") id: String?): Response<NewBaseModel<RoomPitPkDetail?>>


    /**
     * PK 匹配详情
     */
    @GET("api/room/pk/match/{id}")
    suspend fun roomPkDetail(@Path("id") id: Int?): Response<NewBaseModel<Pk?>>

    /**
     * 房间pk开关
     */
    @FormUrlEncoded
    @PUT("api/room/pk/switch")
    suspend fun roomPkSwitch(
        @Field("room_id") room_id: String?, @Field("switch") switch: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * pit pk 结束
     */
    @DELETE("api/room-pit/pk/{id}")
    suspend fun roomPitPk(@Path("id") roomId: String): Response<NewBaseModel<Any?>>


    /**
     * pit 拍拍 pk 结束
     */
    @DELETE("api/room-pit/pk/{id}")
    suspend fun roomPaiPaiPk(@Path("id") roomId: String): Response<NewBaseModel<Any?>>


    /**
     * 拍拍配置
     */
    @GET("api/paipai/config")
    suspend fun roomPaiPaiConfig(): Response<NewBaseModel<PaiPaiConfigResp?>>
}
