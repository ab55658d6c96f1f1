/*
 * Shows a user's profile page: header, photo and video banner, voice intro player, follow and
 * block actions, a current-room entry and a two-tab pager. The ARouter-injected userId drives
 * everything. initView chooses the own-profile or other-profile layout, and each onResume requests
 * the home page, whose flow is collected in initListener by UserHomeCollector. setData renders one
 * response and stores it in userHomeResp for the click handlers, and it can run many times, so the
 * player is reused while the banner and pager adapter are rebuilt. A single Timer drives the
 * countdown while the voice plays, and onDestroy releases the player and cancels that Timer.
 */
package cn.lornenor.me.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.GiftResp
import cn.lornenor.base.bean.PhotoWallResp
import cn.lornenor.base.bean.RelationShipBean
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.bean.XBannerData
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.me.R
import cn.lornenor.me.adapter.MyHeartRelationAdapter
import cn.lornenor.me.databinding.ActivityHomePageBinding
import cn.lornenor.me.dialogfragment.UserDetailsMoreDialog
import cn.lornenor.me.viewmodel.HomePageViewModel
import cn.lornenor.news.viewmodel.ChatViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.appbar.AppBarLayout
import java.util.Timer
import java.util.TimerTask

/**
 * 个人中心页
 */
@Route(path = "/moduleMe/HomePageNewActivity")
class HomePageNewActivity : BaseVBActivity<ActivityHomePageBinding>(R.layout.activity_home_page) {

    @JvmField
    @Autowired
    var userId: String? = null
    private var roomType = 0

    /**
     * One Timer for the activity's lifetime; startTimer schedules tasks on it, and once onDestroy
     * cancels it, it cannot schedule again.
     */
    private val timer = Timer()

    private var simpleExoPlayer: ExoPlayer? = null
    private var playerListener: Player.Listener? = null
    /**
     * Voice intro length in milliseconds, set by initPlayer and read by the countdown task to
     * compute the remaining seconds.
     */
    var realDurationMillis: Long = 0L

    private var timerTask: TimerTask? = null

    private var followState = false  //是否关注

    private val viewModel: HomePageViewModel by viewModels()

    private val chatViewModel: ChatViewModel by viewModels()

    /**
     * Created on first use in showOtherMore and reused after that.
     */
    private var mUserDetailsMoreDialog: UserDetailsMoreDialog? = null

    /**
     * Read once when the activity is constructed; used as the pager width.
     */
    private var screenWidth = ScreenUtils.getScreenWidth()

    //当前房间ID
    var jumpIntentRoomId = ""


