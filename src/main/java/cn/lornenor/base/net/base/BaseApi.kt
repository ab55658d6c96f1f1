/*
 * Declares the shared HTTP endpoints as Retrofit suspend functions, covering SMS codes, account
 * actions, gifts, KTV, fan clubs, rankings, payments, identity checks, room games, backgrounds,
 * teams and room VIP. Retrofit builds the implementation from the annotations, and each call
 * suspends until its exchange finishes. Each call yields a Response wrapping a NewBaseModel
 * envelope whose type argument is the payload. Because Response is returned, HTTP error statuses
 * come back as values to check, while transport failures are thrown into the calling coroutine.
 * The functions hold no shared state and need no call order; most send form fields or query
 * values, and a few send a map or request object as a serialized body.
 */
package cn.lornenor.base.net.base

import cn.lornenor.base.bean.AliPayAuthResp
import cn.lornenor.base.bean.AliPayModel
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.bean.CashTypeModel
import cn.lornenor.base.bean.ChargedFeeModel
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.bean.DouyinPayModel
import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.FansClubHistoryResp
import cn.lornenor.base.bean.FansClubRankResp
import cn.lornenor.base.bean.GameCodeBean
import cn.lornenor.base.bean.GameSDkBean
import cn.lornenor.base.bean.GiftSwitch
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.bean.GiveGiftResp
import cn.lornenor.base.bean.GodInfoBean
import cn.lornenor.base.bean.InterActiveBean
import cn.lornenor.base.bean.KtvAnchorSong
import cn.lornenor.base.bean.KtvQueueResp
import cn.lornenor.base.bean.KtvSongListResp
import cn.lornenor.base.bean.LiveDataStatisticsResp
import cn.lornenor.base.bean.LuckyTeamConfigBean
import cn.lornenor.base.bean.LuckyTeamDrawResp
import cn.lornenor.base.bean.MessageStatusBean
import cn.lornenor.base.bean.MicPlaceListBean
import cn.lornenor.base.bean.MoreRoomsItemBean
import cn.lornenor.base.bean.NameAuthResult
import cn.lornenor.base.bean.NewUserRechargeEntryBean
import cn.lornenor.base.bean.NewUserRechargeTaskBean
import cn.lornenor.base.bean.PlayerModelBean
import cn.lornenor.base.bean.RandomHotRoomResp
import cn.lornenor.base.bean.RechargeListBean
import cn.lornenor.base.bean.RegionListResp
import cn.lornenor.base.bean.RoomBgBean
import cn.lornenor.base.bean.RoomUserInfoResp
import cn.lornenor.base.bean.RoomVipLevelsDataBean
import cn.lornenor.base.bean.RoomVipOverviewBean
import cn.lornenor.base.bean.RoomVipRankBean
import cn.lornenor.base.bean.RoomVipTransferOptionsBean
import cn.lornenor.base.bean.RoomVipTransferRequest
import cn.lornenor.base.bean.RoomVipTransferResultBean
import cn.lornenor.base.bean.RoomVisitorPageBean
import cn.lornenor.base.bean.TeamInfoBean
import cn.lornenor.base.bean.TeamListResp
import cn.lornenor.base.bean.UserMsgCountResp
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.bean.WealthRankingResp
import cn.lornenor.base.bean.WxPayModel
import cn.lornenor.base.bean.ZegoMusicBean
import cn.lornenor.base.event.SendRebateResp
import cn.lornenor.base.event.pk.RoomPitGameStart
import cn.lornenor.base.net.NewBaseModel

import com.google.gson.JsonElement

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 常用接口放这里
 */
interface BaseApi {

