/*
 * Shows one voice room. It reads the room id and cover from its launch intent. In initData it
 * either joins through RoomViewModel or reuses the room RoomManager already holds. After that it
 * keeps the header, seats pager, music panel, gift banners and PK bar in step with shared state.
 * Data arrives three ways: LiveData and flows from RoomManager, RoomMusicManager and the two view
 * models; EventBus and LiveEventBus messages handled on the main thread; and click listeners that
 * open dialog fragments. initView must run before initData, because it reads roomId and registers
 * with EventBus. onDestroy undoes that registration and cancels both timers.
 */
package cn.lornenor.room.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.base.event.CloseRoomActivityEvent
import cn.lornenor.base.event.GangUpFollowEvent
import cn.lornenor.base.event.IMAgainEvent
import cn.lornenor.base.event.RoomBeckoningEvent
import cn.lornenor.base.event.RoomJoinMountModel
import cn.lornenor.base.event.RoomKickOutModel
import cn.lornenor.base.event.RoomOutEvent
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.event.ShowNativeGameEvent
import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.event.pk.RoomPKApplyEvent
import cn.lornenor.base.event.pk.RoomPKUpdateEvent
import cn.lornenor.base.event.pk.RoomPitPkResultEvent
import cn.lornenor.base.event.pk.RoomPkEndEvent
import cn.lornenor.base.event.pk.ShowPKViewEvent
import cn.lornenor.base.event.pk.ShowRoomPkEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.net.NetGetActivity
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.widget.MusicView
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ActivityRoomBinding
import cn.lornenor.room.dialogfragment.JoinFansClubDialogFragment
import cn.lornenor.room.dialogfragment.MusicListDialogFragment
import cn.lornenor.room.dialogfragment.RoomMoreDialogFragment
import cn.lornenor.room.dialogfragment.RoomNewsUserDialogFragment
import cn.lornenor.room.dialogfragment.RoomOnlineDialogFragment
import cn.lornenor.room.dialogfragment.RoomPasswordSetDialogFragment
import cn.lornenor.room.dialogfragment.pk.GroupPkResultDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPKApplyDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkDetailDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkResultDialogFragment
import cn.lornenor.room.fragment.RoomRankingFragment
import cn.lornenor.room.manager.CupidAnimManager
import cn.lornenor.room.manager.FaceAnimManager
import cn.lornenor.room.manager.FlutterGameManager
import cn.lornenor.room.viewmodel.PKMatchViewModel
import cn.lornenor.room.viewmodel.RoomViewModel
import cn.lornenor.room.widget.BaseWheatView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.exoplayer2.ExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoStream
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * Implements NetworkUtils.OnNetworkStatusChangedListener: when told the network is back, it
 * restarts the room heartbeat in RoomManager, and a disconnect changes nothing.
 */
