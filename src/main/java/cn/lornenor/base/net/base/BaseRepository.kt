/*
 * Exposes the app's base server endpoints (payments, gifts, rankings, verification, room settings,
 * teams and room VIP) as Kotlin flows of State. Every public method builds an anonymous
 * NetworkBoundRepository whose fetchFromRemote performs one Retrofit call, and returns that
 * wrapper's asFlow(). Callers never touch Retrofit directly. The requests go through two service
 * proxies, api for BaseApi and roomApi for RoomApi, created lazily from the shared
 * RetrofitManager.baseRetrofit. The team methods build their request maps with the private helpers
 * teamBody and numberOrText. The class keeps no state besides the two proxies, so its methods can
 * be called in any order.
 */
package cn.lornenor.base.net.base

import cn.lornenor.base.bean.AliPayAuthResp
import cn.lornenor.base.bean.AliPayModel
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.bean.CashTypeModel
import cn.lornenor.base.bean.ChargedFeeModel
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.bean.DouyinPayModel
import cn.lornenor.base.bean.DurationListBean
import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.GameCodeBean
import cn.lornenor.base.bean.GameSDkBean
import cn.lornenor.base.bean.GiftSwitch
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.bean.GiveGiftResp
import cn.lornenor.base.bean.GodInfoBean
import cn.lornenor.base.bean.InterActiveBean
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
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomApi

import com.google.gson.JsonElement

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * 基础数据
 */
class BaseRepository @Inject constructor() {

    /**
     * GAME_TYPE_XINYUN is the default gameType for createTeam, joinTeam, leaveTeam,
     * kickTeamMember, toggleTeamSlotLock and dissolveTeam. It ends up as the game_type value that
     * teamBody puts in every team request map.
     */
    companion object {
        const val GAME_TYPE_XINYUN = "xinyun"
    }

