/*
 * Retrofit service for the voice room: entering, heartbeat and leaving, room settings, pits and
 * wheat applications, managers, mutes, kicks and blacklists, gifts and faces, relation gifts and
 * relations, common phrases and stats. Writes are form-encoded POST or PUT, reads are GET with
 * queries, and removals are DELETE with queries. Every reply is the code/msg/data envelope, and
 * NewBaseModel<Any?> and NewBaseModel<Any> name the same type. Retrofit leaves out null @Field or
 * @Query arguments, and it rejects a @FormUrlEncoded method without any @Field the first time that
 * method is called.
 */
package cn.lornenor.base.net.room

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.ApplyWheatUsersResp
import cn.lornenor.base.bean.BannerItem
import cn.lornenor.base.bean.CloseFamilyBean
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.bean.CommonWordsResp
import cn.lornenor.base.bean.CreateRoomResp
import cn.lornenor.base.bean.DurationListBean
import cn.lornenor.base.bean.ExclusiveEmojiResp
import cn.lornenor.base.bean.FansNotifyInfo
import cn.lornenor.base.bean.GiftBackResp
import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.base.bean.GiftWheatListResp
import cn.lornenor.base.bean.GreetingResp
import cn.lornenor.base.bean.MaiRankResp
import cn.lornenor.base.bean.MessageCheckBean
import cn.lornenor.base.bean.PitCountDownBean
import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.bean.PulseMyBagBean
import cn.lornenor.base.bean.RelationHeartShip
import cn.lornenor.base.bean.RelationShipOldBean
import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.bean.RoomGiftNumBean
import cn.lornenor.base.bean.RoomHeartResp
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.bean.RoomOnlineResp
import cn.lornenor.base.bean.RoomShutUp
import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.bean.UserCardiacBean
import cn.lornenor.base.bean.UserLiveProgressBean
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.event.RoomBannedModel
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 房间相关接口
 */
interface RoomApi {

    /**
     * password may be null and is then left out of the form; the reply bean is the same
     * RoomInfoResp that getNewRoomPure and getZegoToken return.
     */
    @FormUrlEncoded
    @POST(APPURL.JOIN_ROOM)
    suspend fun newJoinRoom(
        @Field("room_id") roomId: String?,
        @Field("password") password: String?
    ): Response<NewBaseModel<RoomInfoResp>>

    /**
     * Posts room_id alone; if it is null the form body is empty but the request still goes out.
     */
    @FormUrlEncoded
    @POST(APPURL.ROOM_HEART_BEAT)
    suspend fun sendRoomHeart(@Field("room_id") roomId: String?): Response<NewBaseModel<RoomHeartResp>>

    /**
     * Reply data is not bound to a bean; any data present arrives from Gson as maps, lists or
     * primitives.
     */
    @FormUrlEncoded
    @POST(APPURL.ROOM_QUIT)
    suspend fun quitRoom(@Field("room_id") roomId: String?): Response<NewBaseModel<Any?>>

    /**
     * Same room info as newJoinRoom, read with GET and without a password.
     */
    @GET(APPURL.ROOM_INFO)
    suspend fun getNewRoomPure(@Query("room_id") roomId: String?): Response<NewBaseModel<RoomInfoResp>>

    /**
     * Both arguments are strings; on_pit is sent as given, and the reply reuses RoomInfoResp.
     */
    @GET(APPURL.ROOM_ZEGO_TOKEN)
    suspend fun getZegoToken(
        @Query("room_id") room_id: String?,
        @Query("on_pit") on_pit: String?
    ): Response<NewBaseModel<RoomInfoResp>>

    /**
     * Both fields drop out when null; with a null password the form holds only room_id.
     */
    @FormUrlEncoded
    @POST(APPURL.UPDATEPASSWORD)
    suspend fun updatePassword(
        @Field("room_id") roomId: String?,
        @Field("password") password: String?
    ): Response<NewBaseModel<Any>>

    /**
     * Paged by an Int; unlike getRoomOnline, the room id here is non-null.
     */
    @GET(APPURL.ROOM_VIP_ONLINE)
    suspend fun getRoomVipOnline(
        @Query("room_id") roomId: String,
        @Query("page") page: Int
    ): Response<NewBaseModel<RoomOnlineResp>>

