/*
 * Global ViewModel that keeps shared app state and issues network requests through four lazily
 * created repositories, collecting their Flows in viewModelScope. Results are either copied into
 * StateFlow fields for screens to observe, or turned into events on LiveEventBus, EventBus or
 * RoomManager. Recharge polling works by having callers set an order number and call
 * startTimerTask; a Timer then checks every set order until one returns Success. Room methods
 * compare server replies with RoomManager's current room and pit list, and two alternating
 * 10-second CountDownTimers, plus a scroll counter, drive the heartbeat and gang-up push requests.
 */
package cn.lornenor.base.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.BalanceEvent
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.GodNoticeMessageModel
import cn.lornenor.base.bean.GroupInfo
import cn.lornenor.base.bean.RongCloudTokenResp
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.dialog.AppUpdateDialog
import cn.lornenor.base.event.AddRongChangeEvent
import cn.lornenor.base.event.GangUpFollowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.net.world.WorldRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ReportUtils
import cn.lornenor.base.utils.Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import io.rong.imlib.RongIMClient
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus

/**
 * 全局ViewModel
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    private val roomRepository: RoomRepository by lazy { RoomRepository() }
    private val userRepository: UserRepository by lazy { UserRepository() }
    private val baseRepository: BaseRepository by lazy { BaseRepository() }
    private val worldRepository: WorldRepository by lazy { WorldRepository() }
    val sugarGame: MutableLiveData<String> by lazy { MutableLiveData() }
    val sugarSwitch = UnPeekLiveData<Boolean>()
    private var timer = Timer()

    var showPrivateMessage: Boolean? = false

    /**
     * 当前订单号及金额，用于轮询充值结果
     */
    var wxOrderNo: String? = null
    var aliOrderNo: String? = null
    var douyinOrderNo: String? = null
    var currentOrderMoney: String? = null

    var showedPopup: Boolean? = false

    var showedPopupCount = 0

    /**
     * 当前正在聊天界面的用户ID
     */
    var currentChatUserId: String? = null

    private var countDownTimer: CountDownTimer? = null


    fun abnormalFace() {
        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                faceOpenResp.value = it
            }
        }
    }

    fun systemNewsList(page: Int) {
        // The second request starts only after the first flow completes. Both results are
        // discarded here; the unread counts shown are asked for again once both are read.
        viewModelScope.launch {
            userRepository
                .systemNewsList(1, page).collect {}
            userRepository
                .systemNewsList(2, page).collect {}
            LiveEventBus.get("live_bus_refresh_unread_message", Boolean::class.java).post(true)
        }
    }


    /**
     * Starts as Loading(false) and is overwritten with every state abnormalFace collects. Being a
     * StateFlow, a new collector receives only the latest state, and an equal state is not
     * re-emitted.
     */
    val faceOpenResp = MutableStateFlow<State<FaceOpenResp>>(State.Loading(false))

    /**
     * Set by getRongCloudToken with every state the repository emits, in the same way as
     * faceOpenResp.
     */
    val rongCloudTokenFlow = MutableStateFlow<State<RongCloudTokenResp>>(State.Loading(false))

    /**
     * 主页显示的Fragment索引
     */
    val TAB_WORLD = -1
    /**
     * These are ordinary instance properties, not constants, so they can only be read through an
     * AppViewModel instance.
     */
    val TAB_PARTY = 0
    val TAB_DYNAMIC = 1
    val TAB_MESSAGE = 2
    val TAB_ME = 3
    val TAB_INDEX = 4

    /**
     * 主页当前显示的Fragment索引
     */
    var currentMainTab = TAB_PARTY
        set(value) {
            // postValue lets the tab be changed from any thread. Observers see the change later on
            // the main thread, and if several sets happen in a row they may get only the last one.
            // The backing field itself is updated at once, so isMainMessageTab is current straight
            // away.
            field = value
            currentMainTabLiveData.postValue(value)
        }

    val isMainMessageTab: Boolean
        get() = currentMainTab == TAB_MESSAGE

    val currentMainTabLiveData = MutableLiveData<Int>()


    fun startTimerTask() {
        // A Timer that has been cancelled cannot be scheduled again, so each restart cancels the
        // old one and makes a new one. Without this, calling startTimerTask twice would leave two
        // pollers running.
        timer.cancel()
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                checkRechargeResult()
            }
        }
        // The first check runs after 1 s and then every 5 s, on the Timer's own background thread.
        // checkRechargeResult therefore switches to Dispatchers.Main before it collects.
        timer.scheduleAtFixedRate(task, 1000, 5000)
    }

    /**
     * Each order number that is not null gets its own status request, so up to three can be in
     * flight from one tick. A reply with status 2 shows the success toast and posts a balance
     * refresh on both LiveEventBus and EventBus. The Timer keeps firing after the orders are
     * cleared, but each later tick finds all three null and does nothing.
     */
    private fun checkRechargeResult() {
        if (aliOrderNo != null) {
            viewModelScope.launch(Dispatchers.Main) {
                baseRepository.aliPayRes(aliOrderNo, null, null).collect {
                    if (it is State.Success)
                        if (it.data?.status == 2) {
                            ToastUtils.showShort("支付成功")
                            LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                            EventBus.getDefault().post(BalanceEvent())
                            val params = HashMap<String, Any?>()
                            params["userid"] = AppConfig.getUserId()
                            params["orderid"] = aliOrderNo
                            params["item"] = "充值"
                            params["amount"] = currentOrderMoney
                        }
                    // In the Alipay branch these assignments sit outside the Success check. The
                    // first state emitted, whatever it is, clears all three order numbers.
                    wxOrderNo = null
                    aliOrderNo = null
                    douyinOrderNo = null
                }
            }

        }
        if (wxOrderNo != null) {
            viewModelScope.launch(Dispatchers.Main) {
                baseRepository.wxPayRes(wxOrderNo, null, null).collect {
                    if (it is State.Success) {
                        if (it.data?.status == 2) {
                            ToastUtils.showShort("支付成功")
                            LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                            EventBus.getDefault().post(BalanceEvent())

                            val params = HashMap<String, Any?>()
                            params["userid"] = AppConfig.getUserId()
                            params["orderid"] = wxOrderNo
                            params["item"] = "充值"
                            params["amount"] = currentOrderMoney
                        }
                        // Here the numbers are cleared only on Success, whatever the status. One
                        // result therefore ends polling for every payment channel.
                        wxOrderNo = null
                        aliOrderNo = null
                        douyinOrderNo = null
                    }
                }
            }

        }
        if (douyinOrderNo != null) {
            viewModelScope.launch(Dispatchers.Main) {
                baseRepository.douyinPayRes(douyinOrderNo, null, "douyin").collect {
                    if (it is State.Success) {
                        if (it.data?.status == 2) {
                            ToastUtils.showShort("支付成功")
                            LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                            EventBus.getDefault().post(BalanceEvent())
                            // Only the Douyin branch also calls ReportUtils.reportRechargeMoney
                            // and passes the "douyin" argument.
                            ReportUtils.reportRechargeMoney()

                            val params = HashMap<String, Any?>()
                            params["userid"] = AppConfig.getUserId()
                            params["orderid"] = douyinOrderNo
                            params["item"] = "充值"
                            params["amount"] = currentOrderMoney
                        }
                        wxOrderNo = null
                        aliOrderNo = null
                        douyinOrderNo = null
                    }
                }
            }

        }
    }

    val simpleUserInfoResp: MutableStateFlow<State<SimpleUserInfo>> by lazy { MutableStateFlow(State.Loading(false)) }
    val groupInfoResp: MutableStateFlow<State<GroupInfo>> by lazy { MutableStateFlow(State.Loading(false)) }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    fun getSimpleUserInfo(userId: String?) {
        // The ids "0" and "user_0" are never looked up.
        if (userId == "0" || userId == "user_0") {
            return
        }
        // Only ids with the "user_" prefix are fetched, and the prefix is removed first, so
        // "user_123" becomes "123". Any other id returns without a request.
        if (userId != null && userId.startsWith("user_"))
            viewModelScope.launch {
                userRepository.getSimpleUserInfoRyun(userId.replace("user_", "")).collect {
                    simpleUserInfoResp.value = it
                    // On an APIException with code 10014, the original prefixed id, such as
                    // "user_123", is posted on the private-chat channel. The error state is still
                    // stored in simpleUserInfoResp.
                    if (it is State.Error && it.e is APIException && it.e.code == 10014) {
                        LiveEventBus.get("live_bus_private_chat_user_not_exist", String::class.java).post(userId)
                    }
                }
            }
    }


    /**
     * Every reply is collected, but when isToResult is false a Success reply is ignored. Only the
     * request goes out in that case.
     */
    fun sendRoomHeart(roomId: String?, isToResult: Boolean) {
        viewModelScope.launch {
            roomRepository.sendRoomHeart(roomId).collect {
                if (it is State.Success) {
                    if (!isToResult) return@collect
                    //如果返回结果中的房间号和当前房间号不一致，则跳过，不进行处理
                    if (it.data?.room_id != RoomManager.roomId) return@collect
                    //is_quit = 1 时需要处理掉线
                    if (it.data?.is_quit == 1) {
                        // The desc text decides the branch. Only the two exact offline strings
                        // post AddRongChangeEvent and keep the room open. Any other text,
                        // including null, is shown as a toast and the room is left and closed.
                        val message = it.data?.desc
                        //IM 掉线时只发送事件，其他情况提示并关闭房间
                        if (message == "掉线离开房间" || message == "掉线退出房间") {
                            AppLog.e("RoomHeart","IM offline: ${it.data.desc}")
                            org.greenrobot.eventbus.EventBus.getDefault()
                                .post(AddRongChangeEvent(it.data.desc))
                        } else {
                            CustomToast.show(it.data.desc)
                            RoomManager.leaveRoomAndCloseRoom()
                        }
                    } else {
                        //如果is_in_ry_room=0则说明该玩家没有进入 IM 聊天室，重新加入
                        if (it.data?.is_in_ry_room == 0) {
                            joinChatRoom()
                        }
                        //如果is_in_room=0则说明该玩家不在房间中，通知重新加入房间
                        if (it.data?.is_in_room == 0) {
                            // The value is set directly instead of posted. This works because
                            // viewModelScope runs on the main thread.
                            RoomManager.rejoinRoomLiveData.value = true
                        }
                    }
                }
            }
        }
    }

    private fun joinChatRoom() {
        // The chat room id is the current room id with the prefix "room_", for example roomId "88"
        // gives "room_88". A null roomId gives "room_null".
        val chatRoomId = String.format("room_%s", RoomManager.roomId)
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {

            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {

            }
        })
    }

    fun refreshPitList(roomId: String?) {
        viewModelScope.launch {
            roomRepository.getPitList(roomId).collect {
                if (it is State.Success) {
                    val response = it.data ?: return@collect
                    // Replies without a positive time or a room_id are dropped. So are replies for
                    // a room other than the one requested, so a late reply cannot overwrite a
                    // newer room.
                    if (response.time <= 0 || TextUtils.isEmpty(response.room_id)) {
                        return@collect
                    }
                    if (response.room_id != roomId) {
                        return@collect
                    }
                    // The first valid reply sets up the list. After that, a reply replaces it only
                    // when its time is strictly greater: with a stored time of 100, a reply with
                    // time 100 is ignored and one with time 101 is applied.
                    if (RoomManager.pitList == null) {
                        RoomManager.updateWheatList(response, "初始化")
                    } else if (response.time > RoomManager.pitList!!.time) {
                        //是否是新的 根据时间比较
                        RoomManager.updateWheatList(response, "刷新")
                    }
                    //设置人数
                    response.online_count?.let { RoomManager.roomOnlineCountChanged.postValue(it) }
                }
            }
        }
    }

    fun leaveRoom(roomId: String?) {
        viewModelScope.launch {
            roomRepository.quitRoom(roomId).collect {}
        }
    }


    fun getRongCloudToken() {
        viewModelScope.launch {
            userRepository.getRongCloudToken().collect {
                rongCloudTokenFlow.value = it
            }
        }
    }


    fun appVersion() {
        // The flag sent is 1 when Utils.getSoHaveX86() returns true, and 0 otherwise.
        val isEmulator = if (Utils.getSoHaveX86()) 1 else 0
        viewModelScope.launch {
            baseRepository.appVersion(isEmulator).collect {
                if (it is State.Success) {
                    // is_newest is copied into showPrivateMessage, and a missing value gives
                    // false. The update dialog is shown only when info is present and has a
                    // version that is not empty.
                    showPrivateMessage = it.data?.is_newest ?: false
                    if (it.data?.info != null && !it.data.info?.version.isNullOrEmpty()) {
                        AppUpdateDialog.showUpdate(it.data)
                    }
                }
            }
        }
    }

    fun showHourChat() {
        // Dismissing first and then showing restarts the dialog from a clean state, and cancelling
        // the old countdown keeps two schedules from overlapping.
        DialogUtils.dismissDialogFragment(ARouter.getInstance().build("/moduleRoom/RoomHourChartNoticeDialogFragment").navigation())
        DialogUtils.showDialogFragment(ARouter.getInstance().build("/moduleRoom/RoomHourChartNoticeDialogFragment").navigation())
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(1000 * 25.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // This is the number of whole seconds left, for example 14999 ms gives 14. Over
                // the 25 s run the dialog is hidden at 20 and 10, shown again at 15 and 5, and
                // hidden at the end, so it appears in three bursts of about 5 s each.
                val i = millisUntilFinished / 1000
                if (i == 20L || i == 10L) {
                    DialogUtils.dismissDialogFragment(
                        ARouter.getInstance().build("/moduleRoom/RoomHourChartNoticeDialogFragment").navigation()
                    )
                }
                if (i == 5L || i == 15L) {
                    DialogUtils.showDialogFragment(
                        ARouter.getInstance().build("/moduleRoom/RoomHourChartNoticeDialogFragment").navigation()
                    )
                }
            }

            override fun onFinish() {
                DialogUtils.dismissDialogFragment(
                    ARouter.getInstance().build("/moduleRoom/RoomHourChartNoticeDialogFragment").navigation()
                )
            }
        }.start()

    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }


    /**
     * 心跳
     */
    var heartBeatCountDownTimer: CountDownTimer? = null

    var gangUpCountDownTimer: CountDownTimer? = null

    fun showGodNoticeDialog(godNotice: GodNoticeMessageModel?) {

    }

    var scrollHeartBeatPageCount = 0
    var scrollGangUpPageCount = 0


    /**
     * Starting either timer cancels both, so at most one push loop runs at a time. Each run waits
     * 10 s, sends one push and then starts itself again, so it repeats until stopTimer or the
     * other start method is called.
     */
    fun startHeartTimer() {
        gangUpCountDownTimer?.cancel()
        heartBeatCountDownTimer?.cancel()
        heartBeatCountDownTimer = object : CountDownTimer(10_000, 1000) {
            override fun onFinish() {
                heartbeatPush()
                startHeartTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }.start()
    }

    fun startGangUpTimer() {
        heartBeatCountDownTimer?.cancel()
        gangUpCountDownTimer?.cancel()
        gangUpCountDownTimer = object : CountDownTimer(10_000, 1000) {
            override fun onFinish() {
                gangUpPush()
                startGangUpTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }.start()
    }

    fun stopTimer() {
        heartBeatCountDownTimer?.cancel()
        heartBeatCountDownTimer = null
        gangUpCountDownTimer?.cancel()
        gangUpCountDownTimer = null
    }

    /**
     * Stops both automatic loops, then counts calls instead. Every third call sends one heartbeat
     * push and resets the count: calls 1 and 2 do nothing, call 3 pushes.
     */
    fun pushHeartMessage() {
        stopTimer()
        scrollHeartBeatPageCount++
        if (scrollHeartBeatPageCount == 3) {
            scrollHeartBeatPageCount = 0
            heartbeatPush()
        }
    }

    /**
     * Works like pushHeartMessage but uses its own counter and sends a gang-up push.
     */
    fun pushGangUpMessage() {
        stopTimer()
        scrollGangUpPageCount++
        if (scrollGangUpPageCount == 3) {
            scrollGangUpPageCount = 0
            gangUpPush()
        }
    }

    /**
     * Both counters only ever increase here and are sent with each request, so the first heartbeat
     * push carries 1, the next 2, and so on. clearCount leaves them unchanged.
     */
    private var heartbeatPushCount = 0
    private var gangUpPushCount = 0

    fun heartbeatPush() {
        heartbeatPushCount++
        viewModelScope.launch {
            worldRepository.heartbeatPush(heartbeatPushCount).collect {}
        }
    }

    fun gangUpPush() {
        gangUpPushCount++
        viewModelScope.launch {
            worldRepository.gangUpPush(gangUpPushCount).collect {}
        }
    }

    fun gangUpFollow(gangUpFollowEvent: GangUpFollowEvent?) {
        // A null event sends nothing, and the result of the follow request is discarded.
        gangUpFollowEvent?.let {
            viewModelScope.launch {
                worldRepository.gangUpFollow(
                    it.userId,
                    it.roomId,
                    it.bus_id,
                    it.type,
                    it.location
                ).collect {}
            }
        }

    }

    fun clearCount() {
        // Resets only the scroll counters, so the next push through pushHeartMessage or
        // pushGangUpMessage needs three fresh calls.
        scrollHeartBeatPageCount = 0
        scrollGangUpPageCount = 0
    }


}
