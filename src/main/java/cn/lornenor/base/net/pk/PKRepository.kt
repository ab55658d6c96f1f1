/*
 * Turns every PkApi endpoint into a flow: each method creates an anonymous NetworkBoundRepository
 * typed to the endpoint's payload, overrides fetchFromRemote to forward its arguments to api, and
 * returns asFlow(). Nothing here tracks match or session state, so the order of invite, match,
 * start, extend and end calls is up to the caller. Nullable arguments are forwarded unchanged, and
 * PkApi's annotations decide their effect.
 */
package cn.lornenor.base.net.pk

import cn.lornenor.base.bean.PaiPaiConfigResp
import cn.lornenor.base.bean.PkInviteListBean
import cn.lornenor.base.bean.RoomPkMatchResp
import cn.lornenor.base.bean.RoomPkStatus
import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.event.pk.RoomPitGameStart
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import retrofit2.Response
import javax.inject.Inject

class PKRepository @Inject constructor() {
    /**
     * One Retrofit proxy per instance, shared by all methods below.
     */
    private val api =
        RetrofitManager.baseRetrofit.create(PkApi::class.java)


    /**
     * pk邀请落地页
     */
    suspend fun pkInviteList(page: Int) = object : NetworkBoundRepository<PkInviteListBean?>() {
        // page is captured, so every run of this flow requests the same page.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<PkInviteListBean?>> =
            api.pkInviteList(page)

    }.asFlow()

    /**
     * pk 搜索房间
     */
    suspend fun searchPkRoom(keywords: String, page: Int) =
        object : NetworkBoundRepository<PkInviteListBean?>() {
            // Search results use the same PkInviteListBean type as the invite list.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PkInviteListBean?>> =
                api.searchPkRoom(keywords, page)

        }.asFlow()

    /**
     * pk 邀请
     */
    suspend fun pkInvite(roomId: String, second: String) = object : NetworkBoundRepository<Any?>() {
        // Both values are required and sent as form fields room_id and second.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
            api.pkInvite(roomId, second)

    }.asFlow()

    /**
     * pk 匹配
     */
    suspend fun pkMatch(roomId: String?, second: String?) =
        object : NetworkBoundRepository<RoomPkMatchResp?>() {
            // A null roomId or second is left out of the form body, not sent empty.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPkMatchResp?>> =
                api.pkMatch(roomId, second)

        }.asFlow()

    /**
     * 取消匹配
     */
    suspend fun pkCancelMatch(id: Int?) = object : NetworkBoundRepository<Any?>() {
        // A null id makes Retrofit reject the request before sending, because path values cannot
        // be null.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
            api.pkCancelMatch(id)

    }.asFlow()

    /**
     * 接受对方匹配
     */
    suspend fun pkMatchAccept(id: Int?, roomId: String?) = object : NetworkBoundRepository<Any?>() {
        // id fills the path and roomId the form body of a PUT.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
            api.pkMatchAccept(id, roomId)

    }.asFlow()

    /**
     * 拒绝对方匹配
     */
    suspend fun pkMatchRefuse(id: Int?, roomId: String?) = object : NetworkBoundRepository<Any?>() {
        // A DELETE carries no form body, so roomId travels as a query parameter.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
            api.pkMatchRefuse(id, roomId)

    }.asFlow()

    /**
     * PIT PK 开始
     */
    suspend fun roomPitPkStart(roomId: String?, second: String?) =
        object : NetworkBoundRepository<Any?>() {
            // Same fields as pkMatch, posted to the room-pit endpoint.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
                api.roomPitPkStart(roomId, second)

        }.asFlow()

    /**
     * 拍拍开始
     */
    suspend fun roomPaiPaiPkStart(roomId: String?) =
        object : NetworkBoundRepository<Any?>() {
            // Only room_id is sent.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
                api.roomPaiPaiPkStart(roomId)

        }.asFlow()