    /**
     * roomId may be null, in which case the query carries only page.
     */
    @GET(APPURL.ROOM_ONLINE)
    suspend fun getRoomOnline(
        @Query("room_id") roomId: String?,
        @Query("page") page: Int
    ): Response<NewBaseModel<RoomOnlineResp>>

    /**
     * 上麦 / 抱上麦（embrace 1）
     */
    @FormUrlEncoded
    @POST(APPURL.APPLY_WHEAT)
    suspend fun applyWheat(
        @Field("room_id") roomId: String?,
        @Field("pit_number") pitNumber: String?,
        @Field("embrace") embrace: Int,
        @Field("user_id") user_id: String?
    ): Response<NewBaseModel<ApplyWheatResp>>

    /**
     * status is forwarded as a string, with no conversion.
     */
    @FormUrlEncoded
    @POST(APPURL.SWITCHPUBLICSCREEN)
    suspend fun switchPublicScreen(
        @Field("room_id") roomId: String?,
        @Field("status") status: String
    ): Response<NewBaseModel<Any?>>

    /**
     * wheat is sent as given; editRoom can also carry a wheat field.
     */
    @FormUrlEncoded
    @POST(APPURL.ROOM_WHEAT_SET)
    suspend fun setRoomWheat(
        @Field("room_id") roomId: String?,
        @Field("wheat") wheat: String
    ): Response<NewBaseModel<Any?>>

    @GET(APPURL.GET_ROOM_FAVORITE)
    suspend fun getRoomFavorite(): Response<NewBaseModel<List<RoomFavoriteBean>>>

