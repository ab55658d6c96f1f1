/*
 * Gives the room screens one injectable entry point to the server calls for rooms, KTV songs,
 * seats, gifts, relations, common words and fan clubs. Each method passes its arguments to one
 * Retrofit interface method and returns a Flow of State. There are three service handles, each
 * built lazily on first use: api serves most methods, mapi comes from RetrofitManager.baseRetrofit
 * and serves the KTV calls plus a few fan-club and statistics calls, and giftApi serves the
 * gift-wall calls. Every method builds an anonymous NetworkBoundRepository whose fetchFromRemote
 * makes the single call, then returns that object's asFlow. The class holds no state besides the
 * three handles, so its methods do not depend on one another or on call order.
 */
package cn.lornenor.base.net.room

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.ApplyWheatUsersResp
import cn.lornenor.base.bean.BannerItem
import cn.lornenor.base.bean.CloseFamilyBean
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.bean.CommonWordsResp
import cn.lornenor.base.bean.CreateRoomResp
import cn.lornenor.base.bean.ExclusiveEmojiResp
import cn.lornenor.base.bean.FansClubHistoryResp
import cn.lornenor.base.bean.FansClubRankResp
import cn.lornenor.base.bean.FansNotifyInfo
import cn.lornenor.base.bean.GiftBackResp
import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.base.bean.GiftWallAllBean
import cn.lornenor.base.bean.GiftWheatListResp
import cn.lornenor.base.bean.GreetingResp
import cn.lornenor.base.bean.KtvAnchorSong
import cn.lornenor.base.bean.KtvQueueResp
import cn.lornenor.base.bean.KtvSongListResp
import cn.lornenor.base.bean.LiveDataStatisticsResp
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
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.event.RoomBannedModel
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseApi
import cn.lornenor.base.net.gift.GiftApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Constructor injection through javax.inject with no parameters, so the injector needs nothing
 * else to build this class. No service object exists until one of the lazy properties below is
 * first read.
 */
class RoomRepository @Inject constructor() {
    /**
     * Kotlin's default lazy is synchronized, so the first read from any thread creates the RoomApi
     * service once and every later read reuses it. Most methods in this class go through this
     * handle.
     */
    private val api: RoomApi by lazy {
        RetrofitManager.service(RoomApi::class.java, 0)
    }
    /**
     * Created by calling create on RetrofitManager.baseRetrofit directly rather than through
     * RetrofitManager.service, so it uses that Retrofit instance's setup. The KTV calls,
     * useRoomPropNotWheat, editFansClubBadge, getFansClubRank, getFansClubHistory and
     * getLiveDataStatistics use it.
     */
    private val mapi: BaseApi by lazy {
        RetrofitManager.baseRetrofit.create(BaseApi::class.java)
    }
    /**
     * Only the gift-wall calls go through this service.
     */
    private val giftApi: GiftApi by lazy {
        // Built through RetrofitManager.service with the same second argument as api, but for the
        // GiftApi interface.
        RetrofitManager.service(GiftApi::class.java, 0)
    }