    /**
     * 房间 PK 状态
     */
    suspend fun roomPkStatus(roomId: String?) = object : NetworkBoundRepository<RoomPkStatus?>() {
        // A null roomId drops the room_id query parameter entirely.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPkStatus?>> =
            api.roomPkStatus(roomId)

    }.asFlow()

    /**
     * 拍拍延长
     */
    suspend fun roomPaiPaiExtend(roomId: String?, time: String?) =
        object : NetworkBoundRepository<RoomPitPkDetail?>() {
            // time goes out as extend_minutes, e.g. "5" asks for five more minutes.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPitPkDetail?>> =
                api.roomPaiPaiExtend(roomId, time)

        }.asFlow()

    /**
     * 拍拍结束
     */
    suspend fun roomPaiPaiEnd(roomId: String?) =
        object : NetworkBoundRepository<RoomPitPkDetail?>() {
            // Ending returns the same RoomPitPkDetail type as the detail lookups.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPitPkDetail?>> =
                api.roomPaiPaiEnd(roomId)

        }.asFlow()

    /**
     * 房间游戏状态
     */
    suspend fun roomGameStatus(roomId: String?) =
        object : NetworkBoundRepository<RoomPitGameStart?>() {
            // Sends room_id as a query parameter to the third-party game status endpoint.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPitGameStart?>> =
                api.roomGameStatus(roomId)

        }.asFlow()

    /**
     * PIT PK 游戏详情
     */
    suspend fun roomPitPkDetail(id: String?) =
        object : NetworkBoundRepository<RoomPitPkDetail?>() {
            // id is a path segment, so null is rejected before sending.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPitPkDetail?>> =
                api.roomPitPkDetail(id)

        }.asFlow()

    /**
     * 拍拍游戏详情
     */
    suspend fun roomPaiPaiPkDetail(id: String?) =
        object : NetworkBoundRepository<RoomPitPkDetail?>() {
            // id is sent as the room_id query parameter, not a path segment.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPitPkDetail?>> =
                api.roomPaiPaiPkDetail(id)

        }.asFlow()

    /**
     * PK 匹配详情
     */
    suspend fun roomPkDetail(id: Int?) =
        object : NetworkBoundRepository<Pk?>() {
            // Int path id; null is rejected before sending.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Pk?>> =
                api.roomPkDetail(id)

        }.asFlow()

    /**
     * 房间 PK 开关
     */
    suspend fun roomPkSwitch(roomId: String?, switch: String?) =
        object : NetworkBoundRepository<Any?>() {
            // switch is passed through unchecked as a PUT form field.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
                api.roomPkSwitch(roomId, switch)

        }.asFlow()

    /**
     * 会话中止
     */
    suspend fun sessionAbort(roomId: String?) =
        object : NetworkBoundRepository<Any?>() {
            // Posts room_id only; the response is typed Any?.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
                api.sessionAbort(roomId)

        }.asFlow()

    /**
     * 关系绑定
     */
    suspend fun relationBind(id: String?, roomId: String?) =
        object : NetworkBoundRepository<Any?>() {
            // Argument order differs from the API: roomId fills room_id and id fills tier_id.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
                api.relationBind(roomId, id)

        }.asFlow()

    /**
     * pit pk 结束
     */
    suspend fun deleteRoomPitPk(id: String) = object : NetworkBoundRepository<Any?>() {
        // id is required and becomes the DELETE path segment.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
            api.roomPitPk(id)

    }.asFlow()

    /**
     * 拍拍 pk 结束
     */
    suspend fun deleteRoomPaiPaiPk(id: String) = object : NetworkBoundRepository<Any?>() {
        // id is required and becomes the DELETE path segment; no body is sent.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> =
            api.roomPaiPaiPk(id)

    }.asFlow()

    /**
     * 拍拍配置
     */
    suspend fun roomPaiPaiConfig() = object : NetworkBoundRepository<PaiPaiConfigResp?>() {
        // Takes no arguments, so every run fetches the same config.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<PaiPaiConfigResp?>> =
            api.roomPaiPaiConfig()

    }.asFlow()
}