    /**
     * state goes out as an Int; clearCardiac below instead targets one pit by pit_number.
     */
    @FormUrlEncoded
    @POST(APPURL.SETROOMCARDIAC)
    suspend fun setRoomCardiac(
        @Field("room_id") roomId: String?,
        @Field("state") state: Int
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST(APPURL.CLEAR_CARDIAC)
    suspend fun clearCardiac(
        @Field("room_id") roomId: String?,
        @Field("pit_number") pitNumber: String?
    ): Response<NewBaseModel<Any?>>

    @GET(APPURL.ROOM_FANS_NOTICE_INFO)
    suspend fun fansNoticeInfo(): Response<NewBaseModel<FansNotifyInfo>>

    /**
     * Only room_id is posted; a null id leaves an empty form.
     */
    @FormUrlEncoded
    @POST(APPURL.ROOM_FANS_NOTICE)
    suspend fun fansNotice(@Field("room_id") roomId: String?): Response<NewBaseModel<Any?>>

    /**
     * Takes the same room_id and password pair as newJoinRoom, here as query parameters.
     */
    @GET(APPURL.ROOM_EXTRAINFO)
    suspend fun getRoomExtra(
        @Query("room_id") roomId: String?,
        @Query("password") password: String?
    ): Response<NewBaseModel<RoomExtraModel>>

    /**
     * Pairs with addManager below: removal goes as DELETE with query parameters, addition as POST
     * with form fields.
     */
    @DELETE(APPURL.DELETE_MANAGER)
    suspend fun deleteManager(
        @Query("room_id") roomId: String?,
        @Query("user_id") userId: String?
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST(APPURL.ADD_MANAGER)
    suspend fun addManager(
        @Field("room_id") roomId: String?,
        @Field("user_id") userId: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * keyword is required and type is an Int; roomId may be null and is then omitted.
     */
    @GET(APPURL.SEARCH_USER)
    suspend fun getSearChUser(
        @Query("room_id") roomId: String?,
        @Query("keyword") keyword: String,
        @Query("type") type: Int
    ): Response<NewBaseModel<List<SearchUserModel>>>

    /**
     * PUT form where every field is nullable and Retrofit sends only the non-null ones, so passing
     * roomId and roomName with everything else null yields a form of room_id and room_name alone.
     */
    @FormUrlEncoded
    @PUT(APPURL.EDIT_ROOM)
    suspend fun editRoom(
        @Field("room_id") roomId: String?,
        @Field("cover_picture") coverPicture: String?,
        @Field("bg_picture") bgPicture: String?,
        @Field("password") password: String?,
        @Field("playing") playing: String?,
        @Field("room_name") roomName: String?,
        @Field("label_id") labelId: String?,
        @Field("type_id") typeId: String?,
        @Field("greeting") greeting: String?,
        @Field("wheat") wheat: String?,
        @Field("is_password") is_password: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * Both name and label are required; the reply is read into CreateRoomResp.
     */
    @FormUrlEncoded
    @POST(APPURL.ROOM_LIVE)
    suspend fun addUserRoom(
        @Field("room_name") roomName: String,
        @Field("label_id") labelId: String
    ): Response<NewBaseModel<CreateRoomResp>>

    /**
     * type 1 收藏，0 取消收藏
     */
    @FormUrlEncoded
    @POST(APPURL.ADD_FAVORITE)
    suspend fun addRoomCollect(
        @Field("room_id") roomId: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any?>>

    /**
     * Searches favourite rooms by name and replies with the same RoomFavoriteBean list as
     * getRoomFavorite.
     */
    @GET(APPURL.SEARCH_FAVORITE_ROOM)
    suspend fun searchFavoriteRoom(@Query("room_name") roomName: String): Response<NewBaseModel<List<RoomFavoriteBean>>>

    /**
     * All three fields may be null, and each drops out of the form when it is.
     */
    @FormUrlEncoded
    @POST(APPURL.CLOSEPIT)
    suspend fun closePit(
        @Field("type") type: String?,
        @Field("pit_number") pitNumber: String?,
        @Field("room_id") roomId: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * time is a String sent exactly as the caller formats it; the reply is a PitCountDownBean.
     */
    @FormUrlEncoded
    @POST(APPURL.PIT_COUNT_DOWN)
    suspend fun pitCountDown(
        @Field("room_id") roomId: String?,
        @Field("pit_number") pitNumber: String?,
        @Field("time") time: String
    ): Response<NewBaseModel<PitCountDownBean>>

    @FormUrlEncoded
    @POST(APPURL.ROOM_USER_SHUTUP)
    suspend fun roomUserShutUp(
        @Field("room_id") roomId: String?,
        @Field("user_id") userId: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<RoomShutUp>>

    @GET(APPURL.SEARCHMUSIC)
    suspend fun searchMusic(
        @Query("input") input: String,
        @Query("filter") filter: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): Response<NewBaseModel<List<MusicTable>>>

    /**
     * roomId is required here, unlike most room calls; type is an Int query.
     */
    @GET(APPURL.GIFT_NUMBER_SET)
    suspend fun giftNumberSet(
        @Query("room_id") roomId: String,
        @Query("type") type: Int
    ): Response<NewBaseModel<List<RoomGiftNumBean>>>

    /**
     * roomId is required and is the only query value.
     */
    @GET(APPURL.GIFT_CATEGORY)
    suspend fun getCategory(@Query("room_id") roomId: String): Response<NewBaseModel<List<GiftCategoryItem>>>

    /**
     * Same GIFT_WALL path as GiftApi.giftWall, but sending source, version and user_id instead of
     * a category, and read into GiftBackResp instead of NewsGiftResp.
     */
    @GET(APPURL.GIFT_WALL)
    suspend fun giftWall(
        @Query("source") source: Int,
        @Query("room_id") roomId: String?,
        @Query("version") version: String,
        @Query("user_id") userId: String?
    ): Response<NewBaseModel<GiftBackResp>>

    /**
     * type may be null and is then left out; the other three fields are required strings.
     */
    @FormUrlEncoded
    @POST(APPURL.SEND_FACE)
    suspend fun sendFace(
        @Field("room_id") roomId: String,
        @Field("face_id") face_id: String,
        @Field("pit") pit: String,
        @Field("type") type: Int?
    ): Response<NewBaseModel<Any?>>

    /**
     * Same path, fields and reply type as ChatApi.sendTxtMessage.
     */
    @FormUrlEncoded
    @POST(APPURL.SENDCHATMSG)
    suspend fun sendTxtMessage(
        @Field("user_id") user_id: String?,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("room_id") room_id: String?
    ): Response<NewBaseModel<SendTxtResp>>

    /**
     * Sends the same three fields as roomUserShutUp, but to SETROOMBANNED, and reads the reply
     * into RoomBannedModel from the event package.
     */
    @FormUrlEncoded
    @POST(APPURL.SETROOMBANNED)
    suspend fun setRoomBanned(
        @Field("room_id") roomId: String?,
        @Field("user_id") userId: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<RoomBannedModel>>

    /**
     * The parameter order is user first, then room; Retrofit matches fields by name, so the order
     * matters only to Kotlin callers passing arguments by position.
     */
    @FormUrlEncoded
    @POST(APPURL.KICKOUT)
    suspend fun kickOut(
        @Field("user_id") userId: String?,
        @Field("room_id") roomId: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * 下麦 / 抱下麦（embrace 1）
     */
    @DELETE(APPURL.DOWN_WHEAT)
    suspend fun downUserWheat(
        @Query("pit_number") pitNumber: String?,
        @Query("room_id") roomId: String?,
        @Query("user_id") userId: String?,
        @Query("embrace") embrace: Int
    ): Response<NewBaseModel<ApplyWheatResp>>

    /**
     * Targets one pit by room_id and pit_number; type goes out as an Int.
     */
    @FormUrlEncoded
    @POST(APPURL.SWITCHVOICE)
    suspend fun switchVoice(
        @Field("room_id") roomId: String?,
        @Field("pit_number") pitNumber: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any?>>

    /**
     * type is the only query value, sent as an Int.
     */
    @GET(APPURL.FACE_LIST)
    suspend fun faceList(@Query("type") type: Int): Response<NewBaseModel<List<ExclusiveEmojiResp>>>

    /**
     * The nullable data type is erased by the alias, so callers get
     * BaseModel<ApplyWheatUsersResp>, whose data may still be null.
     */
    @GET(APPURL.APPLYWHEATUSERS)
    suspend fun applyWheatUsers(@Query("room_id") roomId: String?): Response<NewBaseModel<ApplyWheatUsersResp?>>

    /**
     * ids goes as one string; agreeApply uses PUT with form fields, while deleteApply below sends
     * the same three names as DELETE query parameters.
     */
    @FormUrlEncoded
    @PUT(APPURL.AGREEAPPLY)
    suspend fun agreeApply(
        @Field("ids") ids: String?,
        @Field("room_id") roomId: String,
        @Field("pit_number") pit_number: String?
    ): Response<NewBaseModel<Any?>>

    /**
     * All three are required here, whereas agreeApply accepts null ids and pit_number.
     */
    @DELETE(APPURL.DELETEAPPLY)
    suspend fun deleteApply(
        @Query("ids") ids: String,
        @Query("room_id") roomId: String,
        @Query("pit_number") pit_number: String
    ): Response<NewBaseModel<Any?>>

    /**
     * getFenshenInfo below reads into the same PitListUpdate bean.
     */
    @GET(APPURL.ROOM_WHEAT_LIST)
    suspend fun getPitList(@Query("room_id") roomId: String?): Response<NewBaseModel<PitListUpdate>>

    @GET(APPURL.ROOM_FENSHEN)
    suspend fun getFenshenInfo(@Query("room_id") roomId: String?): Response<NewBaseModel<PitListUpdate>>

    /**
     * Start is a POST with room and pit; stop, below, is a DELETE on the same path that names its
     * target by id rather than by pit.
     */
    @FormUrlEncoded
    @POST(APPURL.ROOM_FENSHEN)
    suspend fun fenshenStart(
        @Field("room_id") roomId: String?,
        @Field("pit") pit: Int?
    ): Response<NewBaseModel<Any?>>

    @DELETE(APPURL.ROOM_FENSHEN)
    suspend fun fenshenStop(
        @Query("id") id: String?,
        @Query("room_id") roomId: String?
    ): Response<NewBaseModel<Any?>>

    @GET(APPURL.PITLIST)
    suspend fun getRoomPits(
        @Query("room_id") roomId: String,
        @Query("user_id") userId: String
    ): Response<NewBaseModel<GiftWheatListResp>>

    /**
     * 拒绝上麦邀请
     */
    @FormUrlEncoded
    @POST("api/user-live/invite/refuse")
    suspend fun refuseInvite(@Field("apply_id") apply_id: String?): Response<NewBaseModel<Any?>>

    /**
     * 同意上麦邀请
     */
    @FormUrlEncoded
    @POST("api/user-live/invite/agree")
    suspend fun agreeInvite(@Field("apply_id") apply_id: String?): Response<NewBaseModel<Any?>>

    /**
     * getCloseShop and getMyBag take no arguments and return plain lists.
     */
    @GET(APPURL.PULSE_CLOSE_SHOP)
    suspend fun getCloseShop(): Response<NewBaseModel<List<CloseShopBean>>>

    @GET(APPURL.PULSE_MY_BAG)
    suspend fun getMyBag(): Response<NewBaseModel<List<PulseMyBagBean>>>

    /**
     * The suppression quiets deprecation warnings raised inside this declaration, such as warnings
     * from the symbols it refers to.
     */
    @Suppress("DEPRECATION")
    @FormUrlEncoded
    @POST(APPURL.PULSE_BUY_GIFT)
    suspend fun buyGift(@Field("gift_id") gift_id: Int?): Response<NewBaseModel<Any?>>

    /**
     * gift_id may be null and is then omitted; the nullable data type collapses to
     * BaseModel<CloseFamilyBean> through the alias.
     */
    @GET(APPURL.PULSE_CONNECT_MALL_LIST)
    suspend fun getCloseFamily(@Query("gift_id") gift_id: Int?): Response<NewBaseModel<CloseFamilyBean?>>

    /**
     * Three nullable Int ids; each one that is null is left out of the form.
     */
    @FormUrlEncoded
    @POST(APPURL.PULSE_CONNECT_MALL_BUY)
    suspend fun buyRelationGift(
        @Field("relation_id") relation_id: Int?,
        @Field("product_id") product_id: Int?,
        @Field("price_id") price_id: Int?
    ): Response<NewBaseModel<Any?>>

    /**
     * Paged by page and page_size; userId may be null and is then omitted from the query.
     */
    @GET(APPURL.PULSE_RELATION_LIST)
    suspend fun getRelationShip(
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("user_id") userId: String?
    ): Response<NewBaseModel<RelationHeartShip?>>

    @GET(APPURL.PULSE_CONNECT_OLD)
    suspend fun getOldRelationShip(): Response<NewBaseModel<List<RelationShipOldBean>>>

    /**
     * Both fields may be null; a null name is left out, so only id is posted.
     */
    @FormUrlEncoded
    @POST(APPURL.PULSE_CONNECT_NICKNAME_SET)
    suspend fun setNickName(
        @Field("id") id: Int?,
        @Field("name") name: String?
    ): Response<NewBaseModel<Any>>

    /**
     * setNickShow and setNickShowRoom post to the same path and differ only in sending show or
     * show_room, so each request carries id and at most one of the two.
     */
    @FormUrlEncoded
    @POST(APPURL.PULSE_CONNECT_IS_SHOW_SET)
    suspend fun setNickShow(
        @Field("id") id: Int?,
        @Field("show") setNickShow: Int?
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST(APPURL.PULSE_CONNECT_IS_SHOW_SET)
    suspend fun setNickShowRoom(
        @Field("id") id: Int?,
        @Field("show_room") show_room: Int?
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST(APPURL.PULSE_CONNECT_UNBIND)
    suspend fun unBind(@Field("id") id: Int?): Response<NewBaseModel<Any?>>

    /**
     * 房间拉黑 / 取消拉黑
     */
    @FormUrlEncoded
    @POST(APPURL.ADD_FORBID)
    suspend fun addRorbid(
        @Field("room_id") roomId: String?,
        @Field("user_id") userId: String?,
        @Field("type") type: Int?
    ): Response<NewBaseModel<Any>>

    /**
     * page is nullable; when it is null it is dropped, and the query holds only room_id.
     */
    @GET(APPURL.ROOM_BLACK_LIST)
    suspend fun getBlackList(
        @Query("room_id") roomId: String,
        @Query("page") page: Int?
    ): Response<NewBaseModel<List<SearchUserModel>>>

    @GET(APPURL.ROOM_BANNER_INFO)
    suspend fun roomBannerInfo(@Query("room_id") roomId: String?): Response<NewBaseModel<List<BannerItem>>>

    /**
     * Paged by page and per_page, and narrowed to one pit by pit_number when that is non-null.
     */
    @GET(APPURL.ROOM_MAI_RANK_LIST)
    suspend fun getRoomMaiRankResult(
        @Query("room_id") roomId: String?,
        @Query("pit_number") pitNumber: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NewBaseModel<List<MaiRankResp>>>

    /**
     * Uses the same paging pair as getRoomMaiRankResult, here for one user in a room.
     */
    @GET(APPURL.ROOM_CARDIAC_DETAILS)
    suspend fun getCardiacDetails(
        @Query("room_id") room_id: String?,
        @Query("user_id") user_id: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NewBaseModel<UserCardiacBean>>

    /**
     * The common-phrase list path takes four verbs: GET lists, POST adds content, PUT edits
     * content by id and DELETE removes by id.
     */
    @GET(APPURL.COMMON_WORDS_LIST)
    suspend fun commonWordsList(): Response<NewBaseModel<List<CommonWordsResp>>>

    @FormUrlEncoded
    @POST(APPURL.COMMON_WORDS_LIST)
    suspend fun addCommonWords(@Field("content") content: String): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @PUT(APPURL.COMMON_WORDS_LIST)
    suspend fun editCommonWords(
        @Field("content") content: String,
        @Field("id") id: Int
    ): Response<NewBaseModel<Any>>

    @DELETE(APPURL.COMMON_WORDS_LIST)
    suspend fun deleteCommonWords(@Query("id") id: Int): Response<NewBaseModel<Any>>

    /**
     * sort_data is one string sent as given; the caller sets its layout.
     */
    @FormUrlEncoded
    @POST(APPURL.COMMON_WORDS_SORT)
    suspend fun sortCommonWords(@Field("sort_data") sort_data: String): Response<NewBaseModel<Any>>

    /**
     * hash is the only query value and is required; the reply is read into MessageCheckBean.
     */
    @GET(APPURL.MSG_CHECK)
    suspend fun getMsgCheck(@Query("hash") hash: String): Response<NewBaseModel<MessageCheckBean>>

    /**
     * Same endpoint as giveGift, with the relation gift type first.
     */
    @FormUrlEncoded
    @POST(APPURL.APP_LIT_RELATION_GIF)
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
     * Besides the ids, number is a String, source, is_all and version are Ints and ext is a free
     * string; sendRelationGift sends these same fields plus type.
     */
    @FormUrlEncoded
    @POST(APPURL.GIVEGIFT)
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

    /** 编辑粉丝团名称 */
    @FormUrlEncoded
    @PUT("api/live/fanclub")
    suspend fun editFansClubName(
        @Field("room_id") roomId: String,
        @Field("name") name: String
    ): Response<NewBaseModel<Any>>

    /** 粉丝团详情 */
    @GET("api/live/fanclub")
    suspend fun getFansClubDetail(@Query("room_id") roomId: String): Response<NewBaseModel<Any>>

    /** 加入粉丝团 */
    @FormUrlEncoded
    @POST("api/live/fanclub/join")
    suspend fun joinFansClub(@Field("room_id") roomId: String): Response<NewBaseModel<Any>>

    /**
     * Paged by an Int page; a null roomId leaves only page in the query.
     */
    @GET(APPURL.USER_LIVE_PROGRESS)
    suspend fun userLiveProgress(
        @Query("room_id") roomId: String?,
        @Query("page") page: Int
    ): Response<NewBaseModel<UserLiveProgressBean>>

    /**
     * Here the room and target ids are Ints, unlike the String room ids elsewhere; enterAt may be
     * null and is then left out.
     */
    @FormUrlEncoded
    @POST(APPURL.GREETING)
    suspend fun sendGreeting(
        @Field("room_id") roomId: Int,
        @Field("target_user_id") targetUserId: Int,
        @Field("enter_at") enterAt: Int?
    ): Response<NewBaseModel<GreetingResp>>

    /**
     * data and page may be null and are then omitted; limit is always sent.
     */
    @GET(APPURL.DURATION)
    suspend fun getDurationList(
        @Query("room_id") room_id: String?,
        @Query("data") data: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): Response<NewBaseModel<DurationListBean>>
}