    /**
     * Sends mobile and type as a URL-encoded form body; type is passed through unchanged, and the
     * payload is Any?, so callers only inspect the envelope.
     */
    @FormUrlEncoded
    @POST("api/public/smsMsg/send")
    suspend fun sendCode(
        @Field("mobile") mobile: String,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any?>>

    /**
     * Carries the same mobile and type fields as sendCode and adds the entered code; like
     * sendCode, only the envelope is meaningful because the payload is Any?.
     */
    @FormUrlEncoded
    @POST("api/public/smsMsg/verify")
    suspend fun checkSmsCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any?>>

    /**
     * The password is placed in the form body exactly as given; nothing in this layer transforms
     * it.
     */
    @FormUrlEncoded
    @POST("api/pawword/reset")
    suspend fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/index/room/get_random_room")
    suspend fun randomHotRoom(): Response<NewBaseModel<RandomHotRoomResp>>

    @GET("web/wpn/UserAccount/withdraw/info")
    suspend fun getChargedFee(): Response<NewBaseModel<ChargedFeeModel>>

    /**
     * Both reason and code are non-null Strings, so Retrofit always includes both in the form.
     */
    @FormUrlEncoded
    @POST("api/user/account/cancel")
    suspend fun accountCancel(
        @Field("reason") reason: String,
        @Field("code") code: String
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/newUserGift/receive")
    suspend fun receiveNewUserGiftTask(@Field("id") taskId: String?): Response<NewBaseModel<MutableList<Any>>>

    @GET("api/newUserGift/task")
    suspend fun getNewUserGiftTask(): Response<NewBaseModel<List<NewUserRechargeTaskBean>>>

    /**
     * Posts to the same path as giveGift with the same fields plus a leading type field; that
     * extra field is the only difference between the two requests.
     */
    @FormUrlEncoded
    @POST("api/present")
    suspend fun sendRelationGift(
        @Field("type") type: Int,
        @Field("user_id") userId: String,
        @Field("gift_id") giftId: String,
        @Field("room_id") roomId: String,
        @Field("pit_number") pit: String,
        @Field("number") num: String,
        @Field("source") source: Int,
        @Field("is_all") all: Int,
        @Field("ext") ext: String,
        @Field("version") version: Int
    ): Response<NewBaseModel<Any?>>

    /**
     * Every field is non-null, so each request carries the full set; pit and number travel as
     * strings, and the Int fields are sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("api/present")
    suspend fun giveGift(
        @Field("user_id") userId: String,
        @Field("gift_id") giftId: String,
        @Field("room_id") roomId: String,
        @Field("pit_number") pit: String,
        @Field("number") num: String,
        @Field("source") source: Int,
        @Field("is_all") all: Int,
        @Field("ext") ext: String,
        @Field("version") version: Int
    ): Response<NewBaseModel<Any?>>

    @GET("api/newUserGift/entry")
    suspend fun getNewUserGiftEntry(): Response<NewBaseModel<NewUserRechargeEntryBean?>>

    /**
     * room_id defaults to an empty string, which Retrofit still sends as a parameter with no
     * value, unlike a null that would drop it; page and type must always be given.
     */
    @GET("api/v4/giveGift/list")
    suspend fun getGiveGiftList(
        @Query("page") page: Int,
        @Query("room_id") roomId: String = "",
        @Query("type") type: Int
    ): Response<NewBaseModel<GiveGiftListResp>>

    /**
     * Both queries are nullable; a null one is omitted from the URL rather than sent as text.
     */
    @GET("api/ktv/song-list")
    suspend fun getKtvSongList(
        @Query("room_id") roomId: String?,
        @Query("anchor_user_id") anchorUserId: String?
    ): Response<NewBaseModel<KtvSongListResp?>>

    @GET("api/ktv/queue")
    suspend fun getKtvQueue(
        @Query("room_id") roomId: String?,
    ): Response<NewBaseModel<KtvQueueResp?>>

    @POST("api/ktv/song/order")
    suspend fun orderKtvSong(
        @Body req: Map<String, @JvmSuppressWildcards Any>
    ): Response<NewBaseModel<Any>>

    /**
     * Null song or singer names are omitted from the form; the created KtvAnchorSong comes back as
     * a nullable payload.
     */
    @FormUrlEncoded
    @POST("api/ktv/song")
    suspend fun addKtvSong(
        @Field("room_id") roomId: String?,
        @Field("song_name") songName: String?,
        @Field("singer_name") singerName: String?
    ): Response<NewBaseModel<KtvAnchorSong?>>

    /**
     * Only roomId is required; queue_id, song_id and anchor_user_id default to null and are then
     * left out of the form, so a caller passes just the identifiers it has.
     */
    @FormUrlEncoded
    @POST("api/ktv/control/start")
    suspend fun startKtvSinging(
        @Field("room_id") roomId: String,
        @Field("queue_id") queueId: Int? = null,
        @Field("song_id") songId: String? = null,
        @Field("anchor_user_id") anchorUserId: String? = null
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/ktv/control/finish")
    suspend fun finishKtvSinging(
        @Field("room_id") roomId: String?,
    ): Response<NewBaseModel<Any?>>

    /**
     * DELETE sends no body here, so both identifiers travel as query parameters; a null id drops
     * the id parameter from the URL.
     */
    @DELETE("api/ktv/song")
    suspend fun deleteKtvSong(
        @Query("room_id") roomId: String?,
        @Query("id") id: Int?
    ): Response<NewBaseModel<Any?>>

    /**
     * keyword is non-null, so an empty search is still sent as a keyword parameter with no value.
     */
    @GET("api/zego/songs")
    suspend fun getMusicZegoSongs(
        @Query("room_id") roomId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
    ): Response<NewBaseModel<List<ZegoMusicBean>>>

    @PUT("api/live/fanclub/badge")
    @FormUrlEncoded
    suspend fun editFansClubBadge(
        @Field("room_id") roomId: String,
        @Field("badge_name") badgeName: String,
    ): Response<NewBaseModel<Any?>>

    /**
     * Paging uses page plus page_size, as in getFansClubRank, while roomVisitList and the team
     * calls name the size per_page, so each endpoint's own parameter name must be kept.
     */
    @GET("api/live/fanclub/list")
    suspend fun getFansClubHistory(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): Response<NewBaseModel<FansClubHistoryResp?>>

    @GET("api/live/fanclub/rank")
    suspend fun getFansClubRank(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): Response<NewBaseModel<FansClubRankResp?>>

    /**
     * type is forwarded unchanged as a query value; getWealthList takes the same pair on its own
     * path and returns WealthRankingResp.
     */
    @GET("api/charm/ranking")
    suspend fun getCharmList(
        @Query("type") type: Int,
        @Query("room_id") roomId: String
    ): Response<NewBaseModel<CharmRankingResp>>

    @GET("api/wealth/ranking")
    suspend fun getWealthList(
        @Query("type") type: Int,
        @Query("room_id") roomId: String
    ): Response<NewBaseModel<WealthRankingResp>>

    @GET("api/music-player/model")
    suspend fun getPlayerModel(): Response<NewBaseModel<PlayerModelBean?>>

    /**
     * Every setting is a nullable Int, and null fields are omitted from the form, so a request can
     * carry any subset of the seven values; the payload is a nullable String.
     */
    @FormUrlEncoded
    @POST("api/user/advise")
    suspend fun messageSetting(
        @Field("broadcast") broadcast: Int?,
        @Field("fans") fans: Int?,
        @Field("news_voice") news_voice: Int?,
        @Field("news_vibrate") news_vibrate: Int?,
        @Field("only_friend") only_friend: Int?,
        @Field("is_invisible") is_invisible: Int?,
        @Field("rank_invisible") rank_invisible: Int?
    ): Response<NewBaseModel<String?>>

    @GET("api/home/messageCount")
    suspend fun getUserMsgCount(): Response<NewBaseModel<UserMsgCountResp?>>

    @GET("api/lottery2/luckyMessage")
    suspend fun getLuckyMessage(): Response<NewBaseModel<List<EMMessageInfo>>>

    @GET("api/room/lucky-message/status")
    suspend fun getMessageStatus(): Response<NewBaseModel<MessageStatusBean>>

    /**
     * Posts to the same path as godEdit but carries user_tag instead of price; a null ds_id is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/dashen/edit")
    suspend fun godEditUserTag(
        @Field("ds_id") ds_id: String?,
        @Field("user_tag") user_tag: String
    ): Response<NewBaseModel<Any>>

    /**
     * Same path as godEditUserTag with price in place of user_tag; price is a String, so the
     * caller formats the amount.
     */
    @FormUrlEncoded
    @POST("api/dashen/edit")
    suspend fun godEdit(
        @Field("ds_id") ds_id: String?,
        @Field("price") price: String
    ): Response<NewBaseModel<Any>>

    /**
     * type and location are Strings passed through unchanged, while user_id and room_id are
     * nullable and omitted when null.
     */
    @FormUrlEncoded
    @POST("api/recommend/user/guru/follow")
    suspend fun guruFollow(
        @Field("user_id") user_id: String?,
        @Field("room_id") roomId: String?,
        @Field("type") type: String,
        @Field("location") location: String
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("api/dashen/into_room")
    suspend fun getGodRoom(
        @Field("user_id") user_id: String?
    ): Response<NewBaseModel<Any>>

    /**
     * A null user_id is left out of the query, while ds_id is always sent.
     */
    @GET("api/dashen/user_info")
    suspend fun getGodInfo(
        @Query("user_id") user_id: String?,
        @Query("ds_id") ds_id: String
    ): Response<NewBaseModel<GodInfoBean?>>

    @GET("api/live/data-statistics")
    suspend fun getLiveDataStatistics(
        @Query("room_id") roomId: String?
    ): Response<NewBaseModel<LiveDataStatisticsResp?>>

    @GET("api/index/deposit/config_multi")
    suspend fun getRechargeBean(): Response<NewBaseModel<RechargeListBean>>

    @GET("api/dynamic-topic/list")
    suspend fun getRecommendRoomList(
    ): Response<NewBaseModel<List<DynamicTabList>>>

    @GET("api/account/type/list")
    suspend fun cashType(): Response<NewBaseModel<List<CashTypeModel>>>

    /**
     * The token travels as a query parameter here, whereas aliPay and wxPay send it as a form
     * field; a null token is dropped from the URL.
     */
    @GET("api/account/fund/details")
    suspend fun getCashLog(
        @Query("token") token: String?,
        @Query("page") page: Int,
        @Query("change_type") change_type: Int,
        @Query("type") type: String
    ): Response<NewBaseModel<List<EarningsModel.EarningInfo>?>>

    /**
     * Returns the whole nullable EarningsModel for one page, whereas getCashLog returns only a
     * list of its nested EarningInfo type.
     */
    @GET("api/account/income")
    suspend fun getEarnings(@Query("page") page: Int): Response<NewBaseModel<EarningsModel?>>

    /**
     * The balance arrives as a String payload, so any numeric parsing or formatting is left to the
     * caller.
     */
    @GET("api/account/balances")
    suspend fun getBalance(): Response<NewBaseModel<String>>


    @FormUrlEncoded
    @POST("api/UserCenterApi/advise")
    suspend fun feedback(@Field("content") content: String): Response<NewBaseModel<Any?>>

    /**
     * Shares its path with wxPayRes. Here channel is non-null and always present, while either
     * order number may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("api/payment/result")
    suspend fun douyinPayRes(
        @Field("order_sn") order_sn: String?,
        @Field("order_sn_zfb") order_sn_zfb: String?,
        @Field("channel") channel: String
    ): Response<NewBaseModel<AlipayResultModel?>>

    /**
     * Takes the same four fields as wxPay and differs only in path and payload type, AliPayModel
     * instead of WxPayModel.
     */
    @FormUrlEncoded
    @POST("api/payment/alibaba/pay")
    suspend fun aliPay(
        @Field("token") token: String,
        @Field("user_id") userId: String,
        @Field("type") type: Int,
        @Field("id") id: String
    ): Response<NewBaseModel<AliPayModel?>>

    @FormUrlEncoded
    @POST("api/payment/wechat/pay")
    suspend fun wxPay(
        @Field("token") token: String,
        @Field("user_id") userId: String,
        @Field("type") type: Int,
        @Field("id") id: String
    ): Response<NewBaseModel<WxPayModel?>>

    /**
     * Same path and fields as douyinPayRes, except that channel is nullable, so a null channel is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("api/payment/result")
    suspend fun wxPayRes(
        @Field("order_sn") order_sn: String?,
        @Field("order_sn_zfb") order_sn_zfb: String?,
        @Field("channel") channel: String?
    ): Response<NewBaseModel<AlipayResultModel?>>

    /**
     * Uses its own result path but the same three fields as the other result calls, and returns
     * the same AlipayResultModel payload.
     */
    @FormUrlEncoded
    @POST("api/payment/ali/result")
    suspend fun aliPayRes(
        @Field("order_sn") order_sn: String?,
        @Field("order_sn_zfb") order_sn_zfb: String?,
        @Field("channel") channel: String?
    ): Response<NewBaseModel<AlipayResultModel?>>

    /**
     * Unlike aliPay and wxPay, this call sends no token or user_id, only type and id.
     */
    @FormUrlEncoded
    @POST("api/payment/douyin/pay")
    suspend fun douyinPay(
        @Field("type") type: Int,
        @Field("id") id: String
    ): Response<NewBaseModel<DouyinPayModel?>>

    @POST("api/auth/abnormal/face")
    suspend fun getAbnormalFace(): Response<NewBaseModel<FaceOpenResp?>>

    /**
     * All six fields are non-null Strings, so every request carries each one; hold, front and back
     * go as text form values, not as multipart file parts.
     */
    @FormUrlEncoded
    @POST("api/man/authority")
    suspend fun commitCertificationData(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("code") code: String,
        @Field("hold") hold: String,
        @Field("front") front: String,
        @Field("back") back: String
    ): Response<NewBaseModel<String?>>

    @POST("api/authority/info")
    suspend fun getNameAuthResult(): Response<NewBaseModel<NameAuthResult?>>

    /**
     * Sends the same certName, certNo and code fields as commitCertificationData, but with no
     * image fields, and returns AliPayAuthResp.
     */
    @FormUrlEncoded
    @POST("api/aliyun/authority")
    suspend fun aliPayAuth(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("code") code: String
    ): Response<NewBaseModel<AliPayAuthResp?>>


    /**
     * is_emulator is an Int passed through as given, and it is the only input the version check
     * sends.
     */
    @GET("api/app/versionInfo")
    suspend fun appVersion(@Query("is_emulator") is_emulator: Int): Response<NewBaseModel<VersionInfoBean?>>

    /**
     * The page size here is named perPage in camel case, unlike the per_page used by other list
     * calls.
     */
    @GET("api/interaction/icons")
    suspend fun getInterActive(
        @Query("room_id") room_id: String,
        @Query("perPage") perPage: Int,
        @Query("type") type: Int
    ): Response<NewBaseModel<InterActiveBean?>>

    /**
     * Returns the same FaceOpenResp payload as getAbnormalFace, but takes the user id as a
     * required form field.
     */
    @POST("api/publicApi/login/abnormal/face")
    @FormUrlEncoded
    suspend fun getAbnormalLoginFace(@Field("user_id") userId: String):Response<NewBaseModel<FaceOpenResp?>>

    @GET("api/index/leave/list")
    suspend fun getMoreRooms(@Query("room_id") room_id: String?):Response<NewBaseModel<List<MoreRoomsItemBean>>>

    @GET("api/index/selfGiveGiftSwitch")
    suspend fun getGiftSwitch():Response<NewBaseModel<GiftSwitch>>


    /**
     * The time bounds are plain Strings, so their format is up to the caller; a null bound is
     * omitted from the query.
     */
    @GET("api/live/mic/flow")
    suspend fun getMicPlaceList(
        @Query("room_id") roomId: String?,
        @Query("time_start") timeStart: String?,
        @Query("time_end") timeEnd: String?,
    ):Response<NewBaseModel<List<MicPlaceListBean>>>

    /**
     * Both ids are required form fields; the reply is parsed into RoomPitGameStart, and gameClear
     * posts the room id alone to the matching finish path.
     */
    @FormUrlEncoded
    @POST("api/thirdgame/startRoomGame")
    suspend fun getGameInfo(@Field("room_id") room_id:String,@Field("game_id") game_id:String):Response<NewBaseModel<RoomPitGameStart>>

    @GET("api/sud/getGameList")
    suspend fun getGameList():Response<NewBaseModel<GameSDkBean>>

    @GET("api/thirdgame/sud/getCode")
    suspend fun gameCode():Response<NewBaseModel<GameCodeBean>>

    /**
     * The room field here is named roomId in camel case, unlike the room_id used by most calls; a
     * null id or price_id is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/background/get")
    suspend fun buyRoomBg(
        @Field("id") id:Int?,
        @Field("price_id") price_id:Int?,
        @Field("roomId") roomId:String,
    ):Response<NewBaseModel<Any?>>

    /**
     * Each map entry becomes a query parameter. Retrofit rejects a map holding a null key or
     * value, so despite the Any? value type, null entries have to be removed before calling.
     */
    @GET("api/background/home")
    suspend fun getRoomBackgroundList(@QueryMap map:Map<String,@JvmSuppressWildcards Any?>):Response<NewBaseModel<List<RoomBgBean>>>

    @FormUrlEncoded
    @POST("api/background/apply")
    suspend fun editRoomBg(@FieldMap map:Map<String,@JvmSuppressWildcards Any?>):Response<NewBaseModel<Any?>>

    /**
     * All three fields are nullable and omitted when null; picture is a plain String form value.
     */
    @FormUrlEncoded
    @POST("api/userRoomApi/room/report")
    suspend fun tipOffRoom(
        @Field("room_id") id: String?,
        @Field("remark") remark: String?,
        @Field("picture") picture: String?,
    ):Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/send/message")
    suspend fun sendCertificationCode(
        @Field("type") type:String
    ):Response<NewBaseModel<String?>>

    /**
     * token, number and password are all required form fields; number is a String, so the caller
     * formats the amount.
     */
    @FormUrlEncoded
    @POST("api/UserCenterApi/exchange/income")
    suspend fun convertEarnings(
        @Field("token") token:String,
        @Field("number") number:String,
        @Field("password") password:String,
    ):Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/thirdgame/finishRoomGame")
    suspend fun gameClear(@Field("room_id") room_id: String):Response<NewBaseModel<Any?>>

    /**
     * Reads user data through a form POST; either id may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("api/live/user")
    suspend fun getRoomUserInfo(@Field("room_id")roomId: String?,@Field("user_id")userId: String?):Response<NewBaseModel<RoomUserInfoResp>>

    @GET("api/index/area")
    suspend fun regionList():Response<NewBaseModel<List<RegionListResp>>>

    @GET("api/room/visitorList")
    suspend fun roomVisitList(
        @Query("room_id") roomId:String?,
        @Query("page") page:Int,
        @Query("per_page") perPage:Int,
    ):Response<NewBaseModel<RoomVisitorPageBean>>

    /**
     * Uses GET with query parameters, so all three values appear in the URL; pit_number is a
     * String while id is an Int.
     */
    @GET("api/live/prop")
    suspend fun useRoomPropNotWheat(
        @Query("room_id") roomId: String?,
        @Query("pit_number") pitNumber:String,
        @Query("id") id:Int,
    ):Response<NewBaseModel<Any?>>

    /**
     * accept_user_list is a single String field, so several receivers must be combined into one
     * string by the caller; count is a String as well.
     */
    @FormUrlEncoded
    @POST("api/blindBox/prize")
    suspend fun giveMangHe(
        @Field("send_gif_id") send_gif_id:String, //礼物ID
        @Field("type") type:String,
        @Field("room_id") room_id:String, //房间ID
        @Field("accept_user_list") accept_user_list:String,
        @Field("count") count:String
    ):Response<NewBaseModel<GiveGiftResp>>

    /**
     * Same five fields and GiveGiftResp payload as giveMangHe, posted to a different path.
     */
    @FormUrlEncoded
    @POST("api/blindBox/quantity-draw")
    suspend fun giveMangHeNew(
        @Field("send_gif_id") send_gif_id:String, //礼物ID
        @Field("type") type:String,
        @Field("room_id") room_id:String, //房间ID
        @Field("accept_user_list") accept_user_list:String,
        @Field("count") count:String
    ):Response<NewBaseModel<GiveGiftResp>>
    /**
     * room_id and gift_id are Ints here rather than the String room ids used elsewhere, so callers
     * holding a String id must convert it before calling.
     */
    @FormUrlEncoded
    @POST("api/rebate-gift")
    suspend fun rebateGift(
        @Field("room_id") room_id:Int,
        @Field("user_id") user_id:String,
        @Field("gift_id") gift_id:Int,
        @Field("pit") pit:String,
        @Field("count") count:Int
    ):Response<NewBaseModel<SendRebateResp>>

    /**
     * Same fields and SendRebateResp payload as rebateGift, posted to a different path.
     */
    @FormUrlEncoded
    @POST("api/xinyun/prize")
    suspend fun rebateGiftDou(
        @Field("room_id") room_id:Int,
        @Field("user_id") user_id:String,
        @Field("gift_id") gift_id:Int,
        @Field("pit") pit:String,
        @Field("count") count:Int
    ):Response<NewBaseModel<SendRebateResp>>

    @GET("api/xinyun/team/config")
    suspend fun getLuckyTeamConfig(): Response<NewBaseModel<LuckyTeamConfigBean?>>

    /**
     * The payload stays a raw JsonElement, so the caller inspects its shape and maps it itself.
     */
    @GET("api/xinyun/team/rank")
    suspend fun getLuckyTeamRank(
        @Query("type") type: String,
        @Query("per_page") perPage: Int,
    ): Response<NewBaseModel<JsonElement?>>

    /**
     * Like getLuckyTeamRank, this returns a raw JsonElement and pages with page and per_page.
     */
    @GET("api/xinyun/team/draw-records")
    suspend fun getLuckyTeamDrawRecords(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<NewBaseModel<JsonElement?>>

    @GET("api/team/info")
    suspend fun getTeamInfo(): Response<NewBaseModel<TeamInfoBean?>>

    @GET("api/team/list")
    suspend fun getTeamList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") search: String?,
    ): Response<NewBaseModel<TeamListResp?>>

    @POST("api/team/create")
    suspend fun createTeam(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<TeamInfoBean?>>

    /**
     * join, leave, dissolve, kick and lock each take the same untyped map body and return a raw
     * JsonElement, so the caller supplies the keys and parses the reply.
     */
    @POST("api/team/join")
    suspend fun joinTeam(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<JsonElement?>>

    @POST("api/team/leave")
    suspend fun leaveTeam(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<JsonElement?>>

    @POST("api/team/dissolve")
    suspend fun dissolveTeam(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<JsonElement?>>

    @POST("api/team/kick")
    suspend fun kickTeamMember(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<JsonElement?>>

    @POST("api/team/lock")
    suspend fun toggleTeamSlotLock(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<JsonElement?>>

    /**
     * Unlike the other team actions, the draw reply is parsed into a typed, nullable
     * LuckyTeamDrawResp.
     */
    @POST("api/xinyun/team/draw")
    suspend fun luckyTeamDraw(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<NewBaseModel<LuckyTeamDrawResp?>>

    @GET("api/live/room-vip/levels")
    suspend fun getRoomVipLevels(): Response<NewBaseModel<RoomVipLevelsDataBean?>>

    /**
     * The room VIP calls take room ids as Long, while most other calls pass them as Strings.
     */
    @GET("api/live/room-vip/overview")
    suspend fun getRoomVipOverview(
        @Query("room_id") roomId: Long,
    ): Response<NewBaseModel<RoomVipOverviewBean>>

    @GET("api/live/room-vip/rank")
    suspend fun getRoomVipRank(
        @Query("room_id") roomId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<NewBaseModel<RoomVipRankBean>>

    /**
     * The room id query here is named target_room_id, and it is the only parameter sent.
     */
    @GET("api/live/room-vip/transfer/options")
    suspend fun getRoomVipTransferOptions(
        @Query("target_room_id") targetRoomId: Long,
    ): Response<NewBaseModel<RoomVipTransferOptionsBean>>

    /**
     * Sends a typed RoomVipTransferRequest object as the body instead of a map, so the fields sent
     * are fixed by that class.
     */
    @POST("api/live/room-vip/transfer")
    suspend fun executeRoomVipTransfer(
        @Body body: RoomVipTransferRequest,
    ): Response<NewBaseModel<RoomVipTransferResultBean>>
}