@AndroidEntryPoint(BaseVBActivity::class)
@Route(path = "/moduleRoom/RoomActivity")
class RoomActivity :
    Hilt_RoomActivity<ActivityRoomBinding>(R.layout.activity_room),
    NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Activity-scoped view model that survives configuration changes. Join, token, seat, collect
     * and fenShen requests go through it, and its flows drive most header views.
     */
    val roomViewModel: RoomViewModel by viewModels()

    /**
     * Separate view model for PK; showPkDetail asks it for the detail of the current PK id.
     */
    internal val pkViewModel: PKMatchViewModel by viewModels()

    @JvmField
    var roomId: String? = null
    @JvmField
    var lastRoomId: String? = null
    @JvmField
    var lastRoomCover: String? = null
    @JvmField
    var worldNotice: Boolean? = false
    /**
     * Forwarded only by noticeGangUpMessage; while it stays null, that method sends nothing.
     */
    @JvmField
    var gangUpFollowEvent: GangUpFollowEvent? = null

    private var chatRoomId: String? = null
    @JvmField
    var roomCover: String? = null
    private var simpleExoPlayer: ExoPlayer? = null
    private var timer: CountDownTimer? = null
    private var savedPagerZ: Int = 0
    /**
     * Guards initObserver so repeated calls add no second set of observers, which would update
     * each view twice per change.
     */
    private var isObserverInitialized = false
    /**
     * One-shot ten-second timer ticking each second with no per-tick work. When it runs out it
     * hides the close button and tip; tapping the close button hides them sooner, and onDestroy
     * cancels it.
     */
    private val countDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            mBinding.ivCloseRoom.visibility = View.GONE
            mBinding.tvTipsRoom.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        // With the window background cleared, ivBg is what shows behind the room, filled below
        // with either the blurred cover or the default image.
        window.setBackgroundDrawable(null)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.header)
        // Registered before the roomId check, so a screen that finishes at once still relies on
        // onDestroy to unregister.
        EventBus.getDefault().register(this)
        roomId = intent.getStringExtra("roomId")
        lastRoomId = intent.getStringExtra("lastRoomId")
        lastRoomCover = intent.getStringExtra("lastRoomCover")
        roomCover = intent.getStringExtra("roomCover")
        chatRoomId = String.format("room_%s", roomId)

        // Both animation managers are reset on every entry, before any room data arrives.
        FaceAnimManager.getInstance().reset()
        CupidAnimManager.getInstance().reset()
        if (!roomCover.isNullOrEmpty()) {
            ImageLoader.loadBlurImage(roomCover, mBinding.ivBg)
        } else {
            mBinding.ivBg.setImageResource(cn.lornenor.base.R.mipmap.room_bg_v1)
        }

        // The PK bar is display only; updatePkProgress moves it together with the separate thumb
        // image.
        mBinding.pkSeekBar.setEnabled(false)
        // Everything after this needs a room id; without one the screen closes before the timer or
        // any observer starts.
        if (TextUtils.isEmpty(roomId)) {
            finish()
            return
        }

        val passwordEvent = RoomManager.passwordEvent
        // Each non-empty password published here triggers a fresh join of this room with it; empty
        // or null values are ignored.
        passwordEvent.observe(this) { password ->
            if (TextUtils.isEmpty(password)) {
                return@observe
            }
            roomViewModel.newJoinRoom(roomId, password)
        }

        // Started only once a room id is known, so the tip hides ten seconds after entry.
        countDownTimer.start()
        val roomInfoChanged = RoomManager.roomInfoChanged
        // Fills the header from the latest room info; a null value leaves the header as it was.
        roomInfoChanged.observe(this) { roomInfoResp ->
            if (roomInfoResp == null) {
                return@observe
            }
            mBinding.tvRoomName.text = roomInfoResp.room_info.room_name
            mBinding.tvRoomId.setText(roomInfoResp.room_info.room_code)
            // is_pretty is compared as the string "1"; any other value, including null, gets the
            // plain id icon.
            val isPretty = roomInfoResp.room_info.is_pretty == "1"
            if (isPretty) {
                val drawableLeft =
                    ContextCompat.getDrawable(this, cn.lornenor.base.R.mipmap.room_pretty_icon)
                // setCompoundDrawables draws with the drawable's own bounds, so bounds must be set
                // first: 16 by 16 dp for a pretty id, 10 by 9 dp otherwise.
                drawableLeft?.setBounds(
                    0,
                    0,
                    ConvertUtils.dp2px(16f),
                    ConvertUtils.dp2px(16f))
                mBinding.tvRoomId.setCompoundDrawables(drawableLeft, null, null, null)
                mBinding.tvRoomId.setCompoundDrawablePadding(ConvertUtils.dp2px(2f))
            } else {
                val drawableLeft = ContextCompat.getDrawable(this, R.mipmap.icon_room_id)
                drawableLeft?.setBounds(
                    0, 0, ConvertUtils.dp2px(10f),
                    ConvertUtils.dp2px(9f))
                mBinding.tvRoomId.setCompoundDrawables(drawableLeft, null, null, null)
                mBinding.tvRoomId.setCompoundDrawablePadding(ConvertUtils.dp2px(1f))
            }
            ImageLoader.loadHead(this, mBinding.civHead, roomInfoResp.owner_info.head_picture)
            // The lock shows only for is_password 1, and the follow heart hides once the user's
            // favorite flag is 1.
            mBinding.ivRoomLock.visibility =
                if (roomInfoResp.room_info.is_password == 1) View.VISIBLE else View.GONE
            mBinding.ivRoomLove.visibility =
                if (roomInfoResp.user_info.favorite == 1) View.GONE else View.VISIBLE
        }
    }

    override fun initData() {
        // Reset on each entry, before the join path is chosen.
        RoomManager.imStopNum = 0
        // checkRoom picks one of two paths. When it returns false, the room counts as already
        // entered: observers, pager, fan club button, room-type layout, leaderboard reward and
        // fenShen seat are set up here, and the method returns without joining. When it returns
        // true, the pager is built and a new join is sent with the stored password, along with the
        // new-user gift entry and user info requests.
        val checkRoom = RoomManager.checkRoom(roomId)
        if (!checkRoom) {
            RoomManager.isFirstInRoom = false
            //注册观察者
            initObserver()
            //设置ViewPager
            setUpViewPager()
            // Set up only on the already-entered path; opens the fan club dialog for
            // RoomManager.roomId.
            mBinding.ivFansClubHeart.setOnClickListener {
                DialogUtils.showDialogFragment(
                    JoinFansClubDialogFragment.newInstance(
                        RoomManager.roomId
                    ),
                    supportFragmentManager
                )
            }
            setUpRoomType()
            AppLog.d("room_debug", "roomactivity")
            roomViewModel.getLeaderboardRewardInfo()
            // false means the fenShen user is seated at seat 9 only when that seat exists and is
            // empty.
            initFenShenInfo(false)
            roomViewModel.setActivityReady()
            return

        }
        setUpViewPager()
        // Joins with the password RoomManager currently holds.
        roomViewModel.newJoinRoom(roomId, RoomManager.getPassword())
        roomViewModel.getNewUserGiftEntry()
        roomViewModel.getUserInfo(RoomActivityGuildFlagUpdater)
    }

    fun noticeGangUpMessage() {
        // Forwards the stored event to the app-wide view model; with no event set, nothing
        // happens.
        gangUpFollowEvent?.let {
            BaseApp.appViewModel.gangUpFollow(it)
        }

    }

    private fun startTimer() {
        // Cancels the previous timer first, so at most one RoomActivityStartTimer runs. The field
        // keeps the latest one for onDestroy to cancel.
        timer?.cancel()
        timer = RoomActivityStartTimer().also {
            it.start()
        }
    }

    /**
     * Wires clicks, LiveData and flows for the whole screen; each observer is added once per call,
     * so it is expected to run once.
     */
    override fun initListener() {
        initViewListener()
        //人脸认证提示
        LiveEventBus.get<Boolean>("face_account_open").observe(this) { isOpen: Boolean? ->
            if (NetGetActivity().activity !is RoomActivity) {
                return@observe
            }
            CommonNewsDialog(this).apply dialog@{
                setData("当前账号消费需人脸认证",
                    "",
                    "去认证",
                    "取消",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            // Opens the face detection route with source 1 and isFinish true.
                            ARouter.getInstance().build("/moduleFace/LiveDetectionAct")
                                .withInt("source", 1)
                                .withBoolean("isFinish", true)
                                .navigation()
                        }

                        override fun onCancelClick() {
                            this@dialog.dismiss()
                        }

                    })
                show()
            }

        }
        // repeatOnLifecycle cancels these collectors when the screen stops and restarts them on
        // start, so views are not touched while stopped. The three heart flows below each set the
        // same three views, so whichever emits last decides what shows.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    roomViewModel.receivedCountEvent.collect { status ->
                        // 处理接收到礼物计数
                        mBinding.tvReceivedCount.setReceivedCountSvga(status.toString())
                        // Above 88 the count view is widened to getDimen(188f); it is never
                        // narrowed again for smaller counts.
                        if (status > 88) {
                            mBinding.tvReceivedCount.getLayoutParams().width =
                                ResourceUtil.getDimen(188f)
                        }
                    }
                }
                launch {
                    roomViewModel.updateRoomTitle.collect { status ->
                        mBinding.tvRoomName.text = status
                    }
                }
                launch {
                    roomViewModel.useCustomDecorate.collect { status ->
                        if (status) {
                            mBinding.ivRoomLoveSingle.visibility = View.VISIBLE
                            mBinding.ivRoomLove.visibility = View.GONE
                            mBinding.ivFansClubHeart.visibility = View.GONE
                        }
                    }
                }
                launch {
                    roomViewModel.isLoveRoom.collect { status ->
                        if (status) {
                            mBinding.ivRoomLove.visibility = View.GONE
                            mBinding.ivRoomLoveSingle.visibility = View.GONE
                            mBinding.ivFansClubHeart.visibility = View.GONE
                        }
                    }
                }
                launch {
                    roomViewModel.isJoinfansClub.collect { status ->
                        if (status) {
                            mBinding.ivFansClubHeart.visibility = View.GONE
                            mBinding.ivRoomLoveSingle.visibility = View.GONE
                            mBinding.ivRoomLove.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        // Does by hand what countDownTimer does after ten seconds.
        mBinding.ivCloseRoom.setOnClickListener {
            mBinding.ivCloseRoom.visibility = View.GONE
            mBinding.tvTipsRoom.visibility = View.GONE
        }
        // Opening the PK detail also hides the floating PK drop view.
        mBinding.clPk.setOnClickListener {
            val dialogFragment = RoomPkDetailDialogFragment.newInstance()
            DialogUtils.showDialogFragment(dialogFragment)
            mBinding.dropView.visibility = View.INVISIBLE
        }
        val roomPkIdChanged = RoomManager.roomPkIdChanged
        // A non-null id in a non-single room loads PK detail and restarts the timer; null hides
        // the drop view.
        roomPkIdChanged.observe(this) { roomPkId ->
            showPkDetail(roomPkId)
        }

        val pkRoomIdChanged = RoomManager.pkRoomIdChanged
        // When a PK partner room is set, a token is requested for it with publish flag "0", the
        // value refreshZegoToken sends when not publishing.
        pkRoomIdChanged.observe(this) { pkRoomId ->
            if (pkRoomId != null) {
                roomViewModel.getZegoToken(pkRoomId.toString(), "0", RoomActivityZegoJoinLambda(pkRoomId, this))
            }
        }

        val loadingLiveData = roomViewModel.loadingLiveData
        // This LiveData and pageLoadingFlow drive the same loading view, so the last signal from
        // either one wins.
        loadingLiveData.observe(this) { show ->
            if (show) {
                showLoading()
            } else {
                disLoading()
            }
        }
        // The join chain: join result, then room info and RTC token, then joinRoomSuccess.
        lifecycleScope.launch { collectJoinRoomFlow() }
        lifecycleScope.launch { observeRoomInfo(this@RoomActivity) }
        lifecycleScope.launch { observeFaceOpen(this@RoomActivity) }
        lifecycleScope.launch { observeRoomPkDetail(this@RoomActivity) }
        lifecycleScope.launch { collectPageLoadingFlow() }
        // The remaining observers are registered in this order, each once per initListener call.
        initNetFlow()
        setMusicListener()
        initKeyboardObserver()
        initPageLoadingObserver()
    }
    private fun initPageLoadingObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                roomViewModel.pageLoadingFlow.collect { loading ->
                    if (loading) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
            }
        }
    }


    private fun initKeyboardObserver() {
        // While the keyboard is up, the pager is raised to z 200 so it draws above other views,
        // with viewBg shown behind it. On hide, z goes back to 0 and viewBg is hidden.
        LiveEventBus.get("roomShowKeyboards", Boolean::class.java).observe(this) { show: Boolean ->
            if (show) {
                savedPagerZ = mBinding.vpRoomPager.z.toInt()
                mBinding.vpRoomPager.z = 200f
                mBinding.viewBg.visibility = View.VISIBLE
            } else {
                mBinding.vpRoomPager.z = 0f
                mBinding.viewBg.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the RTC room listener. A token about to expire and a new stream both request a fresh
     * token through refreshZegoToken, and a new stream is also played at once. Room state changes
     * are ignored.
     */
    fun createZegoJoinListener(): RtcManager.JoinRtcRoomStateListener {
        return object : RtcManager.JoinRtcRoomStateListener {
            override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
                refreshZegoToken()
            }

            override fun onRoomStreamUpdate(zegoStream: ZegoStream) {
                refreshZegoToken()
                RtcManager.startPlayingStream(zegoStream)
            }

            override fun onState(roomId: String, state: ZegoRoomState) {
            }
        }
    }

    private fun refreshZegoToken() {
        // Publish flag is "1" only when the user holds a seat and the mic is not muted, otherwise
        // "0"; for example, seated with a muted mic gives "0".
        val isPublish = if (RoomManager.isOnWheat() && !RtcManager.muteMic) {
            "1"
        } else {
            "0"
        }
        roomViewModel.getZegoToken(RoomManager.roomId, isPublish, RoomActivityZegoTokenUpdater)
    }

    private fun showPkDetail(it: Int?) {
        // Single rooms ignore PK ids entirely.
        if (RoomManager.roomType != null && RoomManager.roomType == RoomManager.SINGLE_ROOM_TYPE) {
            return
        } else {
            if (it != null) {
                pkViewModel.roomPkDetail(it)
                startTimer()
            } else {
                mBinding.dropView.visibility = View.INVISIBLE
            }
        }
    }




    private fun initViewListener() {
        mBinding.ivMore.setOnClickListener {
            DialogUtils.showDialogFragment(RoomMoreDialogFragment.newInstance())
        }
        mBinding.ivRank.setOnClickListener {
            DialogUtils.showDialogFragment(RoomRankingFragment.newInstance(RoomManager.roomId));
        }
        mBinding.clOnline.setOnClickListener {
            DialogUtils.showDialogFragment(RoomOnlineDialogFragment.newInstance(RoomManager.roomId))
        }
        mBinding.clOnlineNew.setOnClickListener {
            DialogUtils.showDialogFragment(RoomNewsUserDialogFragment.newInstance())
        }
        mBinding.ivRoomLove.setOnClickListener {
            // Current followed state, where null counts as not followed. i xor 1 flips it:
            // followed (1) sends 0, and not followed (0) sends 1.
            val value = RoomManager.roomLoveChanged.value ?: false
            val i = if (value) 1 else 0
             roomViewModel.addRoomCollect(RoomManager.roomId,
                 (i xor 1),
                 RoomActivityLoveToggle(value))
        }
        mBinding.ivFlutterGame.setOnClickListener {
            // Needs a room id; with null nothing opens.
            roomId?.let {
                FlutterGameManager.openGame(this, it, "monkey_king")
            }
        }
    }


    private fun initNetFlow() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted user id opens that user's home page.
                roomViewModel.navToHomePageFlow.collect { userId ->
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", userId)
                        .navigation()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                roomViewModel.showFaceDectionFlow.collect { status ->
                    if (status) {
                        //重置手势
                        mBinding.gesture.reset()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reacts to the seat number. 0 resets the gesture and sets faceTimes to 1. Values
                // up to 9, negatives included, enable the gesture, and set the face detection flow
                // to true when the current user is the fenShen user. Anything above 9 ends and
                // disables the gesture.
                roomViewModel.pitNumChange.collect { status ->
                    if (status == 0) {
                        FaceAnimManager.getInstance().faceTimes = 1
                        //重置手势
                        mBinding.gesture.reset()
                    } else if (status <= 9) {
                        mBinding.gesture.isDisable = false
                        mBinding.gesture.setStatus2Start()
                        if (RoomManager.fenShenChanged.value == true && RoomManager.fenShenUser?.user_id == AppConfig.getUserId()) {
                            val roomFaceDection = roomViewModel.getFaceDectionFlow()
                            roomFaceDection.value = true

                        }
                    } else {
                        mBinding.gesture.onFinish(false, 0, 0)
                        mBinding.gesture.isDisable = true

                    }
                }
            }
        }
    }

    fun initFenShenInfo(isAgain: Boolean) {

        // Loads the fenShen seat list. Exactly one entry makes that user the fenShen user,
        // renumbered to seat "9"; any other size, or a null result, clears it. Both outcomes post
        // fenShenChanged, whose observer reloads the seat list once initObserver has run.
        roomViewModel.getRoomFenShenInfo(roomId) {
            if (it?.pit_list != null && it.pit_list!!.size == 1) {
                RoomManager.fenShenUser = it.pit_list!![0]
                RoomManager.fenShenUser?.pit_number = "9"
                RoomManager.fenShenChanged.postValue(true)
                val pitList = RoomManager.pitList
                val userInfo = pitList?.pit_list?.firstOrNull { it.pit_number == "9" }
                // If seat 9 exists and is empty, the fenShen user applies for it and announces
                // seat 9, but only when that user is the current user. If seat 9 is missing or
                // taken, the user applies only when isAgain is true, as after an IMAgainEvent.
                if (userInfo != null && userInfo.user_info == null) {
                    if ((AppConfig.getUserId() == RoomManager.fenShenUser?.user_id)) {

                        roomViewModel.applyWheat(roomId, "9")
                        RoomManager.pitNumChange.postValue("9")


                    }
                } else if (isAgain) {
                    if ((AppConfig.getUserId() == RoomManager.fenShenUser?.user_id)) {

                        roomViewModel.applyWheat(roomId, "9")
                        RoomManager.pitNumChange.postValue("9")

                    }
                }

            } else {
                RoomManager.fenShenUser = null
                RoomManager.fenShenChanged.postValue(true)
            }

        }
    }


    fun setUpRoomType() {
        // Single rooms hide the top VIP group, online counter and follow heart, and push the gift
        // banner down to a top margin of getDimen(100f). The cast needs bgav's parent to be a
        // ConstraintLayout. Other room types keep the layout.
        if (RoomManager.roomType != null && RoomManager.roomType == RoomManager.SINGLE_ROOM_TYPE) {
            mBinding.groupTopVip.visibility = View.GONE
            mBinding.clOnline.visibility = View.GONE
            mBinding.ivRoomLove.visibility = View.GONE
            val layoutParams = mBinding.bgav.getLayoutParams()
            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ResourceUtil.getDimen(100f)
        }
    }

    /**
     * Loads both covers and the bar from a full PK record; null data changes nothing, and a
     * missing side or score counts as 0.
     */
    fun setData(data: Pk?) {
        if (data == null) {
            return
        }
        ImageLoader.loadHead(this, mBinding.civLeftRoomCover, data.room?.cover)
        ImageLoader.loadHead(this, mBinding.civRightRoomCover, data.match?.cover)

        val roomScore: Int = data.room?.score ?: 0
        val matchScore: Int = data.match?.score ?: 0

        updatePkProgress(roomScore, matchScore)
    }

    private fun updateProgress(roomPKUpdateEvent: RoomPKUpdateEvent) {
        val pk: Pk? = roomPKUpdateEvent.pk
        // Live score update: this room's score is converted with toInt() and the opponent's is
        // match_score, each 0 when missing.
        val roomScore: Int = pk?.score?.toInt() ?: 0
        val matchScore: Int = pk?.match_score ?: 0

        updatePkProgress(roomScore, matchScore)
    }

    /**
     * Maps two scores to a bar value from 0 to 100, where 100 is fully this room. Equal scores
     * give 50. Both positive gives room*100/(room+match), so 30 and 10 give 75. Both negative
     * gives 100 minus abs(room)*100/sum, so -30 and -10 give 25. A negative room or positive match
     * otherwise gives 0, as with 0 and 5. Remaining cases, such as 5 and 0 or 5 and -3, keep 100.
     */
    private fun updatePkProgress(pkIntRoomPK: Int, pkIntMatch: Int) {



        // The thumb moves apart from the bar. Its x is start plus travel*pk/100, so 75 places it
        // three quarters of getDimen(102f) right of getDimen(-4f); 50 places it at the middle.
        var thumbStartX: Int = -ResourceUtil.getDimen(4f)
        val thumbTravel: Int = ResourceUtil.getDimen(102f)
        var pk = 100L
        if (pkIntRoomPK == pkIntMatch) {
            pk = 50
            mBinding.pkSeekBar.progress = pk.toInt()
            mBinding.ivThumb.x = (thumbStartX + thumbTravel / 2).toFloat()
        } else {

            if (pkIntRoomPK > 0 && pkIntMatch > 0) {
                // Scores are widened to Long before multiplying by 100 so large scores do not
                // overflow Int.
                pk = ((pkIntRoomPK.toLong() * 100L / (abs(pkIntRoomPK.toLong()) + abs(pkIntMatch.toLong()))))
            } else if (pkIntRoomPK < 0 && pkIntMatch < 0) {
                pk = 100 - ((abs(pkIntRoomPK.toLong()) * 100L / (abs(pkIntRoomPK.toLong()) + abs(pkIntMatch.toLong()))))
            } else if (pkIntRoomPK < 0 || pkIntMatch > 0) {
                pk = 0
            }
            mBinding.pkSeekBar.progress = pk.toInt()
            mBinding.ivThumb.x = (thumbStartX + thumbTravel * pk / 100).toFloat()
        }
    }

    private fun showRoomPkResult(roomPkEndEvent: RoomPkEndEvent) {
        val pk: Pk? = roomPkEndEvent.pk
        // A null PK record passes a null id to the result dialog.
        val dialogFragment = RoomPkResultDialogFragment.newInstance(pk?.id)
        DialogUtils.showDialogFragment(dialogFragment)
    }

    private fun setMusicListener() {
        // false hides both music views and stops playback; true shows the minimized view.
        RoomMusicManager.bgMusicChanged.observe(this) { show ->
            if (show) {
                showMusicMinView()
            } else {
                mBinding.rlMusicMinView.visibility = View.GONE
                mBinding.musicView.visibility = View.GONE
                RoomMusicManager.stopPlayer()
            }
        }

        RoomMusicManager.musicTableChanged.observe(this) { musicTable ->
            mBinding.musicView.setData(musicTable)
        }

        RoomMusicManager.musicModeChanged.observe(this) { mode ->
            mBinding.musicView.updatePattern(mode)
        }

        mBinding.ivMusicMin.setOnClickListener {
            //展开音乐面板
            mBinding.musicView.visibility = View.VISIBLE
        }

        RoomMusicManager.isPlayChanged.observe(this) { playing ->
            mBinding.musicView.setPlayState(playing)
        }

        mBinding.musicView.addOnItemClickListener(object : MusicView.OnItemClickListener {
            override fun minimize() {
                mBinding.musicView.visibility = View.GONE
                showMusicMinView()
            }

            override fun openMusicList() {
                mBinding.musicView.visibility = View.GONE
                showMusicMinView()
                // Opens the list marked with the current song id, or -1L when there is no current
                // table.
                DialogUtils.showDialogFragment(MusicListDialogFragment.newInstance(
                    RoomMusicManager.currentMusicTable?.songid ?: -1L
                ))
            }

            override fun pausePlay() {
                RoomMusicManager.pausePlayer()
            }

            override fun resumePlay() {
                RoomMusicManager.resumePlayer()
            }

            override fun setMusicVolume(progress: Int) {
                // Volume goes straight to the RTC audio mixing level.
                RtcManager.setAudioMixingVolume(progress)

            }

        })


    }

    private fun showMusicMinView() {
        mBinding.rlMusicMinView.visibility = View.VISIBLE
        //调整位置
        val screenHeight = ScreenUtils.getScreenHeight()
        // Places the minimized view at x 0 and 20% of screen height, for example 400 on a
        // 2000-pixel screen.
        mBinding.rlMusicMinView.init(0, (screenHeight * 0.2f).toInt())
    }


    private fun setUpViewPager() {
        // Swiping is off, so pages change only through setCurrentItem, as in the changePage
        // observer. Each selection records the page in RoomManager, and any page other than 0 also
        // asks for an online list refresh.
        mBinding.vpRoomPager.isUserInputEnabled = false
        mBinding.vpRoomPager.offscreenPageLimit = 1
        mBinding.vpRoomPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                RoomManager.currentPage = position
                RoomManager.currentPageChanged.value = position
                if (position != 0) {
                    RoomManager.onlineListRefresh.value = true
                }
                mBinding.clOnline.visibility = View.VISIBLE
            }
        })
        mBinding.vpRoomPager.adapter = RoomActivitySetUpViewPagerAdapter(this)
        // Starts on page 0 without animation.
        mBinding.vpRoomPager.setCurrentItem(0, false)
    }

    fun initObserver() {
        if (isObserverInitialized) return
        isObserverInitialized = true
        initRoomBaseObservers()
        initRoomStatusObservers()
        initGiftAndInteractionObservers()
        initUserAndVipObservers()
    }

    private fun initRoomBaseObservers() {
        // Stream quality drives the network icon through wifiStateChange.
        RoomManager.streamQualityLevelUnPeekLiveData.observe(this) { zegoStreamQualityLevel ->
            wifiStateChange(zegoStreamQualityLevel)
        }
        RoomManager.changePage.observe(this) { position ->
            mBinding.vpRoomPager.setCurrentItem(position, true)
        }
        RoomManager.roomBgChanged.observe(this) {
            //更换背景
            setUpBg()
        }
        RoomManager.onlineListRefreshByParams.observe(this) { roomOnlineParams ->
            showRoomOnlineDialog(roomOnlineParams)
        }

    }

    private fun showRoomOnlineDialog(roomOnlineParams: RoomManager.RoomOnlineParams?) {
        // Requests for another room are dropped; null params are dropped too unless the current
        // room id is also null.
        if (roomOnlineParams?.roomId != RoomManager.roomId) {
            return
        }
      DialogUtils.showDialogFragment(
            RoomOnlineDialogFragment.newInstance(
                RoomManager.roomId
            )
        )
    }

    private fun initRoomStatusObservers() {
        // Shows the count with 人 appended.
        RoomManager.roomOnlineCountChanged.observe(this) { count ->
            mBinding.tvOnlineCount.text = count + "人"
        }
        // All three avatars are hidden first so a shorter list leaves no old faces. Up to three
        // are then shown in order, and the group icon stands in for an empty or null list.
        RoomManager.roomOnlineHeadsChanged.observe(this) { users ->
            mBinding.civHead1.visibility = View.GONE
            mBinding.civHead2.visibility = View.GONE
            mBinding.civHead3.visibility = View.GONE
            mBinding.civGroupIcon.visibility =
                if (users.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            users?.take(3)?.forEachIndexed { index, user ->
                when (index) {
                    0 -> {
                        mBinding.civHead1.visibility = View.VISIBLE
                        ImageLoader.loadHead(this, mBinding.civHead1, user.head_picture)
                    }

                    1 -> {
                        mBinding.civHead2.visibility = View.VISIBLE
                        ImageLoader.loadHead(this, mBinding.civHead2, user.head_picture)
                    }

                    2 -> {
                        mBinding.civHead3.visibility = View.VISIBLE
                        ImageLoader.loadHead(this, mBinding.civHead3, user.head_picture)
                    }

                    else -> {}
                }
            }
        }
        RoomManager.fenShenChanged.observe(this) {
            // Any fenShen change reloads the seat list for the current room.
            roomViewModel.getRoomMicList(RoomManager.roomId, RoomActivityWheatListUpdater)
        }
        RoomManager.roomCodeChanged.observe(this) { roomCode ->
            mBinding.tvRoomId.text = ":$roomCode"
        }

        RoomManager.passwordStatusChanged.observe(this) { status ->
            mBinding.ivRoomLock.visibility = if (status == true) View.VISIBLE else View.GONE
        }

        RoomManager.roomCoverChanged.observe(this) { cover ->
            ImageLoader.loadHead(this, mBinding.civHead, cover)
        }

        RoomManager.roomNameChanged.observe(this) { name ->
            mBinding.tvRoomName.text = name
        }
        // Forwards the flag as a RoomBeckoningEvent; null counts as false.
        RoomManager.roomCardiacChanged.observe(this) { cardiac ->
            EventBus.getDefault().post(RoomBeckoningEvent(roomId, cardiac == true))
        }
    }

    private fun initGiftAndInteractionObservers() {
        // Two banner lanes, each fed by its own RoomManager queue. The first shows each item for
        // 3000 ms, the second for 2000 ms, and each receive signal starts the next animation.
        mBinding.bgav.setBroadcastGiftQueue(RoomManager.broadcastGiftQueue)
        mBinding.bgav.setShowAnimTime(3000)

        RoomManager.receiveBroadcastGift.observe(this) {
            mBinding.bgav.showAnim()
        }


        // 初始化第二个banner动画控制器
        mBinding.bgav2.setBroadcastGiftQueue(RoomManager.broadcastGiftQueue2)
        mBinding.bgav2.setShowAnimTime(2000)

        RoomManager.receiveBroadcastGift2.observe(this) {
            mBinding.bgav2.showAnim()
        }

        // When the countdown ends, marks the new entry as shown. The recharge task dialog opens
        // only if a recharge entry exists, and the routed object must be a DialogFragment or the
        // cast throws.
        RoomManager.countTimerFinished.observe(this) { timerFinished ->
            if (timerFinished == true) {
                showNewDialog()
            }
        }
    }

    private fun initUserAndVipObservers() {
        // The room owner sees none of the three hearts. Others see the follow heart until they
        // follow. The fans club heart appears only in solo rooms once followed, and stays hidden
        // in single and other rooms.
        RoomManager.roomLoveChanged.observe(this) { love ->
            val roomInfoResp = RoomManager.roomInfoResp
            val userId = roomInfoResp?.owner_info?.user_id
            val self = AppConfig.isSelf(userId)
            if (self) {
                mBinding.ivRoomLove.visibility = View.GONE
                mBinding.ivRoomLoveSingle.visibility = View.GONE
                mBinding.ivFansClubHeart.visibility = View.GONE
                return@observe
            }
            if (RoomManager.roomType != null && RoomManager.roomType == RoomManager.SINGLE_ROOM_TYPE) {
                mBinding.ivRoomLove.visibility = if (love == true) View.GONE else View.VISIBLE
                mBinding.ivFansClubHeart.visibility = View.GONE

            } else if (RoomManager.roomType != null && RoomManager.roomType == RoomManager.SOLO_ROOM_TYPE) {
                mBinding.ivRoomLove.visibility = if (love == true) View.GONE else View.VISIBLE
                mBinding.ivFansClubHeart.visibility = if (love == true) View.VISIBLE else View.GONE
            } else {
                mBinding.ivRoomLove.visibility = if (love == true) View.GONE else View.VISIBLE
                mBinding.ivFansClubHeart.visibility = View.GONE
            }
        }

        // 初始化Vip
        RoomManager.topVipUserChanged.observe(this) { user ->
            if (RoomManager.roomType != null && RoomManager.SINGLE_ROOM_TYPE == RoomManager.roomType) {
                return@observe
            }
            if (user == null || user.user_id == null) {
                mBinding.groupTopVip.visibility = View.GONE
            } else {
                mBinding.groupTopVip.visibility = View.VISIBLE
                ImageLoader.loadHead(this, mBinding.civHeadVip, user.head_picture)
                mBinding.civHeadVip.setOnClickListener {
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", user.user_id).navigation()
                }
            }
        }

        // 添加观察者监听新消息变化
        RoomManager.newPersonMessageChanged.observe(this) { messages ->
            if (messages == null || messages != 0) {
                mBinding.clOnlineNew.visibility = View.VISIBLE
            } else {
                mBinding.clOnlineNew.visibility = View.GONE
            }
        }
    }

    private fun showNewDialog() {
        RoomManager.showedNewEntry.value = true
        if (RoomManager.newUserRechargeEntry.value != null) {
            val dialog = ARouter.getInstance().build("/moduleRoom/RoomRechargeTaskDialogFragment")
                .navigation()
            DialogUtils.showDialogFragment(dialog as DialogFragment)
        }
    }

    private fun setUpBg() {
        // An empty or null picture falls back to the default background.
        val roomBgPicture = RoomManager.roomBgPicture
        if (TextUtils.isEmpty(roomBgPicture)) {
            mBinding.ivBg.setImageResource(cn.lornenor.base.R.mipmap.room_bg_v1)
        } else {
            ImageLoader.loadRoomBg(
                roomBgPicture,
                mBinding.ivBg)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newMessage(newsMessageEvent: IMAgainEvent) {
        // Unless the event is marked isToRongIm, the fenShen seat is reloaded with isAgain true.
        // That lets the fenShen user reapply even when seat 9 is taken or missing.
        if (!newsMessageEvent.isToRongIm) {
            initFenShenInfo(true)
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun roomJoinMount(roomJoinMountModel: RoomJoinMountModel) {
        // Removes the sticky copy first so it is not delivered again to later subscribers, then
        // ignores mounts for other rooms; only show type 2 plays the ride animation.
        EventBus.getDefault().removeStickyEvent(roomJoinMountModel)
        if (roomId != roomJoinMountModel.getRoom_id()) {
            return
        }
        if (roomJoinMountModel.getShow_type() == 2) {
            //进房载具
            mBinding.svgaGift.addAnim(roomJoinMountModel.getRide_url())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(giftListBean: RoomGiveGiftModel.GiftListBean) {
        // Interaction gifts and gifts without a special effect play nothing here. With
        // target_special "user", only the receiver sees the animation; otherwise everyone does.
        // The second argument tells the view whether the current user sent the gift.
        if (giftListBean.isInteraction) {
            return
        }
        if (!TextUtils.isEmpty(giftListBean.special)) {
            if (giftListBean.target_special == "user") {
                if (AppConfig.isSelf(giftListBean.user_id.toString())) {
                    mBinding.svgaGift.addAnim(giftListBean,
                        AppConfig.isSelf(giftListBean.user_id_from.toString()))
                }
            } else {
                mBinding.svgaGift.addAnim(giftListBean,
                    AppConfig.isSelf(giftListBean.user_id_from.toString()))
            }
        }
    }

    private fun wifiStateChange(zegoStreamQualityLevel: ZegoStreamQualityLevel?) {
        // Excellent and good share the good icon and medium has its own; poor, unknown and null
        // all fall to the delay icon.
        if (ZegoStreamQualityLevel.EXCELLENT == zegoStreamQualityLevel || ZegoStreamQualityLevel.GOOD == zegoStreamQualityLevel) {
            // WiFi 好
            mBinding.ivWifi.setImageResource(cn.lornenor.base.R.mipmap.room_wifi_good)
        } else if (ZegoStreamQualityLevel.MEDIUM == zegoStreamQualityLevel) {
            // WiFi 中
            mBinding.ivWifi.setImageResource(cn.lornenor.base.R.mipmap.room_wifi_medium)
        } else {
            // WiFi 差
            mBinding.ivWifi.setImageResource(cn.lornenor.base.R.mipmap.room_wifi_delay)
        }
    }

    fun showPasswordDialog() {

        // Opens the password dialog for this room with the flag true.
        DialogUtils.showDialogFragment(
            RoomPasswordSetDialogFragment.newInstance(true, roomId),
            supportFragmentManager
        )
    }

    private fun onWheatClicked(clickedView: View) {
        if ((clickedView as BaseWheatView).isOn()) {
            EventBus.getDefault().post(UserInfoShowEvent(roomId, clickedView.pitBean.user_id))
        } else {
            if (clickedView.isHost && !RoomManager.isManager()) {
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            }
            roomViewModel.applyWheat(roomId, clickedView.pitNumber)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomOut(closeRoomEvent: CloseRoomActivityEvent) {
        RoomManager.fenShenUser = null
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomOut(roomOutEvent: RoomOutEvent) {
        // Leaves the room in RoomManager before finishing.
        RoomManager.leaveRoom()
        finish()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomKickOut(event: RoomKickOutModel) {
        // Leaves at once, but the screen closes only when the tip's button is pressed. Action "2"
        // gives the manager-kick message.
        RoomManager.leaveRoom()
        val kickMessage = if (("2" == event.action)) {
            "您已被管理员踢出房间！"
        } else {
            "您已被踢出房间！"
        }
        CommonTipDialog(this,
            "提示",
            kickMessage,
            "",
            "知道了",
            false) {
            finish()
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(roomPKUpdateEvent: RoomPKUpdateEvent) {
        updateProgress(roomPKUpdateEvent)

    }

    /**
     * Restarts the room heartbeat whenever the network comes back.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        RoomManager.startRoomHeart()
    }


    override fun onDisconnected() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(roomPkEndEvent: RoomPkEndEvent) {
        // Hides the PK drop view before showing the result.
        mBinding.dropView.visibility = View.INVISIBLE
        showRoomPkResult(roomPkEndEvent)
    }

    /**
     * A web page asks for a native game (its route and game id): an activity opens at once, a game sheet is shown
     * over the room (an empty ratio gives it the default height).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(showNativeGameEvent: ShowNativeGameEvent) {
        val path = showNativeGameEvent.path
        if (path.isNullOrEmpty()) return
        // A gameId that is null or not a number is sent as 0L.
        DialogUtils.showDialogFragment(
            ARouter.getInstance().build(path)
                .withString("roomId", RoomManager.roomId)
                .withLong("mgId", showNativeGameEvent.gameId?.toLongOrNull() ?: 0L)
                .withString("strRatio", "")
                .navigation(this)
        )
    }

    /** The tools panel's PK entry: the PK menu. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(showRoomPkEvent: ShowRoomPkEvent) {
        DialogUtils.showDialogFragment(RoomPkDialogFragment.newInstance())
    }

    /** Another room challenges this one: its owner and managers answer. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(roomPKApplyEvent: RoomPKApplyEvent) {
        // room_id is compared as a string with the current room, so applies meant for any other
        // room are dropped.
        if (RoomManager.isManager() && roomPKApplyEvent.room_id?.toString() == RoomManager.roomId) {
            DialogUtils.showDialogFragment(RoomPKApplyDialogFragment.newInstance(roomPKApplyEvent))
        }
    }

    /** A seat PK ended: its result. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(roomPitPkResultEvent: RoomPitPkResultEvent) {
        // No dialog when the event has no PK or no id.
        roomPitPkResultEvent.pk?.id?.let { DialogUtils.showDialogFragment(GroupPkResultDialogFragment.newInstance(it)) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(showPKViewEvent: ShowPKViewEvent) {
        // The drop view appears only while a PK id is set.
        if (RoomManager.roomPkIdChanged.value != null) {
            mBinding.dropView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Releases what this screen holds: the EventBus registration, the player if any, and both
        // timers. timer is set to null so no cancelled timer stays referenced.
        EventBus.getDefault().unregister(this)
        simpleExoPlayer?.run {
            this.release()
        }
        countDownTimer.cancel()
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

}