    /**
     * Opening this page again for a different user, or with no userId, restarts it with the new
     * intent, because the injected userId and loaded data belong to the current user; the same
     * user keeps this instance.
     */
    override fun onNewIntent(intent: Intent) {
        val userId = intent.getStringExtra("userId")
        if (userId == null || userId != this.userId) {
            startActivity(intent)
            finish()
        } else {
            super.onNewIntent(intent)
        }
    }
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack)
        if (null == userId) {
            finish()
        }
        // On one's own profile the follow/chat bar is replaced by the edit button and the more
        // menu is hidden.
        if (AppConfig.isSelf(userId)) {
            mBinding.llBottom.visibility = View.GONE
            mBinding.tvEdit.visibility = View.VISIBLE
            mBinding.ivMoreMin.visibility = View.GONE
        } else {
            mBinding.llBottom.visibility = View.VISIBLE
            mBinding.tvEdit.visibility = View.GONE
            mBinding.ivMoreMin.visibility = View.VISIBLE
        }
        mBinding.ivBack.setOnClickListener(this::onClick)
        mBinding.ivBackMin.setOnClickListener(this::onClick)
        mBinding.llCopy.setOnClickListener(this::onClick)
        mBinding.llChat.setOnClickListener(this::onClick)

        scrollInteractive()
    }

    /**
     * Single handler for the clickable views, dispatched by id; some are registered in initView
     * and the rest in initListener.
     */
    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back_min, R.id.iv_back ->
                finish()
            R.id.iv_more_min, R.id.iv_more ->
                showOtherMore()
            // Copies the user code shown as the ID; nothing happens until setData has stored a
            // response with a non-empty code.
            R.id.ll_copy -> {
                if (!TextUtils.isEmpty(userHomeResp?.user_code)) {
                    val clipboard =
                        BaseApp.getInstance().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("text", userHomeResp?.user_code)
                    clipboard.setPrimaryClip(clip)
                    CustomToast.show("已复制到粘贴板")
                }
            }
            R.id.ll_follow -> {
                // Unfollowing asks for confirmation first; following happens straight away.
                if (followState) {
                    val mFollowDialog = CommonNewsDialog(this)
                    mFollowDialog?.setData(
                        "取消关注",
                        "你已关注了TA，确定要取消关注吗？",
                        object : CommonNewsDialog.OnClickListener {
                            override fun onDefineClick() {
                                onFollow()
                            }

                            override fun onCancelClick() {
                                mFollowDialog.dismiss()
                            }
                        })
                    mFollowDialog.show()
                } else {
                    onFollow()
                }
            }
            R.id.ll_chat -> {
                RouteUtils.route2PrivateChat(userId, "")
            }
            R.id.ll_no_voice_me, R.id.tv_edit -> {
                ARouter.getInstance().build("/moduleMe/EditInfoActivity").navigation()
            }
            // Without a ds_id (null or 0) the room is joined directly; otherwise guruFollow is
            // requested, and its result reaches GuruFollowCollector, collected in initListener.
            R.id.ll_room -> {
                if (userHomeResp?.ds_id == null || userHomeResp?.ds_id == 0) {
                    RouteUtils.joinRoom(jumpIntentRoomId)
                } else {
                    chatViewModel.guruFollow(userId, jumpIntentRoomId)
                }
            }
        }
    }

    /**
     * Builds the dialog only once, then on every call refreshes its black-list flag from the
     * latest response so it reflects the current is_black.
     */
    private fun showOtherMore() {
        if (null == mUserDetailsMoreDialog) {
            mUserDetailsMoreDialog = UserDetailsMoreDialog(this)
                .also { dialog ->
                    dialog.addOnUserDetailsMoreListener(object : UserDetailsMoreDialog.OnUserDetailsMoreListener {
                        override fun onShare() {
                            DialogUtils.showDialogFragment(
                                (ARouter.getInstance().build("/moduleMall/ShareWishDialogFragment")
                                    .withString("id", "")
                                    .navigation())
                            )
                        }

                        override fun onReport() {
                            ARouter.getInstance()
                                .build("/moduleNews/ChatReportActivity")
                                .withString("userId", userId)
                                .navigation()
                        }

                        // Block passes type 1 and removal from the black list passes type 2 to
                        // blackUser.
                        override fun onBlock() {
                            blackUser(1)
                        }

                        override fun removeBlackList() {
                            blackUser(2)
                        }


                    })
                }
        }
        mUserDetailsMoreDialog?.let {
            it.setIsBlack(userHomeResp?.is_black ?: false)
        }
        mUserDetailsMoreDialog?.show()
    }

    /**
     * The first callback reloads the home page so is_black and the page follow the change; the
     * second shows or hides the loading overlay.
     */
    private fun blackUser(type: Int) {
        viewModel.blackUser(userId, type, { viewModel.userHomePage(userId, null) }) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                disLoading()
            }
        }
    }

    /**
     * Sends 2 when currently following and 1 otherwise; the callback value becomes the new state,
     * with only 1 meaning followed.
     */
    private fun onFollow() {
        val relationType = if (followState) 2 else 1
        viewModel.follow(userId, relationType, {
            followState = it == 1
            setFollowStyle()
        }, {
            handlerLoading(it)
        })
    }


    private fun setFollowStyle() {
        mBinding.tvFollow.text = if (followState) "已关注" else "+ 关注"
    }

    /**
     * min is the collapsed header height, the bar height plus the status bar, so the top bar stays
     * below the status bar when collapsed.
     */
    private fun scrollInteractive() {
        val min = ResourceUtil.getDimen(57f) + BarUtils.getStatusBarHeight()
        mBinding.collapseActionView.minimumHeight = min
        mBinding.clTopBar.setPadding(0, BarUtils.getStatusBarHeight() + 15, 0, 15)

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val maxHeight = mBinding.collapseActionView.height - min
            val alpha = Math.abs(verticalOffset).toFloat() * 1.0f / maxHeight
            mBinding.clTopBar.alpha = alpha
        })

        // Posted so it runs after layout, when tabLayout has a measured height; the pager is then
        // sized to the screen height minus the tabs and the collapsed bar.
        mBinding.ivHead.post {
            val screenHeight = ScreenUtils.getAppScreenHeight()
            // 获取mTabLayout的高度
            val tabHeight = mBinding.tabLayout.height
            val layoutParams = mBinding.viewPager.layoutParams
            layoutParams.width = screenWidth
            layoutParams.height =
                screenHeight - tabHeight - ResourceUtil.getDimen(57f)
            mBinding.viewPager.layoutParams = layoutParams
        }

    }

    // 设置指示器
    private fun setIndicator(position: Int) {
        // Runs only once a response with user_photo exists; the count matches the banner list
        // built by getXBannerData.
        userHomeResp?.let {
            it.user_photo?.let {
                val size = getXBannerData(it).size
                val mWidth = ResourceUtil.getDimen(23f)
                val mHeight = ResourceUtil.getDimen(5f)
                val margin = ResourceUtil.getDimen(8f)
                for (i in 0..<size) {
                    val lp: LinearLayoutCompat.LayoutParams
                    val shape = resources.getDrawable(cn.lornenor.base.R.drawable.indicator_homepage_select)
                    // The selected dot is 23 by 5; the others are 5 by 5 with alpha 146 out of
                    // 255.
                    if (i == position) {
                        lp = LinearLayoutCompat.LayoutParams(mWidth, mHeight)
                    } else {
                        lp = LinearLayoutCompat.LayoutParams(mHeight, mHeight)
                        shape.alpha = 146
                    }
                    // No right margin after the last dot.
                    if (i != size - 1) {
                        lp.rightMargin = margin
                    }
                    val indicator = View(this)
                    indicator.layoutParams = lp
                    indicator.background = shape
                }
            }
        }

    }

    override fun initListener() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED and ends it
        // on destroy.
        lifecycleScope.launchWhenCreated {
            chatViewModel.guruFollow.collect(GuruFollowCollector(this@HomePageNewActivity))
        }
        mBinding.llFollow.setOnClickListener(this::onClick)
        mBinding.llNoVoiceMe.setOnClickListener(this::onClick)
        mBinding.tvEdit.setOnClickListener(this::onClick)
        mBinding.llRoom.setOnClickListener(this::onClick)
        mBinding.ivMoreMin.setOnClickListener(this::onClick)

        val size = ResourceUtil.getDimen(375f)
        // Binds each banner page: type 1 is the video entry, showing the play icon over its cover;
        // other entries load their url. Both are loaded at size by size.
        mBinding.xbanner.loadImage { banner, model, view, position ->
            val data = model as XBannerData
            val ivVoice = view.findViewById<ImageView>(R.id.iv_voice_start)
            val iv = view.findViewById<ImageView>(R.id.iv_img)
            if (data.type == 1) {
                ivVoice.visibility = View.VISIBLE
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadMeBanner(this, iv, data.vedioCover, size, size)
            } else {
                ivVoice.visibility = View.GONE
                ImageLoader.loadMeBanner(this, iv, data.url, size, size)
            }
        }
        mBinding.xbanner.setOnPageChangeListener(onPageChangeCallback)

        // Home page responses requested in onResume arrive through this flow.
        lifecycleScope.launchWhenCreated {
            viewModel.userHomeFlow.collect(UserHomeCollector(this@HomePageNewActivity))
        }
    }

    var userHomeResp: UserHomeResp? = null
    /**
     * A null response is ignored and leaves the previous content and userHomeResp in place.
     */
    internal fun setData(data: UserHomeResp?) {
        //设置数据
        if (null == data) {
            return
        }
        // Kept for the copy, room and more-menu handlers and for the indicator.
        userHomeResp = data
        mBinding.ivHead.setReviewInfo(data.verify_head_picture, data.head_picture_forbid_time)
        mBinding.ivHead.setData(
            data.head_picture,
            data.special?.avatar?.material,
            ""
        )
        mBinding.tvName.setData(
            data.nickname,
            data.special?.nickname?.material,
            data.special?.nickname_special?.material
        )
        mBinding.tvId.text = StringBuffer("ID:").append(data.user_code)
        // 判断是否是靓号
        mBinding.ivLiang.visibility = if ("1" == data.good_number) View.VISIBLE else View.GONE

        mBinding.ivGuild.setData(data.sociaty_badge)

        if (data.sociaty_user_type.isNullOrEmpty()) {
            mBinding.tvSociatyUserType.visibility = View.GONE
        } else {
            mBinding.tvSociatyUserType.text = data.sociaty_user_type
            mBinding.tvSociatyUserType.visibility = View.VISIBLE

        }

        ImageLoader.loadImageWrapWidth(this, mBinding.ivGrade, data.level_icon)
        //加载主播等级图标
        ImageLoader.loadImageWrapWidth(this, mBinding.ivStreamerIcon, data.streamer_level_icon)
        if (!TextUtils.isEmpty(data.nobility_icon)) {
            mBinding.ivNobility.visibility = View.VISIBLE
            ImageLoader.loadImageWrapWidth(this, mBinding.ivNobility, data.nobility_icon)
        } else {
            mBinding.ivNobility.visibility = View.GONE
        }
        // The city line shows when either province or city is present, joined by a space.
        if (data.last_login_province.isNullOrEmpty() && data.last_login_city.isNullOrEmpty()) {
            mBinding.tvCity.visibility = View.GONE
        } else {
            mBinding.tvCity.text = StringBuffer()
                .append(data.last_login_province)
                .append(" ")
                .append(data.last_login_city)
            mBinding.tvCity.visibility = View.VISIBLE
        }
        mBinding.tvSign.text = data.signature ?: ""

        // Three cases: with no voice, the owner sees an edit entry and others see a placeholder; a
        // verify_voice of 1 only reveals llVerify and sets up no player; otherwise the player row
        // shows the length in seconds and initPlayer prepares playback.
        val noVoice = TextUtils.isEmpty(data.intro_voice)
        if (noVoice) {
            if (AppConfig.isSelf(userId)) {//展示编辑入口
                mBinding.llNoVoiceMe.visibility = View.VISIBLE
                mBinding.llNoVoiceOther.visibility = View.GONE
                mBinding.llVoiceOther.visibility = View.GONE
            } else {//不展示编辑入口
                mBinding.llNoVoiceMe.visibility = View.GONE
                mBinding.llNoVoiceOther.visibility = View.VISIBLE
                mBinding.llVoiceOther.visibility = View.GONE
            }
        } else {
            if (data.verify_voice == 1) {
                mBinding.llVerify.visibility = View.VISIBLE
            } else {
                mBinding.llNoVoiceMe.visibility = View.GONE
                mBinding.llNoVoiceOther.visibility = View.GONE
                mBinding.llVoiceOther.visibility = View.VISIBLE
                mBinding.ivPlay.visibility = View.VISIBLE
                mBinding.tvVoiceTime.text = (data.intro_voice_time ?: "") + "s"
                initPlayer(data)
            }
        }

        // Only "1" selects the man icon; any other value, null included, takes the woman branch
        // and marks llSex selected.
        if ("1" == data.sex) {
            mBinding.ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
            mBinding.llSex.isSelected = false
        } else {
            mBinding.ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
            mBinding.llSex.isSelected = true
        }
        mBinding.tvAge.text = data.age
        // The follow state is reset from the response on every load, replacing any state set
        // locally by onFollow.
        followState = "1" == data.follow
        setFollowStyle()

        mBinding.tvTitleMin.setData(
            data.nickname,
            data.special?.nickname?.material,
            data.special?.nickname_special?.material
        )
        mBinding.rivMin.setData(
            data.head_picture,
            data.special?.avatar?.material,
            ""
        )

        // 设置xBanner广告图片
        val list = mutableListOf<XBannerData>()
        // With no photos, the head picture becomes the single banner item, so the banner is never
        // empty; auto play is on only with more than one item.
        data.user_photo?.let {
            list.addAll(getXBannerData(it))
        }
        if (list.size == 0) {
            list.add(XBannerData(0, data.head_picture, null))
        }
        mBinding.xbanner.setBannerData(R.layout.me_xbanner, list)
        mBinding.xbanner.setAutoPlayAble(list.size > 1)
        // The browser gets the whole list, so the clicked position indexes the same items as the
        // banner.
        mBinding.xbanner.setOnItemClickListener { banner, model, view, position ->
            MNImageBrowserActivity.startActivity(this, list, position)
        }
        mBinding.ivHead.setOnClickListener {
        }
        // 个人房间
        if ("1" == data.is_online && !AppConfig.isSelf(userId)
            && !TextUtils.isEmpty(data.room_id_current) && "0" != (data.room_id_current)
            && AppConfig.getUserId() != data.user_id
        ) {
            // The room entry needs the user online, a room id that is neither empty nor "0", and a
            // profile that is not the viewer's; the id and type are kept for the room click.
            mBinding.llRoom.visibility = View.VISIBLE
            mBinding.tvRoomName.text = data.room_name_current
            ImageLoader.loadHead(
                this,
                mBinding.ivRoomHear,
                data.room_cover_picture_current
            )
            jumpIntentRoomId = data.room_id_current
            roomType = data.room_type
            mBinding.headVoice.post {
                ImageLoader.loadRes(
                    cn.lornenor.base.R.mipmap.rc_anim_voice_chat_game_card,
                    mBinding.headVoice
                )
            }
        } else {
            mBinding.llRoom.visibility = View.GONE
        }

        // 愿望墙
        mBinding.llWish.visibility = View.GONE
        // The pager adapter is rebuilt on every load, so the tabs receive the latest data.
        initViewPager(data)
    }

    //创建心动关系
    private fun initHeartRelation() {
        mBinding.rvWish.setLayoutManager(
            LinearLayoutManager(
                this@HomePageNewActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        val adapter = MyHeartRelationAdapter(userId)
        mBinding.rvWish.setAdapter(adapter)
        // Rapid repeat taps are ignored. On one's own profile a tap opens the relationship screen;
        // on another profile it joins their current room, only when the room entry is showing and
        // an id is known.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isFastDoubleClick()) return@setOnItemClickListener
            if (AppConfig.getUserId() == userId) {
                DialogUtils.showDialogFragment(
                    ARouter.getInstance()
                        .build("/moduleMe/PulseRelationshipActivity")
                        .withString("userId", userId)
                        .navigation()
                )
            } else {
                if (mBinding.llRoom.isShown && !TextUtils.isEmpty(jumpIntentRoomId)) {
                    RouteUtils.joinRoom(jumpIntentRoomId)
                }
            }
        }
        // Replaces the list when a result arrives, then pads it with placeholders in either case.
        viewModel.getRelationShip(1, 1, 100, userId) {
            if (null != it) {
                adapter.setNewInstance(it.list)
            }
            toAddEmptyData(adapter)
        }
    }

    private fun toAddEmptyData(adapter: MyHeartRelationAdapter) {
        // Adds one placeholder per call and recurses until there are at least 3 items: 1 real item
        // gets 2 placeholders, an empty list gets 3, and 3 or more are left alone.
        if (adapter.data.size < 3) {
            val relationShipBean = RelationShipBean()
            relationShipBean.setEmpiy(true)
            adapter.data.add(relationShipBean)
            toAddEmptyData(adapter)
        }
    }

    private fun initViewPager(data: UserHomeResp) {
        val list = mutableListOf<String>().apply {
            add("动态")
            add("礼物")
        }
        mBinding.viewPager.adapter = HomePagePagerAdapter(
            this,
            list,
            data
        )
        // Both tabs stay alive off screen because the limit equals the tab count.
        mBinding.viewPager.offscreenPageLimit = list.size
        mBinding.tabLayout.setViewPager(mBinding.viewPager, list.toTypedArray())
        mBinding.tabLayout.currentTab = 0
    }

    private val onPageChangeCallback: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each banner page change redraws the indicator for the new position.
            override fun onPageSelected(position: Int) {
                setIndicator(position)
            }
        }

    /**
     * 初始化播放器
     */
    private fun initPlayer(data: UserHomeResp) {
        // The player is created once and reused when setData runs again; only its media item and
        // listener are replaced.
        if (simpleExoPlayer == null) {
            simpleExoPlayer = ExoPlayer.Builder(this@HomePageNewActivity).build()
        }
        // intro_voice_time is in seconds: "12" gives 12000 ms, and null gives 0.
        realDurationMillis = data.intro_voice_time?.toLong()?.times(1000) ?: 0
        // Non-null here, because setData calls this only when intro_voice is non-empty.
        val mediaItem = MediaItem.fromUri(data.intro_voice!!)
        simpleExoPlayer!!.setMediaItem(mediaItem)
        // Prepared but not started; playback waits for a tap on ivPlay.
        simpleExoPlayer!!.setPlayWhenReady(false)

        //设置监听 player 状态
        playerListener?.let { simpleExoPlayer!!.removeListener(it) }
        // The previous listener is removed just above, so repeated loads do not stack listeners
        // that hold older data.
        playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // While playing, the countdown runs and the pause icon shows; when playback stops,
                // the countdown task is cancelled.
                if (isPlaying) {
                    //开启计时器
                    startTimer()
                    mBinding.ivPlay.visibility = View.GONE
                    mBinding.ivPause.visibility = View.VISIBLE
                } else {
                    if (timerTask != null) {
                        timerTask!!.cancel()
                    }
                    //判断是播放结束
                    if (simpleExoPlayer!!.getCurrentPosition() >= simpleExoPlayer!!.getDuration()) {
                        // Reaching the end rewinds to 0 and pauses, and the label returns to the
                        // full length, so the next tap replays from the start.
                        simpleExoPlayer!!.seekTo(0)
                        //播放完成之后 应该 暂停掉播放器 等待重新播放
                        simpleExoPlayer!!.pause()
                        mBinding.tvVoiceTime.text = (data.intro_voice_time ?: "") + "s"
                    }
                    mBinding.ivPlay.visibility = View.VISIBLE
                    mBinding.ivPause.visibility = View.GONE
                }
            }
        }
        simpleExoPlayer!!.addListener(playerListener!!)

        // Prepare player
        simpleExoPlayer!!.prepare()
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.ivPause.visibility = View.GONE
        //正在暂停的时候 点击开始
        mBinding.ivPlay.setOnClickListener { v -> simpleExoPlayer!!.play() }
        //正在播放的时候 点击暂停
        mBinding.ivPause.setOnClickListener { v ->
            if (simpleExoPlayer!!.isPlaying) {
                simpleExoPlayer!!.pause()
            }
        }
    }


    /**
     * 开始计时器
     */
    private fun startTimer() {
        //点击播放开启 一个倒计时
        if (timerTask != null) {
            // Only one countdown task runs at a time; the previous one is cancelled before a new
            // one is scheduled.
            timerTask!!.cancel()
        }
        timerTask = object : TimerTask() {
            override fun run() {
                // The task runs on the Timer thread, so view updates are posted to the UI thread.
                runOnUiThread {
                    val currentPosition: Long =
                        if (simpleExoPlayer != null) simpleExoPlayer!!.getCurrentPosition() else 0
                    // Whole seconds left, truncated: a total of 12000 ms at position 4550 gives
                    // 7450 / 1000 = 7, shown as "7s".
                    val remainingSeconds: Int = ((realDurationMillis - currentPosition) / 1000).toInt()
                    mBinding.tvVoiceTime.setText(remainingSeconds.toString() + "s")
                }
            }
        }
        // Starts at once and repeats every 100 ms until it is cancelled on stop or the Timer is
        // cancelled in onDestroy.
        timer.scheduleAtFixedRate(timerTask, 0, 100)
    }

    /**
     * The relation list loads once per creation, while the home page reloads on every resume.
     */
    override fun initData() {
        initHeartRelation()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return to the page, for example after editing the profile.
        viewModel.userHomePage(userId, null)
    }

    /**
     * Puts the video entry first when vedio_cover is non-empty (type 1, with the video url and
     * cover), then one type 0 entry per photo: a cover plus 3 photos gives 4 entries, with the
     * video at index 0.
     */
    private fun getXBannerData(photoWallResp: PhotoWallResp): MutableList<XBannerData> {
        val list = arrayListOf<XBannerData>()
        if(!TextUtils.isEmpty(photoWallResp.vedio_cover)) {
            list.add(XBannerData(1, photoWallResp.vedio, photoWallResp.vedio_cover))
        }
        for (giftResp: GiftResp in photoWallResp.list!!) {
            list.add(XBannerData(0, giftResp.url, ""))
        }
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player stops playback, and cancelling the Timer drops any pending
        // countdown task.
        simpleExoPlayer?.release()
        timer.cancel()
    }

}