    /**
     * Every method below follows this pattern: an anonymous NetworkBoundRepository subclass
     * supplies fetchFromRemote, and the flow from asFlow is returned. The API call sits inside
     * fetchFromRemote, so the method body itself sends nothing, and when the request goes out
     * depends on how asFlow drives fetchFromRemote. roomId and password are forwarded unchanged,
     * nulls included.
     */
    suspend fun newJoinRoom(roomId: String?, password: String?): Flow<State<RoomInfoResp>> {
        // Passes false to the NetworkBoundRepository constructor, as do the KTV, heart, quit,
        // pure-room, token, online-list, fan-club rank and history, and statistics calls. Most
        // other methods use the no-argument constructor, so check that constructor before
        // switching a method from one form to the other.
        return object : NetworkBoundRepository<RoomInfoResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomInfoResp>> {
                return api.newJoinRoom(roomId, password)
            }
        }.asFlow()
    }

    /**
     * Goes through mapi rather than api, like every KTV method here. A null roomId is forwarded
     * without a check.
     */
    suspend fun getKtvQueue(roomId: String?): Flow<State<KtvQueueResp>> {
        return object : NetworkBoundRepository<KtvQueueResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<KtvQueueResp>> {
                return mapi.getKtvQueue(roomId)
            }
        }.asFlow()
    }

    /**
     * Only roomId is required. queueId, songId and anchorUserId default to null, and all four
     * reach mapi.startKtvSinging unchanged. For example, startKtvSinging("12", queueId = 3) sends
     * "12", 3, null, null.
     */
    suspend fun startKtvSinging(
        roomId: String,
        queueId: Int? = null,
        songId: String? = null,
        anchorUserId: String? = null
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return mapi.startKtvSinging(roomId, queueId, songId, anchorUserId)
            }
        }.asFlow()
    }

    /**
     * Built on NetworkBoundRepository<Any?>, so a successful state may carry no data.
     */
    suspend fun finishKtvSinging(roomId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return mapi.finishKtvSinging(roomId)
            }
        }.asFlow()
    }

    /**
     * Both ids are nullable Strings and go straight to mapi. The success payload is a
     * KtvSongListResp.
     */
    suspend fun getKtvSongList(roomId: String?, anchorUserId: String?): Flow<State<KtvSongListResp>> {
        return object : NetworkBoundRepository<KtvSongListResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<KtvSongListResp>> {
                return mapi.getKtvSongList(roomId, anchorUserId)
            }
        }.asFlow()
    }

    /**
     * The payload type is KtvAnchorSong rather than the Any used by deleteKtvSong and
     * orderKtvSong, so the success payload can be read as a song record. songName and singerName
     * are not checked here, and null or empty values are forwarded.
     */
    suspend fun addKtvSong(
        roomId: String?,
        songName: String?,
        singerName: String?
    ): Flow<State<KtvAnchorSong>> {
        return object : NetworkBoundRepository<KtvAnchorSong>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<KtvAnchorSong>> {
                return mapi.addKtvSong(roomId, songName, singerName)
            }
        }.asFlow()
    }

    /**
     * id is an Int? here, while orderKtvSong takes non-null Int ids. A null id is forwarded
     * without a check.
     */
    suspend fun deleteKtvSong(roomId: String?, id: Int?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return mapi.deleteKtvSong(roomId, id)
            }
        }.asFlow()
    }

    /**
     * Unlike the other KTV calls, the three ids are non-null Ints and are sent as one map rather
     * than as separate arguments.
     */
    suspend fun orderKtvSong(roomId: Int, anchorUserId: Int, songId: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                // The map is built inside fetchFromRemote, so each run of fetchFromRemote builds
                // it again from the captured parameters. mapi.orderKtvSong receives the map as
                // built: roomId 5, anchorUserId 8 and songId 13 give room_id=5, anchor_user_id=8,
                // song_id=13, and a renamed key reaches it renamed.
                val map = mapOf(
                    "room_id" to roomId,
                    "anchor_user_id" to anchorUserId,
                    "song_id" to songId
                )
                return mapi.orderKtvSong(map)
            }
        }.asFlow()
    }

    /**
     * From here on, the room-level calls go through api instead of mapi. roomId may be null and is
     * not checked.
     */
    suspend fun sendRoomHeart(roomId: String?): Flow<State<RoomHeartResp>> {
        return object : NetworkBoundRepository<RoomHeartResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomHeartResp>> {
                return api.sendRoomHeart(roomId)
            }
        }.asFlow()
    }

    /**
     * Shares the false constructor argument with newJoinRoom. The reply type is Any?, so callers
     * get a State and no typed data.
     */
    suspend fun quitRoom(roomId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.quitRoom(roomId)
            }
        }.asFlow()
    }

    /**
     * Returns the same RoomInfoResp type as newJoinRoom, but through a separate api method that
     * takes no password.
     */
    suspend fun getNewRoomPure(roomId: String?): Flow<State<RoomInfoResp>> {
        return object : NetworkBoundRepository<RoomInfoResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomInfoResp>> {
                return api.getNewRoomPure(roomId)
            }
        }.asFlow()
    }

    /**
     * Both parameters are snake_case nullable Strings, so on_pit is sent as text rather than as a
     * Boolean or number. The reply is parsed as RoomInfoResp, like the join calls.
     */
    suspend fun getZegoToken(room_id: String?, on_pit: String?): Flow<State<RoomInfoResp>> {
        return object : NetworkBoundRepository<RoomInfoResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomInfoResp>> {
                return api.getZegoToken(room_id, on_pit)
            }
        }.asFlow()
    }

    /**
     * Uses the no-argument constructor with a non-null Any type parameter, unlike the Any? used by
     * most other untyped calls in this class.
     */
    suspend fun updatePassword(roomId: String?, password: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.updatePassword(roomId, password)
            }
        }.asFlow()
    }

    /**
     * roomId is non-null here, while getRoomOnline accepts null. page is forwarded as given, with
     * no lower-bound check.
     */
    suspend fun getRoomVipOnline(roomId: String, page: Int): Flow<State<RoomOnlineResp>> {
        return object : NetworkBoundRepository<RoomOnlineResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomOnlineResp>> {
                return api.getRoomVipOnline(roomId, page)
            }
        }.asFlow()
    }

    /**
     * Same shape and result type as getRoomVipOnline, but a separate api method.
     */
    suspend fun getRoomOnline(roomId: String?, page: Int): Flow<State<RoomOnlineResp>> {
        return object : NetworkBoundRepository<RoomOnlineResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomOnlineResp>> {
                return api.getRoomOnline(roomId, page)
            }
        }.asFlow()
    }

    /**
     * Four values go positionally to api.applyWheat. roomId, pitNumber and user_id are all
     * String?, so swapping two of them still compiles; keep the order roomId, pitNumber, embrace,
     * user_id. downUserWheat returns the same ApplyWheatResp type.
     */
    suspend fun applyWheat(roomId: String?, pitNumber: String?,embrace:Int,user_id: String?): Flow<State<ApplyWheatResp>> {
        return object : NetworkBoundRepository<ApplyWheatResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ApplyWheatResp>> {
                return api.applyWheat(roomId, pitNumber,embrace,user_id)
            }
        }.asFlow()
    }

    /**
     * The only pitNumber call routed through mapi. pitNumber is non-null here, whereas the
     * pitNumber parameters of the other methods in this class are nullable.
     */
    suspend fun useRoomPropNotWheat(
        roomId: String?,
        pitNumber: String,
        id: Int
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return mapi.useRoomPropNotWheat(roomId, pitNumber, id)
            }
        }.asFlow()
    }

    /**
     * status is the caller's String, passed through without any check or mapping.
     */
    suspend fun switchPublicScreen(roomId: String?, status: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.switchPublicScreen(roomId, status)
            }
        }.asFlow()
    }

    /**
     * wheat is a non-null String here, while editRoom takes wheat as String? among its other
     * fields.
     */
    suspend fun setRoomWheat(roomId: String?, wheat: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.setRoomWheat(roomId, wheat)
            }
        }.asFlow()
    }

    /**
     * Takes no arguments. Its element type, RoomFavoriteBean, is the same as searchFavoriteRoom's,
     * so both results can be handled alike.
     */
    suspend fun getRoomFavorite(): Flow<State<List<RoomFavoriteBean>>> {
        return object : NetworkBoundRepository<List<RoomFavoriteBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RoomFavoriteBean>>> {
                return api.getRoomFavorite()
            }
        }.asFlow()
    }

    /**
     * state is an Int forwarded unchanged. clearCardiac below also takes a pitNumber as well as
     * the roomId.
     */
    suspend fun setRoomCardiac(roomId: String?,state:Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.setRoomCardiac(roomId,state)
            }
        }.asFlow()
    }

    suspend fun clearCardiac(roomId: String?,pitNumber: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.clearCardiac(roomId,pitNumber)
            }
        }.asFlow()
    }

    /**
     * A read with no arguments. fansNotice below takes a roomId and returns no typed payload.
     */
    suspend fun fansNoticeInfo(): Flow<State<FansNotifyInfo>> {
        return object : NetworkBoundRepository<FansNotifyInfo>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FansNotifyInfo>> {
                return api.fansNoticeInfo()
            }
        }.asFlow()
    }

    suspend fun fansNotice(roomId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.fansNotice(roomId)
            }
        }.asFlow()
    }

    /**
     * Takes the same roomId and password pair as newJoinRoom but returns a RoomExtraModel.
     * password may be null.
     */
    suspend fun getRoomExtra(roomId: String?, password: String?): Flow<State<RoomExtraModel>> {
        return object : NetworkBoundRepository<RoomExtraModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomExtraModel>> {
                return api.getRoomExtra(roomId, password)
            }
        }.asFlow()
    }

    /**
     * addManager has the identical signature; only the api method differs, so a change to one
     * should be mirrored in the other.
     */
    suspend fun deleteManager(roomId: String?, userId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.deleteManager(roomId, userId)
            }
        }.asFlow()
    }

    suspend fun addManager(roomId: String?, userId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.addManager(roomId, userId)
            }
        }.asFlow()
    }

    /**
     * keyword is non-null and type is an Int forwarded unchanged. The result list shares its
     * SearchUserModel element type with getBlackList.
     */
    suspend fun getSearChUser(
        roomId: String?,
        keyword: String,
        type: Int
    ): Flow<State<List<SearchUserModel>>> {
        return object : NetworkBoundRepository<List<SearchUserModel>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<SearchUserModel>>> {
                return api.getSearChUser(roomId, keyword, type)
            }
        }.asFlow()
    }

    /**
     * All eleven values are nullable Strings passed by position, so the compiler cannot catch two
     * swapped arguments. For example, exchanging roomName and greeting in the call below would
     * still build, and each value would reach the other's parameter slot. Keep this order aligned
     * with api.editRoom.
     */
    suspend fun editRoom(
        roomId: String?,
        coverPicture: String?,
        bgPicture: String?,
        password: String?,
        playing: String?,
        roomName: String?,
        labelId: String?,
        typeId: String?,
        greeting: String?,
        wheat: String?,
        is_password: String?
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.editRoom(
                    roomId,
                    coverPicture,
                    bgPicture,
                    password,
                    playing,
                    roomName,
                    labelId,
                    typeId,
                    greeting,
                    wheat,
                    is_password
                )
            }
        }.asFlow()
    }

    /**
     * roomName and labelId are required Strings. This is the only method here whose payload is a
     * CreateRoomResp.
     */
    suspend fun addUserRoom(roomName: String, labelId: String): Flow<State<CreateRoomResp>> {
        return object : NetworkBoundRepository<CreateRoomResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CreateRoomResp>> {
                return api.addUserRoom(roomName, labelId)
            }
        }.asFlow()
    }

    /**
     * type is an Int passed unchanged; nothing here maps or checks its value.
     */
    suspend fun addRoomCollect(roomId: String?, type: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.addRoomCollect(roomId, type)
            }
        }.asFlow()
    }

    suspend fun searchFavoriteRoom(roomName: String): Flow<State<List<RoomFavoriteBean>>> {
        return object : NetworkBoundRepository<List<RoomFavoriteBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RoomFavoriteBean>>> {
                return api.searchFavoriteRoom(roomName)
            }
        }.asFlow()
    }

    /**
     * The order is type, pitNumber, roomId, with roomId last, unlike most calls here. All three
     * are String?, so a swapped argument still compiles.
     */
    suspend fun closePit(type: String?, pitNumber: String?, roomId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.closePit(type, pitNumber, roomId)
            }
        }.asFlow()
    }

    /**
     * time is a non-null String, not a number, so any conversion has to happen before this call.
     */
    suspend fun pitCountDown(
        roomId: String?,
        pitNumber: String?,
        time: String
    ): Flow<State<PitCountDownBean>> {
        return object : NetworkBoundRepository<PitCountDownBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PitCountDownBean>> {
                return api.pitCountDown(roomId, pitNumber, time)
            }
        }.asFlow()
    }

    /**
     * Returns RoomShutUp. setRoomBanned takes the same roomId, userId and type parameters but
     * calls a different api method and returns RoomBannedModel.
     */
    suspend fun roomUserShutUp(
        roomId: String?,
        userId: String?,
        type: Int
    ): Flow<State<RoomShutUp>> {
        return object : NetworkBoundRepository<RoomShutUp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomShutUp>> {
                return api.roomUserShutUp(roomId, userId, type)
            }
        }.asFlow()
    }

    /**
     * All four arguments are required and page is forwarded as given. Results come back as
     * MusicTable rows, a type from the db package, rather than as a response bean.
     */
    suspend fun searchMusic(
        input: String,
        filter: String,
        type: String,
        page: Int
    ): Flow<State<List<MusicTable>>> {
        return object : NetworkBoundRepository<List<MusicTable>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<MusicTable>>> {
                return api.searchMusic(input, filter, type, page)
            }
        }.asFlow()
    }

    /**
     * type defaults to 0, so callers that leave it out send 0.
     */
    suspend fun giftNumberSet(roomId: String,type: Int = 0): Flow<State<List<RoomGiftNumBean>>> {
        return object : NetworkBoundRepository<List<RoomGiftNumBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RoomGiftNumBean>>> {
                return api.giftNumberSet(roomId,type)
            }
        }.asFlow()
    }

    suspend fun getCategory(roomId: String): Flow<State<List<GiftCategoryItem>>> {
        return object : NetworkBoundRepository<List<GiftCategoryItem>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<GiftCategoryItem>>> {
                return api.getCategory(roomId)
            }
        }.asFlow()
    }

    /**
     * Goes through api, not giftApi. version is a String here, while giveGift takes an Int
     * version.
     */
    suspend fun giftWall(
        source: Int,
        roomId: String?,
        version: String,
        userId: String?
    ): Flow<State<GiftBackResp>> {
        return object : NetworkBoundRepository<GiftBackResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiftBackResp>> {
                return api.giftWall(source, roomId, version, userId)
            }
        }.asFlow()
    }

    /**
     * face_id and pit are required Strings. type is a nullable Int forwarded as is.
     */
    suspend fun sendFace(
        roomId: String,
        face_id: String,
        pit: String,
        type: Int?
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.sendFace(roomId, face_id, pit, type)
            }
        }.asFlow()
    }

    /**
     * The argument order is user_id, type, content, room_id, with room_id last. All four are
     * Strings, so the order must match api.sendTxtMessage exactly. The payload is a SendTxtResp.
     */
    suspend fun sendTxtMessage(
        user_id: String?,
        type: String,
        content: String,
        room_id: String?
    ): Flow<State<SendTxtResp>> {
        return object : NetworkBoundRepository<SendTxtResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SendTxtResp>> {
                return api.sendTxtMessage(user_id, type, content, room_id)
            }
        }.asFlow()
    }

    //设置禁言  禁麦
    suspend fun setRoomBanned(
        roomId: String?,
        userId: String?,
        type: Int
    ): Flow<State<RoomBannedModel>> {
        // The payload is RoomBannedModel, a type from the event package rather than the bean
        // package used by most results here.
        return object : NetworkBoundRepository<RoomBannedModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomBannedModel>> {
                return api.setRoomBanned(roomId, userId, type)
            }
        }.asFlow()
    }

    //踢出房间 拉黑房间
    suspend fun kickOut(userId: String?, roomId: String?): Flow<State<Any>> {
        // userId comes before roomId here, the reverse of most calls in this class.
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.kickOut(userId, roomId)
            }
        }.asFlow()
    }

    /**
     * The order is pitNumber, roomId, userId, embrace, unlike applyWheat's roomId, pitNumber,
     * embrace, user_id. Both return ApplyWheatResp.
     */
    suspend fun downUserWheat(
        pitNumber: String?,
        roomId: String?,
        userId: String?, embrace: Int
    ): Flow<State<ApplyWheatResp>> {
        return object : NetworkBoundRepository<ApplyWheatResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ApplyWheatResp>> {
                return api.downUserWheat(pitNumber, roomId, userId, embrace)
            }
        }.asFlow()
    }

    /**
     * type is an Int forwarded as given, together with the nullable roomId and pitNumber.
     */
    suspend fun switchVoice(
        roomId: String?,
        pitNumber: String?,
        type: Int
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.switchVoice(roomId, pitNumber, type)
            }
        }.asFlow()
    }

    suspend fun faceList(type: Int): Flow<State<List<ExclusiveEmojiResp>>> {
        return object : NetworkBoundRepository<List<ExclusiveEmojiResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<ExclusiveEmojiResp>>> {
                return api.faceList(type)
            }
        }.asFlow()
    }

    /**
     * The type parameter is ApplyWheatUsersResp? while the declared flow element is non-null, as
     * with finishKtvSinging's Any?, so a success may carry no data.
     */
    suspend fun applyWheatUsers(roomId: String?): Flow<State<ApplyWheatUsersResp>> {
        return object : NetworkBoundRepository<ApplyWheatUsersResp?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ApplyWheatUsersResp?>> {
                return api.applyWheatUsers(roomId)
            }
        }.asFlow()
    }

    /**
     * ids is nullable here but non-null in deleteApply, and roomId is required in both. ids is a
     * single String, forwarded unchanged.
     */
    suspend fun agreeApply(ids: String?, roomId: String, pit_number: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.agreeApply(ids, roomId, pit_number)
            }
        }.asFlow()
    }

    suspend fun deleteApply(ids: String, roomId: String, pit_number: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.deleteApply(ids, roomId, pit_number)
            }
        }.asFlow()
    }

    /**
     * getFenshenInfo below returns the same PitListUpdate type from a separate api method.
     */
    suspend fun getPitList(roomId: String?): Flow<State<PitListUpdate>> {
        return object : NetworkBoundRepository<PitListUpdate>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PitListUpdate>> {
                return api.getPitList(roomId)
            }
        }.asFlow()
    }

    suspend fun getFenshenInfo(roomId: String?): Flow<State<PitListUpdate>> {
        return object : NetworkBoundRepository<PitListUpdate>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PitListUpdate>> {
                return api.getFenshenInfo(roomId)
            }
        }.asFlow()
    }

    /**
     * pit is an Int? here, while the seat parameters elsewhere in this class are Strings.
     */
    suspend fun fenshenStart(roomId: String?, pit: Int?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.fenshenStart(roomId, pit)
            }
        }.asFlow()
    }

    /**
     * The api call receives id first and roomId second, the reverse of this method's parameters.
     * Callers use roomId-first order while the api sees id-first.
     */
    suspend fun fenshenStop(roomId: String?, id: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.fenshenStop(id, roomId)
            }
        }.asFlow()
    }

    /**
     * Both ids are required. The payload is a GiftWheatListResp.
     */
    suspend fun getRoomPits(roomId: String, userId: String): Flow<State<GiftWheatListResp>> {
        return object : NetworkBoundRepository<GiftWheatListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiftWheatListResp>> {
                return api.getRoomPits(roomId, userId)
            }
        }.asFlow()
    }

    suspend fun refuseInvite(apply_id: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.refuseInvite(apply_id)
            }
        }.asFlow()
    }

    /**
     * Same apply_id parameter as refuseInvite; only the api method differs.
     */
    suspend fun agreeInvite(apply_id: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.agreeInvite(apply_id)
            }
        }.asFlow()
    }

    //关闭商城公共界面
    suspend fun getCloseShop(): Flow<State<List<CloseShopBean>>> {
        return object : NetworkBoundRepository<List<CloseShopBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<CloseShopBean>>> {
                return api.getCloseShop()
            }
        }.asFlow()
    }

    suspend fun getMyBag(): Flow<State<List<PulseMyBagBean>>> {
        return object : NetworkBoundRepository<List<PulseMyBagBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<PulseMyBagBean>>> {
                return api.getMyBag()
            }
        }.asFlow()
    }

    /**
     * gift_id may be null and is forwarded without a check.
     */
    suspend fun buyGift(gift_id: Int?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.buyGift(gift_id)
            }
        }.asFlow()
    }

    //关闭亲属
    suspend fun getCloseFamily(gift_id: Int?): Flow<State<CloseFamilyBean>> {
        // The type parameter CloseFamilyBean? is nullable while the declared flow is not, so a
        // success may carry no bean. The argument is named gift_id.
        return object : NetworkBoundRepository<CloseFamilyBean?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CloseFamilyBean?>> {
                return api.getCloseFamily(gift_id)
            }
        }.asFlow()
    }

    /**
     * Three nullable Int ids in the order relation_id, product_id, price_id. Swapping two of them
     * still compiles.
     */
    suspend fun buyRelationGift(
        relation_id: Int?,
        product_id: Int?,
        price_id: Int?
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.buyRelationGift(relation_id, product_id, price_id)
            }
        }.asFlow()
    }

    //心动关系（亲属）
    suspend fun getRelationShip(
        status: Int, page: Int, page_size: Int, userId: String?
    ): Flow<State<RelationHeartShip>> {
        // Uses a nullable RelationHeartShip? type parameter, as getCloseFamily does. page and
        // page_size are forwarded without bounds checks.
        return object : NetworkBoundRepository<RelationHeartShip?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RelationHeartShip?>> {
                return api.getRelationShip(status, page, page_size, userId)
            }
        }.asFlow()
    }

    suspend fun getOldRelationShip(): Flow<State<List<RelationShipOldBean>>> {
        return object : NetworkBoundRepository<List<RelationShipOldBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RelationShipOldBean>>> {
                return api.getOldRelationShip()
            }
        }.asFlow()
    }

    /**
     * Uses a non-null Any type parameter, while setNickShow and setNickShowRoom use Any?. All
     * three take the same Int? id first.
     */
    suspend fun setNickName(id: Int?, name: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.setNickName(id, name)
            }
        }.asFlow()
    }

    suspend fun setNickShow(id: Int?, setNickShow: Int?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.setNickShow(id, setNickShow)
            }
        }.asFlow()
    }

    suspend fun setNickShowRoom(id: Int?, show_room: Int?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.setNickShowRoom(id, show_room)
            }
        }.asFlow()
    }

    suspend fun unBind(id: Int?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                return api.unBind(id)
            }
        }.asFlow()
    }

    //房间黑名单操作
    suspend fun addRorbid(roomId: String?, userId: String?, type: Int?): Flow<State<Any>> {
        // userId is String? and type is Int?, and both are forwarded unchecked.
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.addRorbid(roomId, userId, type)
            }
        }.asFlow()
    }

    /**
     * page is an Int?, so null is forwarded, unlike getRoomOnline, whose page is non-null.
     */
    suspend fun getBlackList(
        roomId: String,
        page: Int?
    ): Flow<State<List<SearchUserModel>>> {
        return object : NetworkBoundRepository<List<SearchUserModel>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<SearchUserModel>>> {
                return api.getBlackList(roomId, page)
            }
        }.asFlow()
    }

    suspend fun roomBannerInfo(roomId: String?): Flow<State<List<BannerItem>>> {
        return object : NetworkBoundRepository<List<BannerItem>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<BannerItem>>> {
                return api.roomBannerInfo(roomId)
            }
        }.asFlow()
    }

    /**
     * The caller controls both page and per_page here, unlike getCardiacDetails.
     */
    suspend fun getRoomMaiRankResult(roomId: String?,pitNumber: String?,page:Int,per_page:Int): Flow<State<List<MaiRankResp>>> {
        return object : NetworkBoundRepository<List<MaiRankResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<MaiRankResp>>> {
                return api.getRoomMaiRankResult(roomId,pitNumber,page,per_page)
            }
        }.asFlow()
    }

    suspend fun getCardiacDetails(room_id: String?, user_id: String?, page: Int): Flow<State<UserCardiacBean>> {
        return object : NetworkBoundRepository<UserCardiacBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserCardiacBean>> {
                // The fourth api argument is fixed at 20 and callers pass only page. For example,
                // page 2 sends room_id, user_id, 2, 20.
                return api.getCardiacDetails(room_id, user_id, page, 20)
            }
        }.asFlow()
    }

    /**
     * The add, edit, delete and sort methods below change common-word entries and return an
     * untyped State; this is the only one with a typed list payload.
     */
    suspend fun commonWordsList(): Flow<State<List<CommonWordsResp>>> {
        return object : NetworkBoundRepository<List<CommonWordsResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<CommonWordsResp>>> {
                return api.commonWordsList()
            }
        }.asFlow()
    }

    suspend fun addCommonWords(content: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.addCommonWords(content)
            }
        }.asFlow()
    }

    /**
     * content comes before id, both here and in the api call.
     */
    suspend fun editCommonWords(content: String, id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.editCommonWords(content, id)
            }
        }.asFlow()
    }

    suspend fun deleteCommonWords(id: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.deleteCommonWords(id)
            }
        }.asFlow()
    }

    /**
     * The whole ordering is sent as one String, and building it is left to the caller.
     */
    suspend fun sortCommonWords(sort_data:String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.sortCommonWords(sort_data)
            }
        }.asFlow()
    }

    /**
     * Uses giftApi, unlike giftWall above, which uses api.
     */
    suspend fun getGiftWallAll(userId: String?): Flow<State<GiftWallAllBean>> {
        return object : NetworkBoundRepository<GiftWallAllBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiftWallAllBean>> {
                return giftApi.getGiftWallAll(userId)
            }
        }.asFlow()
    }

    suspend fun setGiftDisplayPosition(giftId: String, position: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                giftApi.setGiftDisplayPosition(giftId, position)
        }.asFlow()
    }

    /**
     * hash is required and passed as given; nothing here computes it.
     */
    suspend fun getMsgCheck(hash: String): Flow<State<MessageCheckBean>> {
        return object : NetworkBoundRepository<MessageCheckBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MessageCheckBean>> {
                return api.getMsgCheck(hash)
            }
        }.asFlow()
    }

    suspend fun sendRelationGift(
        userId: String,
        giftId: String,
        roomId: String,
        pit: String,
        num: String,
        source: Int,
        all: Int,
        ext: String,
        version: Int
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                // Calls api.sendRelationGift with a fixed first argument of 29, followed by the
                // same nine parameters giveGift takes, in the same order. Callers cannot change
                // the 29.
                return api.sendRelationGift(
                    29,
                    userId,
                    giftId,
                    roomId,
                    pit,
                    num,
                    source,
                    all,
                    ext,
                    version
                )
            }
        }.asFlow()
    }

    suspend fun giveGift(
        userId: String,
        giftId: String,
        roomId: String,
        pit: String,
        num: String,
        source: Int,
        all: Int,
        ext: String,
        version: Int
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> {
                // Six Strings and three Ints are passed by position, so keep the order userId,
                // giftId, roomId, pit, num, source, all, ext, version aligned with api.giveGift.
                // num is a String, so counts arrive as text.
                return api.giveGift(userId, giftId, roomId, pit, num, source, all, ext, version)
            }
        }.asFlow()
    }

    /** 编辑粉丝团 */
    suspend fun editFansClubName(roomId: String, name: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.editFansClubName(roomId, name)
            }
        }.asFlow()
    }

    /** 编辑粉丝团徽章 */
    suspend fun editFansClubBadge(roomId: String, name: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Goes through mapi, while editFansClubName above uses api.
                return mapi.editFansClubBadge(roomId, name)
            }
        }.asFlow()
    }

    /** 粉丝团排名 */
    suspend fun getFansClubRank(roomId: String, page: Int, pageSize: Int): Flow<State<FansClubRankResp>> {
        // Passes false to the constructor and uses mapi. getFansClubHistory has the same roomId,
        // page, pageSize shape.
        return object : NetworkBoundRepository<FansClubRankResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FansClubRankResp>> {
                return mapi.getFansClubRank(roomId, page, pageSize)
            }
        }.asFlow()
    }

    /** 获取粉丝团详情 */
    suspend fun getFansClubDetail(roomId: String): Flow<State<Any>> {
        // The payload type is plain Any, so callers have to cast or parse the detail themselves.
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.getFansClubDetail(roomId)
            }
        }.asFlow()
    }

    /** 加入粉丝团 */
    suspend fun joinFansClub(roomId: String): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.joinFansClub(roomId)
            }
        }.asFlow()
    }

    /** 查看历史记录 */
    suspend fun getFansClubHistory(roomId: String, page: Int, pageSize: Int): Flow<State<FansClubHistoryResp>> {
        return object : NetworkBoundRepository<FansClubHistoryResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FansClubHistoryResp>> {
                return mapi.getFansClubHistory(roomId, page, pageSize)
            }
        }.asFlow()
    }

    /** 用户直播进度图 */
    suspend fun userLiveProgress(roomId: String?, page: Int): Flow<State<UserLiveProgressBean>> {
        return object : NetworkBoundRepository<UserLiveProgressBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserLiveProgressBean>> {
                // page is forwarded as given. This uses api and the default constructor, unlike
                // getLiveDataStatistics, which uses mapi and false.
                return api.userLiveProgress(roomId, page)
            }
        }.asFlow()
    }

    /** 获取直播数据统计页 */
    suspend fun getLiveDataStatistics(roomId: String?): Flow<State<LiveDataStatisticsResp>> {
        return object : NetworkBoundRepository<LiveDataStatisticsResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<LiveDataStatisticsResp>> {
                return mapi.getLiveDataStatistics(roomId)
            }
        }.asFlow()
    }

    /** 发送/查询进场欢迎语 */
    suspend fun sendGreeting(roomId: Int, targetUserId: Int, enterAt: Int?): Flow<State<GreetingResp>> {
        return object : NetworkBoundRepository<GreetingResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GreetingResp>> {
                // roomId and targetUserId are Ints here, unlike the String ids elsewhere in this
                // class. enterAt is nullable and forwarded as is.
                return api.sendGreeting(roomId, targetUserId, enterAt)
            }
        }.asFlow()
    }
}