    /**
     * The proxy is created on first access and then reused for the lifetime of this repository
     * instance. SYNCHRONIZED mode makes concurrent first calls from different threads create only
     * one proxy.
     */
    private val api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.baseRetrofit.create(BaseApi::class.java)

    }

    /**
     * This proxy is built from the same baseRetrofit instance as api, so both share that
     * Retrofit's configuration. In this class only getDurationList goes through it.
     */
    private val roomApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.baseRetrofit.create(RoomApi::class.java)
    }

    /**
     * The outer suspend function makes no request itself. It only builds the wrapper and returns
     * its flow, and the request is issued when NetworkBoundRepository calls fetchFromRemote. This
     * method, like most here, uses the wrapper's no-argument constructor, while some read-style
     * calls below pass false.
     */
    suspend fun convertEarnings(token: String, number: String, password: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.convertEarnings(
                    token,
                    number,
                    password
                )
            }
        }.asFlow()

    /**
     * @param ds_id 副用户id
     * @param price 价格
     */
    suspend fun godEdit(ds_id: String?, price: String): Flow<State<Any>> = object : NetworkBoundRepository<Any>() {
        // ds_id is nullable and is forwarded unchanged, so how a null id is encoded depends on
        // BaseApi's declaration of godEdit.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.godEdit(ds_id, price)
    }.asFlow()

    /**
     * @param ds_id 副用户id
     * @param userTag 用户标签
     */
    suspend fun godEditUserTag(ds_id: String?, userTag: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            // Takes the same nullable ds_id as godEdit but sends userTag in place of price.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.godEditUserTag(ds_id, userTag)
        }.asFlow()

    /**
     * @param userId 用户id
     * @param dsId 副用户id
     */
    suspend fun getGodInfo(userId: String?, dsId: String): Flow<State<GodInfoBean>> =
        object : NetworkBoundRepository<GodInfoBean>() {
            // userId may be null while dsId is required. Both are forwarded positionally, so their
            // order must match BaseApi.getGodInfo.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GodInfoBean>> = api.getGodInfo(userId, dsId)
        }.asFlow()

    /**
     * @param mobile 手机号
     * @param code 验证码
     * @param password 密码
     */
    suspend fun resetPassword(mobile: String, code: String, password: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            // mobile, code and password are forwarded as given. The code is neither checked nor
            // cleared here, and checkSmsCode is a separate call.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.resetPassword(mobile, code, password)
        }.asFlow()

    /**
     * @param userId   被送人用户id
     * @param giftId   礼物id
     * @param roomId   房间id
     * @param pit      送给麦位
     * @param num      发送个数
     * @param source   礼物来源
     * @param all      是否全麦
     * @param ext      扩展信息
     * @param version  版本号
     */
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
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // A fixed first argument of 29 is placed ahead of the caller's nine values.
                // giveGift forwards the same nine parameters without it, so the two methods differ
                // in that leading value as well as in the endpoint.
                return api.sendRelationGift(29, userId, giftId, roomId, pit, num, source, all, ext, version)
            }

        }.asFlow()

    /**
     * 魅力榜
     */
    suspend fun getCharmList(type: Int, roomId: String): Flow<State<CharmRankingResp>> =
        object :
            NetworkBoundRepository<CharmRankingResp>() {
            // getCharmList and getWealthList take the same type and roomId pair. They differ only
            // in the endpoint and the response type.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CharmRankingResp>> {
                return api.getCharmList(type, roomId)
            }
        }.asFlow()

    /**
     * 财富榜
     */
    suspend fun getWealthList(type: Int, roomId: String): Flow<State<WealthRankingResp>> =
        object :
            NetworkBoundRepository<WealthRankingResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<WealthRankingResp>> {
                return api.getWealthList(type, roomId)
            }
        }.asFlow()


    /**
     * room_id, perPage and type are forwarded in that order. No page number is sent, only the page
     * size.
     */
    suspend fun getInterActive(room_id: String, perPage: Int, type: Int): Flow<State<InterActiveBean>> =
        object :
            NetworkBoundRepository<InterActiveBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<InterActiveBean>> {
                return api.getInterActive(room_id, perPage, type)
            }
        }.asFlow()

    suspend fun getGameList(): Flow<State<GameSDkBean>> =
        object :
            NetworkBoundRepository<GameSDkBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GameSDkBean>> {
                // Takes no arguments, so the response depends only on whatever the shared Retrofit
                // client adds to the request.
                return api.getGameList()
            }
        }.asFlow()

    suspend fun getGameInfo(room_id: String, game_id: String): Flow<State<RoomPitGameStart>> =
        object :
            NetworkBoundRepository<RoomPitGameStart>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomPitGameStart>> {
                // The response is typed as the pk event class RoomPitGameStart rather than a bean,
                // so callers receive that event type directly.
                return api.getGameInfo(room_id, game_id)
            }
        }.asFlow()

    /**
     * 发送认证验证码
     */
    suspend fun sendCertificationCode(type: String): Flow<State<String>> =
        object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                // The server's reply body is typed as a plain String.
                return api.sendCertificationCode(type)
            }
        }.asFlow()


    /**
     * 获取手续费显示文本
     */
    suspend fun getChargedFee(): Flow<State<ChargedFeeModel>> =
        object : NetworkBoundRepository<ChargedFeeModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ChargedFeeModel>> {
                // Takes no parameters, and the whole fee text comes from the server inside
                // ChargedFeeModel.
                return api.getChargedFee()
            }
        }.asFlow()

    /**
     * 获取余额
     */
    suspend fun getBalance(): Flow<State<String>> =
        object :
            NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                // The balance arrives as a String, so any numeric parsing or formatting is left to
                // the caller.
                return api.getBalance()
            }
        }.asFlow()

    /**
     * 充值列表
     */
    suspend fun getConfig(): Flow<State<RechargeListBean>> =
        object :
            NetworkBoundRepository<RechargeListBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RechargeListBean>> {
                // The public name getConfig maps to BaseApi.getRechargeBean, so callers find the
                // recharge list under getConfig.
                return api.getRechargeBean()
            }
        }.asFlow()

    /**
     * 我的收益
     */
    suspend fun getEarnings(page: Int): Flow<State<EarningsModel>> =
        object :
            NetworkBoundRepository<EarningsModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<EarningsModel>> {
                // Only the page number is sent. Unlike getDurationList and roomVisitList, no page
                // size is fixed here.
                return api.getEarnings(page)
            }
        }.asFlow()


    /**
     * @param certName    真实姓名
     * @param certNo      身份证号
     * @param code        验证码
     */
    suspend fun aliPayAuth(certName: String, certNo: String, code: String): Flow<State<AliPayAuthResp>> =
        object : NetworkBoundRepository<AliPayAuthResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<AliPayAuthResp>> {
                // certName, certNo and code go out in that order, which must match
                // BaseApi.aliPayAuth because the arguments are positional.
                return api.aliPayAuth(certName, certNo, code)
            }
        }.asFlow()

    suspend fun commitCertificationData(
        certName: String, certNo: String, code: String, hold: String, front: String, back: String
    ): Flow<State<String>> =
        object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                // Sends the same three identity values as aliPayAuth followed by hold, front and
                // back, all positional Strings. Swapping two of the last three would not fail to
                // compile.
                return api.commitCertificationData(certName, certNo, code, hold, front, back)
            }
        }.asFlow()


    /**
     * 上麦监控记录
     */
    suspend fun getMicPlaceList(roomId: String?, timeStart: String?, timeEnd: String?): Flow<State<List<MicPlaceListBean>>> =
        object : NetworkBoundRepository<List<MicPlaceListBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<MicPlaceListBean>>> {
                // All three filters are nullable and forwarded as is. Leaving out a time bound is
                // decided by how BaseApi encodes null.
                return api.getMicPlaceList(roomId, timeStart, timeEnd)
            }
        }.asFlow()

    /**
     * 送礼
     */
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
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Forwards the nine caller values one to one in parameter order. Compare
                // sendRelationGift, which prepends 29.
                return api.giveGift(userId, giftId, roomId, pit, num, source, all, ext, version)
            }
        }.asFlow()


    /**
     * @param roomId   房间id
     * @param time     时间戳
     * @param page     页码   20 条每页
     */
    suspend fun getDurationList(roomId: String?, time: String?, page: Int?): Flow<State<DurationListBean>> =
        object : NetworkBoundRepository<DurationListBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DurationListBean>> {
                // Named arguments map time onto the parameter data. The limit is fixed at 20,
                // matching the 20-per-page note in the doc comment. A null page is forwarded
                // unchanged.
                return roomApi.getDurationList(room_id = roomId, data = time, page = page, limit = 20)
            }
        }.asFlow()

    // 房间背景列表
    suspend fun getRoomBackgroundList(map: Map<String, Any?>): Flow<State<List<RoomBgBean>>> = object :
        NetworkBoundRepository<List<RoomBgBean>>(false) {
        // Passes false to the NetworkBoundRepository constructor. Several calls do the same,
        // including aliPayRes, wxPayRes, douyinPayRes, getMessageStatus, appVersion, getGameCode,
        // cashType, getTeamInfo and the lucky-team reads. giveMangHe exposes this flag as
        // showToast. The map is forwarded untouched, null values included.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RoomBgBean>>> {
            return api.getRoomBackgroundList(map)
        }
    }.asFlow()

    suspend fun buyRoomBg(id: Int?, price_id: Int?, roomId: String): Flow<State<Any>> = object :
        NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
            // id and price_id may be null, while roomId is required. All three are forwarded
            // positionally.
            return api.buyRoomBg(id, price_id, roomId)
        }
    }.asFlow()

    suspend fun editRoomBg(map: Map<String, Any?>): Flow<State<Any>> = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
            // Like getRoomBackgroundList, the caller builds the whole parameter map, and this
            // method adds no keys of its own.
            return api.editRoomBg(map)
        }
    }.asFlow()

    /**实名认证是否通过 */
    suspend fun getNameAuthResult(): Flow<State<NameAuthResult>> = object : NetworkBoundRepository<NameAuthResult>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<NameAuthResult>> {
            // Takes no arguments and reports the current user's result.
            return api.getNameAuthResult()
        }
    }.asFlow()


    //从服务器获取配置是否开启人脸识别
    suspend fun getAbnormalFace(): Flow<State<FaceOpenResp>> = object : NetworkBoundRepository<FaceOpenResp>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<FaceOpenResp>> {
            // getAbnormalFace takes no arguments, while getAbnormalLoginFace below sends a userId.
            // Both return FaceOpenResp.
            return api.getAbnormalFace()
        }
    }.asFlow()

    suspend fun getAbnormalLoginFace(userId: String): Flow<State<FaceOpenResp>> =
        object : NetworkBoundRepository<FaceOpenResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FaceOpenResp>> {
                // userId is a non-null String here, unlike the nullable ids used by most room
                // calls.
                return api.getAbnormalLoginFace(userId)
            }
        }.asFlow()

    suspend fun aliPay(
        token: String,
        userId: String,
        type: Int,
        id: String
    ): Flow<State<AliPayModel>> =
        object : NetworkBoundRepository<AliPayModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<AliPayModel>> {
                // token, userId, type and id are forwarded in this order. wxPay below has the same
                // four-argument shape, while douyinPay sends only type and id.
                return api.aliPay(token, userId, type, id)
            }
        }.asFlow()

    suspend fun aliPayRes(order_sn: String?, order_sn_zfb: String?, channel: String?): Flow<State<AlipayResultModel>> =
        object : NetworkBoundRepository<AlipayResultModel>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<AlipayResultModel>> {
                // This is the result query after an Alipay order. It passes false to the wrapper,
                // and its response type AlipayResultModel is shared with wxPayRes and
                // douyinPayRes.
                return api.aliPayRes(order_sn, order_sn_zfb, channel)
            }
        }.asFlow()

    suspend fun wxPay(
        token: String,
        userId: String,
        type: Int,
        id: String
    ): Flow<State<WxPayModel>> =
        object : NetworkBoundRepository<WxPayModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<WxPayModel>> {
                // Identical in shape to aliPay, but the result is a WxPayModel from BaseApi.wxPay.
                return api.wxPay(token, userId, type, id)
            }
        }.asFlow()

    suspend fun wxPayRes(order_sn: String?, order_sn_zfb: String?, channel: String?): Flow<State<AlipayResultModel>> =
        object : NetworkBoundRepository<AlipayResultModel>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<AlipayResultModel>> {
                // Reuses the same parameter names as aliPayRes, including order_sn_zfb, and the
                // same AlipayResultModel response type.
                return api.wxPayRes(order_sn, order_sn_zfb, channel)
            }
        }.asFlow()


    suspend fun douyinPay(
        type: Int,
        id: String
    ): Flow<State<DouyinPayModel>> =
        object : NetworkBoundRepository<DouyinPayModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<DouyinPayModel>> {
                // Sends only type and id. No token or userId is passed here, unlike aliPay and
                // wxPay.
                return api.douyinPay(type, id)
            }
        }.asFlow()

    suspend fun douyinPayRes(order_sn: String?, order_sn_zfb: String?, channel: String): Flow<State<AlipayResultModel>> =
        object : NetworkBoundRepository<AlipayResultModel>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<AlipayResultModel>> {
                // Unlike aliPayRes and wxPayRes, channel is non-null here, while both order
                // numbers stay nullable.
                return api.douyinPayRes(order_sn, order_sn_zfb, channel)
            }
        }.asFlow()

    suspend fun checkSmsCode(mobile: String, code: String, type: Int): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Uses the same mobile and Int type pairing as sendCode below, plus the code to
                // verify.
                return api.checkSmsCode(mobile, code, type)
            }
        }.asFlow()

    suspend fun guruFollow(userId: String?, roomId: String?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Two fixed "2" string arguments are appended after the caller's nullable userId
                // and roomId.
                return api.guruFollow(userId, roomId, "2", "2")
            }
        }.asFlow()

    suspend fun sendCode(mobile: String, type: Int): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Sends the code request for mobile. The type value is forwarded unchanged and is
                // not validated here.
                return api.sendCode(mobile, type)
            }
        }.asFlow()


    suspend fun regionList(): Flow<State<List<RegionListResp>>> =
        object : NetworkBoundRepository<List<RegionListResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RegionListResp>>> {
                // Returns a List directly as the State payload, with no wrapper bean.
                return api.regionList()
            }
        }.asFlow()

    suspend fun getMessageStatus(): Flow<State<MessageStatusBean>> =
        object : NetworkBoundRepository<MessageStatusBean>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MessageStatusBean>> {
                // A status read that passes false to the wrapper, like the other background reads.
                return api.getMessageStatus()
            }
        }.asFlow()

    /**幸运礼物中奖信息*/
    suspend fun getLuckyMessage(): Flow<State<List<EMMessageInfo>>> =
        object : NetworkBoundRepository<List<EMMessageInfo>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<EMMessageInfo>>> {
                // The payload is a list of EMMessageInfo items.
                return api.getLuckyMessage()
            }
        }.asFlow()


    // 获取礼物开关
    suspend fun getGiftSwitch(): Flow<State<GiftSwitch>> =
        object : NetworkBoundRepository<GiftSwitch>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiftSwitch>> {
                // Takes no arguments and returns GiftSwitch as delivered.
                return api.getGiftSwitch()
            }
        }.asFlow()

    /**
     * 获取房间某用户信息
     * @param roomId 房间id
     * @param userId 要查看的人的用户id
     */
    suspend fun getRoomUserInfo(roomId: String?, userId: String?): Flow<State<RoomUserInfoResp>> =
        object : NetworkBoundRepository<RoomUserInfoResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomUserInfoResp>> {
                // Both ids are nullable and forwarded unchanged.
                return api.getRoomUserInfo(roomId, userId)
            }
        }.asFlow()

    /**
     * 盲盒打赏接口
     * @param send_gif_id 礼物id
     * @param type 送礼方式
     * @param room_id 房间id
     * @param accept_user_list 接收礼物的用户id
     * @param count 数量
     *
     */
    suspend fun giveMangHe(
        send_gif_id: String,
        type: String,
        room_id: String,
        accept_user_list: String,
        count: String,
        showToast: Boolean = true
    ): Flow<State<GiveGiftResp>> =
        object : NetworkBoundRepository<GiveGiftResp>(showToast) {
            // giveMangHe and giveMangHeNew are the only methods that let the caller choose the
            // NetworkBoundRepository flag, and both default it to true. The five request values
            // are all Strings, so accept_user_list is passed as one already-joined String.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiveGiftResp>> {
                return api.giveMangHe(send_gif_id, type, room_id, accept_user_list, count)
            }
        }.asFlow()

    suspend fun giveMangHeNew(
        send_gif_id: String,
        type: String,
        room_id: String,
        accept_user_list: String,
        count: String,
        showToast: Boolean = true
    ): Flow<State<GiveGiftResp>> =
        object : NetworkBoundRepository<GiveGiftResp>(showToast) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiveGiftResp>> {
                // Takes the same parameters and returns the same GiveGiftResp as giveMangHe, but
                // calls BaseApi.giveMangHeNew instead.
                return api.giveMangHeNew(send_gif_id, type, room_id, accept_user_list, count)
            }
        }.asFlow()

    /**
     * 获取新人首充礼包入口显示状态
     */
    suspend fun getNewUserGiftEntry(): Flow<State<NewUserRechargeEntryBean>> =
        object : NetworkBoundRepository<NewUserRechargeEntryBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<NewUserRechargeEntryBean>> {
                // Returns the entry status as a NewUserRechargeEntryBean. The task list comes from
                // getNewUserGiftTask.
                return api.getNewUserGiftEntry()
            }
        }.asFlow()

    /**
     * 获取新人首充礼包任务
     */
    suspend fun getNewUserGiftTask(): Flow<State<List<NewUserRechargeTaskBean>>> =
        object : NetworkBoundRepository<List<NewUserRechargeTaskBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<NewUserRechargeTaskBean>>> {
                // Returns the task list, whose task_id values feed receiveNewUserGiftTask.
                return api.getNewUserGiftTask()
            }
        }.asFlow()

    /**
     * 领取新人首充任务奖励
     * @param taskId 领取的任务id 传task_id
     */
    suspend fun receiveNewUserGiftTask(taskId: String?): Flow<State<MutableList<Any>>> =
        object : NetworkBoundRepository<MutableList<Any>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MutableList<Any>>> {
                // taskId is nullable and forwarded as is. The reply is an untyped
                // MutableList<Any>, so callers must inspect elements themselves.
                return api.receiveNewUserGiftTask(taskId)
            }
        }.asFlow()

    suspend fun appVersion(is_emulator: Int): Flow<State<VersionInfoBean>> =
        object : NetworkBoundRepository<VersionInfoBean>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<VersionInfoBean>> {
                // Creates a new BaseApi proxy from baseRetrofit on every fetch instead of reading
                // the lazy api field. It is bound to the same Retrofit instance, so the request
                // goes to the same client.
                return RetrofitManager.baseRetrofit.create(BaseApi::class.java).appVersion(is_emulator)
            }
        }.asFlow()

    suspend fun getGameCode(): Flow<State<GameCodeBean>> =
        object : NetworkBoundRepository<GameCodeBean>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GameCodeBean>> {
                // Builds a fresh BaseApi proxy on each fetch, like appVersion, instead of using
                // the cached api field.
                return RetrofitManager.baseRetrofit.create(BaseApi::class.java).gameCode()
            }

        }.asFlow()

    /**
     * 游戏余额转换
     */
    suspend fun gameClear(content: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // content is sent as a single String. Any structure inside it must be prepared by
                // the caller.
                return api.gameClear(content)
            }

        }.asFlow()

    /**
     * 用户反馈
     */
    suspend fun feedback(content: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Forwards content unchanged and discards the typed body as Any.
                return api.feedback(content)
            }

        }.asFlow()

    /**
     * 获取房间访客列表
     */
    suspend fun roomVisitList(roomId: String?, page: Int): Flow<State<RoomVisitorPageBean>> =
        object : NetworkBoundRepository<RoomVisitorPageBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomVisitorPageBean>> {
                // The page size is fixed at 20 here. Callers pass only roomId, which may be null,
                // and the page number.
                return api.roomVisitList(roomId, page, 20)
            }

        }.asFlow()

    /**
     * 提现类型
     */
    suspend fun cashType(): Flow<State<List<CashTypeModel>>> =
        object : NetworkBoundRepository<List<CashTypeModel>>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<CashTypeModel>>> {
                // Passes false to the wrapper and returns a list of CashTypeModel.
                return api.cashType()
            }

        }.asFlow()

    /**
     * 提现记录
     */
    suspend fun getCashLog(
        token: String?,
        page: Int,
        change_type: Int,
        type: String
    ): Flow<State<List<EarningsModel.EarningInfo>>> = object : NetworkBoundRepository<List<EarningsModel.EarningInfo>>() {
        // Returns a list of EarningsModel.EarningInfo, the nested item type of EarningsModel,
        // instead of a page bean. token is nullable.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<List<EarningsModel.EarningInfo>>> {
            // change_type is an Int while type stays a string.
            return api.getCashLog(token, page, change_type, type)
        }
    }.asFlow()

    /**
     * 房间举报
     */
    suspend fun tipOffRoom(id: String?, remark: String?, picture: String?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // id, remark and picture are all nullable. picture is one String, so several
                // images must already be combined by the caller.
                return api.tipOffRoom(id, remark, picture)
            }
        }.asFlow()

    /**
     * 消息设置
     */
    suspend fun messageSetting(
        broadcast: Int?,
        fans: Int?,
        news_voice: Int?,
        news_vibrate: Int?,
        only_friend: Int?,
        is_invisible: Int?,
        rank_invisible: Int?
    ): Flow<State<String>> =
        object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                // The seven nullable Int flags are forwarded positionally. Passing them out of
                // order compiles but sends each value under the wrong setting.
                return api.messageSetting(broadcast, fans, news_voice, news_vibrate, only_friend, is_invisible, rank_invisible)
            }
        }.asFlow()

    /**
     * 获取消息的红点数量
     */
    suspend fun getUserMsgCount(): Flow<State<UserMsgCountResp>> =
        object : NetworkBoundRepository<UserMsgCountResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserMsgCountResp>> {
                // Takes no arguments and returns the counts in UserMsgCountResp.
                return api.getUserMsgCount()
            }
        }.asFlow()

    suspend fun getRecommendRoomList(): Flow<State<List<DynamicTabList>>> =
        object : NetworkBoundRepository<List<DynamicTabList>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<DynamicTabList>>> {
                // The response is a list of DynamicTabList entries.
                return api.getRecommendRoomList()
            }
        }.asFlow()

    // 随机房间
    suspend fun randomHotRoom(): Flow<State<RandomHotRoomResp>> =
        object : NetworkBoundRepository<RandomHotRoomResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RandomHotRoomResp>> {
                // Takes no arguments, and the server chooses the room.
                return api.randomHotRoom()
            }
        }.asFlow()

    // 播放器模式
    suspend fun getPlayerModel(): Flow<State<PlayerModelBean>> =
        object : NetworkBoundRepository<PlayerModelBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PlayerModelBean>> {
                // Returns the server's PlayerModelBean unchanged.
                return api.getPlayerModel()
            }
        }.asFlow()

    suspend fun getMusicZegoSongs(roomId: String, keyword: String, page: Int): Flow<State<List<ZegoMusicBean>>> =
        object : NetworkBoundRepository<List<ZegoMusicBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<ZegoMusicBean>>> {
                // roomId, keyword and page are all required here and forwarded in that order.
                return api.getMusicZegoSongs(roomId, keyword, page)
            }
        }.asFlow()

    suspend fun accountCancel(reason: String, code: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Sends reason together with the verification code in one call. Obtaining the code
                // is left to sendCode.
                return api.accountCancel(reason, code)
            }
        }.asFlow()

    suspend fun getGodRoom(user_id: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // user_id is required. The reply is kept as Any, so any room data in it is not
                // typed here.
                return api.getGodRoom(user_id)
            }

        }.asFlow()

    suspend fun getMoreRooms(roomId: String?): Flow<State<List<MoreRoomsItemBean>>> =
        object : NetworkBoundRepository<List<MoreRoomsItemBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<MoreRoomsItemBean>>> {
                // roomId may be null, and the payload is a list of MoreRoomsItemBean.
                return api.getMoreRooms(roomId)
            }
        }.asFlow()

    suspend fun rebateGift(
        room_id: Int,
        user_id: String,
        gift_id: Int,
        pit: String,
        count: Int,
    ): Flow<State<SendRebateResp>> =
        object : NetworkBoundRepository<SendRebateResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SendRebateResp>> {
                // room_id and gift_id are Ints here, unlike the String ids used by giveGift.
                // user_id and pit stay Strings.
                return api.rebateGift(room_id, user_id, gift_id, pit, count)
            }

        }.asFlow()

    suspend fun rebateGiftDou(
        room_id: Int,
        user_id: String,
        gift_id: Int,
        pit: String,
        count: Int,
    ): Flow<State<SendRebateResp>> =
        object : NetworkBoundRepository<SendRebateResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SendRebateResp>> {
                // Takes the same five arguments and returns the same SendRebateResp as rebateGift,
                // but calls rebateGiftDou.
                return api.rebateGiftDou(room_id, user_id, gift_id, pit, count)
            }

        }.asFlow()

    suspend fun createTeam(roomId: String?, gameType: String = GAME_TYPE_XINYUN): Flow<State<TeamInfoBean>> =
        object : NetworkBoundRepository<TeamInfoBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<TeamInfoBean>> {
                // Each fetch builds a fresh map from teamBody and adds room_id only when roomId is
                // non-null. numberOrText sends "1024" as Int 1024 and "r-7" as text. "3000000000"
                // exceeds Int, so toIntOrNull yields null and it stays text. With roomId "1024"
                // and the default gameType the body is game_type=xinyun, room_id=1024.
                val map = teamBody(gameType)
                numberOrText(roomId)?.let { map["room_id"] = it }
                return api.createTeam(map)
            }
        }.asFlow()

    suspend fun joinTeam(teamId: Int, gameType: String = GAME_TYPE_XINYUN): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                // team_id is already an Int, so it is put straight into the map without
                // numberOrText.
                val map = teamBody(gameType).apply { put("team_id", teamId) }
                return api.joinTeam(map)
            }
        }.asFlow()

    suspend fun leaveTeam(gameType: String = GAME_TYPE_XINYUN): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                // The body holds only game_type, so the team is identified by the server, not by
                // this call.
                return api.leaveTeam(teamBody(gameType))
            }
        }.asFlow()

    suspend fun kickTeamMember(userId: String, gameType: String = GAME_TYPE_XINYUN): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                val map = teamBody(gameType)
                // userId is non-null, so user_id is always added, numeric ids as Int and anything
                // else as text. "42" becomes 42 and "u42" stays "u42".
                numberOrText(userId)?.let { map["user_id"] = it }
                return api.kickTeamMember(map)
            }
        }.asFlow()

    suspend fun toggleTeamSlotLock(slotIndex: Int, gameType: String = GAME_TYPE_XINYUN): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                // slot_index is put as an Int next to game_type. The call names it a toggle, so
                // the same request both locks and unlocks.
                val map = teamBody(gameType).apply { put("slot_index", slotIndex) }
                return api.toggleTeamSlotLock(map)
            }
        }.asFlow()

    suspend fun dissolveTeam(gameType: String = GAME_TYPE_XINYUN): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                // Like leaveTeam, the body carries only game_type.
                return api.dissolveTeam(teamBody(gameType))
            }
        }.asFlow()

    suspend fun getTeamInfo(): Flow<State<TeamInfoBean>> =
        object : NetworkBoundRepository<TeamInfoBean>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<TeamInfoBean>> {
                // Unlike the mutating team calls, this takes no gameType and sends no body, and it
                // passes false to the wrapper.
                return api.getTeamInfo()
            }
        }.asFlow()

    suspend fun getTeamList(page: Int = 1, perPage: Int = 50, search: String? = null): Flow<State<TeamListResp>> =
        object : NetworkBoundRepository<TeamListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<TeamListResp>> {
                // A blank search is turned into null, so "   " and an empty query both go out as
                // null, while "ab" is sent as "ab". page defaults to 1 and perPage to 50.
                return api.getTeamList(page = page, perPage = perPage, search = search?.takeIf { it.isNotBlank() })
            }
        }.asFlow()

    suspend fun luckyTeamDraw(
        roomId: String?,
        giftId: Int,
        count: Int,
        userId: String,
        pit: String
    ): Flow<State<LuckyTeamDrawResp>> =
        object : NetworkBoundRepository<LuckyTeamDrawResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<LuckyTeamDrawResp>> {
                // This map is built inline rather than through teamBody, so it has no game_type
                // key. A null roomId becomes an empty String instead of being omitted, and room_id
                // and user_id stay text, with no numberOrText conversion.
                return api.luckyTeamDraw(
                    mapOf(
                        "room_id" to (roomId ?: ""),
                        "gift_id" to giftId,
                        "count" to count,
                        "user_id" to userId,
                        "pit" to pit
                    )
                )
            }
        }.asFlow()

    suspend fun getLuckyTeamRank(type: String, perPage: Int = 20): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                // The result stays a raw JsonElement, and callers parse the rank layout
                // themselves. perPage defaults to 20.
                return api.getLuckyTeamRank(type = type, perPage = perPage)
            }
        }.asFlow()

    suspend fun getLuckyTeamDrawRecords(page: Int = 1, perPage: Int = 20): Flow<State<JsonElement>> =
        object : NetworkBoundRepository<JsonElement>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JsonElement>> {
                // page defaults to 1 and perPage to 20, and the records come back as an unparsed
                // JsonElement.
                return api.getLuckyTeamDrawRecords(page = page, perPage = perPage)
            }
        }.asFlow()

    suspend fun getLuckyTeamConfig(): Flow<State<LuckyTeamConfigBean>> =
        object : NetworkBoundRepository<LuckyTeamConfigBean>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<LuckyTeamConfigBean>> {
                // Passes false to the wrapper and returns a typed LuckyTeamConfigBean.
                return api.getLuckyTeamConfig()
            }
        }.asFlow()


    suspend fun getGiveGiftList(
        page: Int,
        roomId: String,
        type: Int
    ): Flow<State<GiveGiftListResp>> =
        object :
            NetworkBoundRepository<GiveGiftListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiveGiftListResp>> {
                // page, roomId and type are forwarded positionally, with roomId required.
                return api.getGiveGiftList(page, roomId, type)
            }
        }.asFlow()

    suspend fun getRoomVipOverview(roomId: Long): Flow<State<RoomVipOverviewBean>> =
        object : NetworkBoundRepository<RoomVipOverviewBean>() {
            // The room VIP calls take roomId as a Long rather than the String ids used elsewhere
            // in this class.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomVipOverviewBean>> =
                api.getRoomVipOverview(roomId)
        }.asFlow()

    suspend fun getRoomVipRank(roomId: Long, page: Int = 1, pageSize: Int = 20): Flow<State<RoomVipRankBean>> =
        object : NetworkBoundRepository<RoomVipRankBean>() {
            // page defaults to 1 and pageSize to 20. Both are forwarded after roomId.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomVipRankBean>> =
                api.getRoomVipRank(roomId, page, pageSize)
        }.asFlow()

    suspend fun getRoomVipLevels(): Flow<State<RoomVipLevelsDataBean>> =
        object : NetworkBoundRepository<RoomVipLevelsDataBean>() {
            // Takes no room id, so the level data is not tied to a single room.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomVipLevelsDataBean>> =
                api.getRoomVipLevels()
        }.asFlow()

    suspend fun getRoomVipTransferOptions(targetRoomId: Long): Flow<State<RoomVipTransferOptionsBean>> =
        object : NetworkBoundRepository<RoomVipTransferOptionsBean>() {
            // Takes only the target room, as a Long.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomVipTransferOptionsBean>> =
                api.getRoomVipTransferOptions(targetRoomId)
        }.asFlow()

    suspend fun executeRoomVipTransfer(request: RoomVipTransferRequest): Flow<State<RoomVipTransferResultBean>> =
        object : NetworkBoundRepository<RoomVipTransferResultBean>(){
            // The whole RoomVipTransferRequest is forwarded as one object. This method builds
            // nothing from its fields.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomVipTransferResultBean>> =
                api.executeRoomVipTransfer(request)
        }.asFlow()

    /**
     * Returns a new mutable map on every call, so keys added for one request never leak into
     * another. It starts with only game_type, for example game_type=xinyun before the caller adds
     * room_id, team_id, user_id or slot_index.
     */
    private fun teamBody(gameType: String): MutableMap<String, Any> = mutableMapOf("game_type" to gameType)

    // Numeric ids are sent as numbers, anything else as the original text
    private fun numberOrText(value: String?): Any? = value?.toIntOrNull() ?: value

}
