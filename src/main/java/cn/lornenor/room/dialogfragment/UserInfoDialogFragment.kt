/*
 * Shows a bottom-anchored dialog with one room member's profile and the actions the viewer may
 * take on them. It is created through newInstance with a user id, an optional singlePkRoomId and a
 * new-user flag. initArgs reads those arguments, initView wires the buttons and starts one flow
 * collector per view-model result, and initData fires the three requests whose answers come back
 * through those collectors. Each collector is built with this fragment. The internal members
 * (mRoomUserInfo, mUserId, relationAdapter, roomInfoModel, setRoomUserInfoData, setGiftData,
 * giftSwitch) are visible to them within the module. mRoomUserInfo is the shared state that most
 * click handlers and the operation pop-up read, so actions that need it do nothing until the
 * profile has arrived.
 */
package cn.lornenor.room.dialogfragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.GiftWall
import cn.lornenor.base.bean.RoomUserInfoResp
import cn.lornenor.base.event.RoomInputMenuShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.CustomPopWindow
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomUserRelationAdapter
import cn.lornenor.room.databinding.RoomDialogUserNewInfoBinding
import cn.lornenor.room.viewmodel.GiftWallViewModel
import cn.lornenor.room.viewmodel.RoomInfoViewModel
import cn.lornenor.room.viewmodel.UserInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 房间用户信息弹窗
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
@Route(path = "/moduleRoom/UserInfoDialogFragment")
class UserInfoDialogFragment : Hilt_UserInfoDialogFragment<RoomDialogUserNewInfoBinding>(R.layout.room_dialog_user_new_info),
    View.OnClickListener {


    /**
     * Both view models are scoped to this fragment through viewModels(), so their flows and
     * pending results belong to this dialog instance only.
     */
    private val viewModel: UserInfoViewModel by viewModels()
    private val giftViewModel: GiftWallViewModel by viewModels()

    /**
     * Internal rather than private like the two above, so code elsewhere in the module can reach
     * it.
     */
    internal val roomInfoModel: RoomInfoViewModel by viewModels()

    /**
     * Taken from RoomManager in initArgs rather than from the arguments, so it is whichever room
     * is current when the dialog starts.
     */
    private var mRoomId: String? = null
    /**
     * Starts as the argument value and may be replaced by user_id from the profile response; every
     * request and route reads it at the moment of the click.
     */
    internal var mUserId: String? = null
    /**
     * When non-empty, the last block of setRoomUserInfoData hides the @, gift, seat and love-value
     * controls, overriding earlier visibility choices.
     */
    private var singlePkRoomId: String? = null

    /**
     * Set from the arguments in initArgs; when true, the gift button and the active-level icon are
     * hidden.
     */
    private var mIsUserNew: Boolean? = false

    //房间用户信息
    internal var mRoomUserInfo: RoomUserInfoResp? = null

    //礼物墙
    private var giftWall: GiftWall? = null

    /**
     * Created lazily by showConfirmApplyWait and reused for later taps. Its confirm callback reads
     * mRoomId at the time of the tap.
     */
    var commonDialog: CommonNewsDialog? = null

    /**
     * 与当前用户的关系集
     */
    internal lateinit var relationAdapter: RoomUserRelationAdapter
    /**
     * Id of the user whose relation history was last requested, so repeated profile responses for
     * the same user do not refetch it.
     */
    private var relationHistoryUserId: String? = null

    companion object {
        /**
         * A null isNewUser is stored as false, while a null singlePkRoomId is stored as null and
         * read back as null in initArgs.
         */
        fun newInstance(userId: String?, singlePkRoomId: String? = null, isNewUser: Boolean?): UserInfoDialogFragment {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("singlePkRoomId", singlePkRoomId)
            bundle.putBoolean("isNewUser", isNewUser ?: false)
            val dialog = UserInfoDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * Anchors the window to the bottom and dims the content behind it at 0.4. dimAmount only
     * applies together with FLAG_DIM_BEHIND, which is added after the attributes are written back.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.dimAmount = 0.4f
        window.attributes = params
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * requireArguments throws if no bundle was set, so the dialog must be created with arguments,
     * as newInstance does.
     */
    override fun initArgs() {
        mRoomId = RoomManager.roomId
        mUserId = requireArguments().getString("userId")
        singlePkRoomId = requireArguments().getString("singlePkRoomId")
        mIsUserNew = requireArguments().getBoolean("isNewUser")
    }

    /**
     * initLayout runs first and sets the manager-only controls from RoomManager before any profile
     * exists; setRoomUserInfoData refines them later. The relation list starts hidden.
     */
    override fun initView() {
        initLayout()
        relationAdapter = RoomUserRelationAdapter(mUserId)
        mBinding.rvRelation.adapter = relationAdapter
        mBinding.llRelationLayout.visibility = View.GONE

        // All these buttons share onClick, which dispatches on the view id; the seat toggle
        // further down uses its own lambda instead.
        mBinding.llOperationUser.setOnClickListener(this)
        mBinding.ivDialogUserWar.setOnClickListener(this)
        //关注
        mBinding.llFollow.setOnClickListener(this)
        // 私聊
        mBinding.llChat.setOnClickListener(this)
        // 礼物
        mBinding.llGifts.setOnClickListener(this)
        // 主页
        mBinding.llHome.setOnClickListener(this)
        // 礼物墙
        mBinding.relativeGift.setOnClickListener(this)
        // 用户头像
        mBinding.rivDialogUserPic.setOnClickListener(this)

        // 封心值
        mBinding.llLoveClear.setOnClickListener(this)
        // 复制用户id
        mBinding.ivCopy.setOnClickListener(this)
        // 守护团
        mBinding.llGuardianGroup.setOnClickListener(this)
        // 我的关系集
        mBinding.ivRelationArrow.setOnClickListener(this)

        // @ 用户
        mBinding.llAlter.setOnClickListener(this)

        // 设置倒计时
        mBinding.llTime.setOnClickListener(this)

        //上麦/下麦
        mBinding.llWheatSelfNew.setOnClickListener { downWheat(it) }

        // launchWhenCreated suspends collection while the lifecycle is below CREATED and ends with
        // lifecycleScope, so each collector below lives as long as the fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            viewModel.getRoomUserInfoFlow.collect(collector = UserInfoCollector(this@UserInfoDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getGiftSwitchFlow.collect(collector = GiftSwitchCollector(this@UserInfoDialogFragment))
        }
        // 禁麦 解麦
        lifecycleScope.launchWhenCreated {
            viewModel.roomUserShutUpFlow.collect(collector = ShutUpCollector(this@UserInfoDialogFragment))
        }
        // 禁言
        lifecycleScope.launchWhenCreated {
            viewModel.setRoomBannedFlow.collect(collector = RoomBannedCollector(this@UserInfoDialogFragment))
        }
        // 踢出房间
        lifecycleScope.launchWhenCreated {
            viewModel.kickOutFlow.collect(collector = DismissOnSuccessAnyCollector(this@UserInfoDialogFragment))
        }
        // 封心值
        lifecycleScope.launchWhenCreated {
            viewModel.clearCardiacFlow.collect(collector = DismissOnSuccessCollector(this@UserInfoDialogFragment))
        }
        // 下麦
        lifecycleScope.launchWhenCreated {
            viewModel.downUserWheat.collect(collector = ApplyWheatCollector(this@UserInfoDialogFragment))
        }
        // 上麦
        lifecycleScope.launchWhenCreated {
            viewModel.putOnWheatFlow.collect(collector = ApplyWheatDismissCollector(this@UserInfoDialogFragment))
        }
        // 黑名单操作
        lifecycleScope.launchWhenCreated {
            viewModel.blackUserResp.collect(collector = InRoomBannedCollector(this@UserInfoDialogFragment))
        }
        // 礼物墙
        lifecycleScope.launchWhenCreated {
            // getGiftWallResp is collected once here; the request that feeds it is sent from
            // initData through getGiftWallAll.
            giftViewModel.getGiftWallResp().collect(collector = GiftWallCollector(this@UserInfoDialogFragment))
        }
        // 设置管理员
        lifecycleScope.launchWhenCreated {
            roomInfoModel.addManagerFlow.collect(collector = AddManagerCollector(this@UserInfoDialogFragment))
        }
        // 与当前用户关系集合
        lifecycleScope.launchWhenCreated {
            viewModel.relationHistoryFlow.collect(collector = RelationHistoryCollector(this@UserInfoDialogFragment))
        }

    }

    /**
     * Shows received-of-total, e.g. 3 received out of 20 gives "3/20", and a null wall gives
     * "0/0". Received gift pictures fill up to three slots in order; with 2 gifts the first two
     * load images and the third slot is gone.
     */
    internal fun setGiftData(giftWall: GiftWall?) {
        this.giftWall = giftWall
        mBinding.tvGiftValue.text = "${giftWall?.get_list?.size ?: 0}/${giftWall?.all?.size ?: 0}"
        val gifts = giftWall?.get_list
        if (gifts.isNullOrEmpty()) {
            // A null or empty list hides every slot, so images from an earlier call are not left
            // showing.
            mBinding.ivGifts1.visibility = View.GONE
            mBinding.ivGifts2.visibility = View.GONE
            mBinding.ivGifts3.visibility = View.GONE
        } else {
            mBinding.ivGifts1.visibility = if (gifts.size >= 1) View.VISIBLE else View.GONE
            if (gifts.size >= 1) {
                ImageLoader.loadImageView(gifts[0].picture, mBinding.ivGifts1)
            }

            mBinding.ivGifts2.visibility = if (gifts.size >= 2) View.VISIBLE else View.GONE
            if (gifts.size >= 2) {
                ImageLoader.loadImageView(gifts[1].picture, mBinding.ivGifts2)
            }

            mBinding.ivGifts3.visibility = if (gifts.size >= 3) View.VISIBLE else View.GONE
            if (gifts.size >= 3) {
                ImageLoader.loadImageView(gifts[2].picture, mBinding.ivGifts3)
            }
        }
    }

    /** The stand-in on the host seat is gone once the stop succeeds. */
    private val fenShenStopCallback: (Any) -> Unit = { RoomManager.fenShenUser = null }

    /**
     * Self seat toggle. If RoomManager says the viewer is on a seat, it sends downUserWheat for
     * the profile's pit with final argument 0, while the operation pop-up uses 1. Off a seat, free
     * mode applies at once and any other mode asks for confirmation first. Before the profile
     * loads, pit is null and is passed as null.
     */
    private fun downWheat(view: View) {
        if (RoomManager.isOnWheat()) {
            val pit = mRoomUserInfo?.pit_number
            // setRoomUserInfoData rewrites pit_number to "9" for the user matching
            // RoomManager.fenShenUser, which is what leads here. fenshenStop runs first, and its
            // callback clears fenShenUser.
            if ("9" == pit) {
                if (RoomManager.fenShenUser != null) {
                    viewModel.fenshenStop(RoomManager.roomId, RoomManager.fenShenUser?.id, fenShenStopCallback)
                }
            }
            // Sent whether or not fenshenStop was called; nothing here orders the two requests
            // against each other.
            viewModel.downUserWheat(pit, mRoomId, mUserId, 0)
        } else {
            if (RoomManager.isFreedomMode()) {
                viewModel.applyWheat(mRoomId, "")
            } else {
                showConfirmApplyWait()
            }
        }
    }

    /**
     * The dialog is built once and only shown when not already showing, so repeated taps do not
     * stack copies. Cancel does nothing.
     */
    private fun showConfirmApplyWait() {
        if (commonDialog == null){
            commonDialog = CommonNewsDialog(requireContext())
            commonDialog?.setData("是否加入当前麦序队列?", object : CommonNewsDialog.OnClickListener {
                override fun onDefineClick() {
                    viewModel.applyWheat(mRoomId, "")
                }
                override fun onCancelClick() {}
            })
        }
        if (commonDialog != null && !commonDialog!!.isShowing){
            commonDialog?.show()
        }
    }

    /**
     * Three independent requests; their results are handled by the collectors registered in
     * initView.
     */
    override fun initData() {
        viewModel.getRoomUserInfo(mRoomId, mUserId)
        giftViewModel.getGiftWallAll(mUserId)
        viewModel.getGiftSwitch()
    }


    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        // Handlers that leave this dialog use dismissAllowingStateLoss, which does not throw when
        // the click arrives after the state has been saved.
        when (view.id) {
            R.id.iv_dialog_user_war -> {
                ARouter.getInstance().build("/moduleNews/ChatReportActivity")
                    .withString("userId", mUserId).navigation()
                dismissAllowingStateLoss()
            }

            R.id.riv_dialog_user_pic, R.id.ll_home -> {
                // is_mystery == 1 blocks home, gift wall, follow and chat with a toast. While the
                // profile is still null the check passes, and home opens with mUserId.
                if (mRoomUserInfo != null && mRoomUserInfo!!.is_mystery == 1) {
                    CustomToast.show("该用户为神秘人，无法查看")
                    return
                }
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity").withString("userId", mUserId).withBoolean("returnRoom", true).navigation()
                dismissAllowingStateLoss()
            }
            // 礼物墙
            R.id.relative_gift -> {
                // The gift-wall tap opens the same home-page route as the avatar, with returnRoom
                // true.
                if (mRoomUserInfo != null && mRoomUserInfo!!.is_mystery == 1) {
                    CustomToast.show("该用户为神秘人，无法查看")
                    return
                }
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity").withString("userId", mUserId).withBoolean("returnRoom", true).navigation()
                dismissAllowingStateLoss()
            }
            R.id.ll_alter -> {
                // Does nothing before the profile loads. Otherwise it dismisses first, then posts
                // "@" plus the nickname on the default EventBus, e.g. nickname Ann gives "@Ann".
                mRoomUserInfo?.let { userInfo ->
                    val content = String.format("@%s", userInfo.nickname)
                    dismissAllowingStateLoss()
                    EventBus.getDefault().post(RoomInputMenuShowEvent(content))
                }
            }
            // 关注
            R.id.ll_follow -> {
                if (mRoomUserInfo != null && mRoomUserInfo!!.is_mystery == 1) {
                    CustomToast.show("该用户为神秘人，无法查看")
                    return
                }
                follow()
            }
            // 私聊
            R.id.ll_chat -> {
                if (mRoomUserInfo != null && mRoomUserInfo!!.is_mystery == 1) {
                    CustomToast.show("该用户为神秘人，无法查看")
                    return
                }
                mRoomUserInfo?.let {
                    RouteUtils.route2PrivateChat(it.user_id, it.nickname)
                    dismissAllowingStateLoss()
                }
            }
            // 礼物
            R.id.ll_gifts -> {
                // Teenager mode is checked before the profile, so the toast appears even while
                // data is loading.
                if (AppConfig.getTeenager()) {
                    CustomToast.show("已开启青少年模式，无法进行礼物打赏")
                    return
                }
                // The gift dialog goes on parentFragmentManager, not this dialog's own manager, so
                // dismissing this dialog on the next line does not remove it.
                mRoomUserInfo?.let {
                    DialogUtils.showDialogFragment(
                        RoomGiveGiftDialogFragment.newInstance(it.user_id),
                        parentFragmentManager
                    )
                    dismissAllowingStateLoss()
                }
            }
            // 设置计时
            R.id.ll_time -> {
                // Passes the member's pit_number to the countdown chooser. After the profile
                // loads, the button is visible only to managers viewing another user whose
                // pit_number is not "0".
                mRoomUserInfo?.let {
                    DialogUtils.showDialogFragment(
                        CountDownChooseDialog.newInstance(it.pit_number),
                        parentFragmentManager
                    )
                    dismissAllowingStateLoss()
                }
            }
            // 复制用户id
            R.id.iv_copy -> {
                // Copies user_code, the same value shown after "ID:" in the header, using the
                // application context; an empty or missing code does nothing.
                if (!TextUtils.isEmpty(mRoomUserInfo?.user_code)) {
                    val cmb = BaseApp.getInstance()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("text", mRoomUserInfo?.user_code))
                    CustomToast.show("已复制到粘贴板")
                }
            }
            // 封心值
            R.id.ll_love_clear -> {
                // Clears by pit number and does nothing before the profile loads.
                mRoomUserInfo?.let { viewModel.clearCardiac(mRoomId, it.pit_number) }
            }
            // 操作用户
            R.id.ll_operation_user -> {
                // The pop-up reads seat, mute, ban, blacklist and role state from mRoomUserInfo,
                // so it is only built once that exists.
                if (mRoomUserInfo != null) {
                    initPopWindow()
                }
            }
            // 守护团
            R.id.ll_guardian_group -> {
                // The router builds the target fragment from its path, and the result is handed
                // straight to DialogUtils to show.
                DialogUtils.showDialogFragment(ARouter.getInstance().build("/moduleRoom/GuardianGroupDialogFragment")
                    .withString("userId", mUserId).navigation(), parentFragmentManager)
                dismissAllowingStateLoss()
            }
            // 我的关系集
            R.id.iv_relation_arrow -> {
                ARouter.getInstance().build("/moduleRoom/UserRelationHistoryActivity")
                    .withString("userId", mUserId)
                    .navigation()
                dismissAllowingStateLoss()
            }

        }
    }


    /**
     * Sets visibility from isManager before any profile exists. setRoomUserInfoData later
     * re-evaluates the time and love-clear buttons, but changes the operation button and
     * dividerTime only when the user is oneself.
     */
    private fun initLayout() {
        if (RoomManager.isManager()) {
            mBinding.llTime.visibility = View.VISIBLE
            mBinding.dividerTime.visibility = View.VISIBLE
            mBinding.llLoveClear.visibility = View.VISIBLE
            mBinding.llOperationUser.visibility = View.VISIBLE
        } else {
            mBinding.llTime.visibility = View.GONE
            mBinding.dividerTime.visibility = View.GONE
            mBinding.llLoveClear.visibility = View.GONE
            mBinding.llOperationUser.visibility = View.GONE
        }
    }

    /**
     * 操作用户弹框
     */
    private fun initPopWindow() {
        // Inflated again on every tap, so labels and visibility always reflect the current
        // mRoomUserInfo.
        val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.room_operate_user_popwindow_layout, null)
        val llWheat = view.findViewById<TextView>(R.id.ll_wheat)
        val llBanWheat = view.findViewById<TextView>(R.id.ll_ban_wheat)
        val llKick = view.findViewById<TextView>(R.id.ll_kick)
        val llBanChat = view.findViewById<TextView>(R.id.ll_ban_chat)
        val tvBlack = view.findViewById<TextView>(R.id.tv_black)
        val tvSetManager = view.findViewById<TextView>(R.id.tv_set_manager)
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val dividerWheat = view.findViewById<View>(R.id.divider_wheat)
        val dividerBanWheat = view.findViewById<View>(R.id.divider_ban_wheat)
        val dividerManager = view.findViewById<View>(R.id.divider_manager)
        // Only the host looking at someone else gets the manager row; role "2" selects the cancel
        // label and, on click, the delete path.
        var hasManager = RoomManager.isHost() && !AppConfig.isSelf(mUserId)

        if (hasManager) {
            tvSetManager.visibility = View.VISIBLE
            dividerManager?.visibility = View.VISIBLE
            if ("2" == mRoomUserInfo?.role) {
                tvSetManager.text = "取消管理员"
            } else {
                tvSetManager.text = "设置管理员"
            }
        } else {
            tvSetManager.visibility = View.GONE
            dividerManager?.visibility = View.GONE
        }
        // The background is sized to the rows shown. A single room hides both seat rows, giving
        // height 102, or 136 with the manager row. Other room types show them, giving 168 or 201.
        // Width is 77 either way.
        val layoutParams = ivBg.layoutParams
        val roomType = RoomManager.roomType
        if (roomType != null && roomType == RoomManager.SINGLE_ROOM_TYPE) {
            llWheat.visibility = View.GONE
            llBanWheat.visibility = View.GONE
            dividerWheat.visibility = View.GONE
            dividerBanWheat.visibility = View.GONE
            layoutParams.height = ResourceUtil.getDimen(if (hasManager) 136f else 102f)
            layoutParams.width = ResourceUtil.getDimen(77f)
        } else {
            llWheat.visibility = View.VISIBLE
            llBanWheat.visibility = View.VISIBLE
            dividerWheat.visibility = View.VISIBLE
            dividerBanWheat.visibility = View.VISIBLE
            layoutParams.height = ResourceUtil.getDimen(if (hasManager) 201f else 168f)
            layoutParams.width = ResourceUtil.getDimen(77f)
        }
        ivBg.layoutParams = layoutParams
        // Labels follow current state: pit_number "0" picks one label and any other value the
        // other, and each flag equal to 1 picks the undo wording.
        if ("0" == mRoomUserInfo?.pit_number) {
            llWheat.text = "抱麦"
        } else {
            llWheat.text = "下麦"
        }
        if (mRoomUserInfo != null && mRoomUserInfo!!.shutup == 1) {
            llBanWheat.text = "解麦"
        } else {
            llBanWheat.text = "禁麦"
        }

        if (mRoomUserInfo != null && mRoomUserInfo!!.in_room_banned == 1) {
            tvBlack.text = "移出黑名单"
        } else {
            tvBlack.text = "加入黑名单"
        }
        if (mRoomUserInfo != null && mRoomUserInfo!!.banned == 1) {
            llBanChat.text = "解禁"
        } else {
            llBanChat.text = "禁言"
        }
         // Shown below the operation button; each row's click handler dismisses this pop-up after
         // sending its request.
         val window = CustomPopWindow.PopupWindowBuilder(requireActivity()).setView(view).create().showAsDropDown(mBinding.llOperationUser)

        tvSetManager.setOnClickListener {
            // Role "2" calls deleteManagerAndCollect in a new coroutine; any other role calls
            // addManager, whose result is collected in initView.
            val userInfo = mRoomUserInfo ?: return@setOnClickListener
            if ("2" == userInfo.role) {
                lifecycleScope.launchWhenCreated { deleteManagerAndCollect() }
            } else {
                roomInfoModel.addManager(mRoomId, mUserId)
            }
            window.dissmiss()
        }

        // 抱麦、下麦
        llWheat.setOnClickListener {
            // pit_number "0" sends putOnWheat with seat "0"; any other pit sends downUserWheat for
            // that pit with final argument 1.
            val userInfo = mRoomUserInfo ?: return@setOnClickListener
            if ("0" == userInfo.pit_number) {
                viewModel.putOnWheat(mRoomId, "0", mUserId)
            } else {
                viewModel.downUserWheat(userInfo.pit_number, mRoomId, mUserId, 1)
            }
            window.dissmiss()
        }

        // 禁麦  解麦
        llBanWheat.setOnClickListener {
            roomUserShutUp()
            window.dissmiss()
        }

        // 禁言
        llBanChat.setOnClickListener {
            // banned 1 sends 0, and anything else sends 1.
            val userInfo = mRoomUserInfo ?: return@setOnClickListener
            if (userInfo.banned == 1) {
                viewModel.setRoomBanned(mRoomId, mUserId, 0)
            } else {
                viewModel.setRoomBanned(mRoomId, mUserId, 1)
            }
            window.dissmiss()
        }
        // 踢出房间
        llKick.setOnClickListener {
            // Needs only the two ids, not the profile.
            viewModel.kickOut(mUserId, mRoomId)
            window.dissmiss()
        }
        // 将该用户加入/移出黑名单
        tvBlack.setOnClickListener {
            // in_room_banned 1 sends 0; otherwise, including a null profile, it sends 1.
            viewModel.addRorbid(mRoomId, mUserId, if (mRoomUserInfo != null && mRoomUserInfo!!.in_room_banned == 1) 0 else 1)
            window.dissmiss()
        }

    }

    /**
     * 关注
     */
    private fun follow() {
        // Toggle encoding: follow == 1 sends status 2, anything else sends 1. This flow is
        // collected per tap, and the same status goes to FollowResultCollector together with this
        // fragment.
        val info = mRoomUserInfo ?: return
        val status = if (info.follow == 1) 2 else 1
        lifecycleScope.launchWhenCreated {
            viewModel.follow(mUserId, status)
                .collect(collector = FollowResultCollector(status, this@UserInfoDialogFragment))
        }
    }

    /**
     * 禁麦 解麦
     */
    private fun roomUserShutUp() {
        // shutup 1 sends status 2, anything else sends 1. This matches follow's 2/1 encoding, not
        // the 0/1 used by ban and blacklist.
        val info = mRoomUserInfo ?: return
        val status = if (info.shutup == 1) 2 else 1
        viewModel.roomUserShutUp(mRoomId, mUserId, status)
    }

    /**
     * Applies one profile response; a null response is ignored and the previous data stays. Later
     * blocks override earlier ones: the manager rules for time and love-clear, then the self
     * block, then the singlePkRoomId block.
     */
    internal fun setRoomUserInfoData(data: RoomUserInfoResp?) {
        if (data == null) {
            return
        }
        mBinding.llGifts.visibility = if (mIsUserNew == true) View.GONE else View.VISIBLE

        // Changes the response object itself before storing it, so downWheat later sees pit "9"
        // for that user.
        if (RoomManager.fenShenUser != null && data.user_id == RoomManager.fenShenUser?.user_id){
           data.pit_number = "9"
        }

        mRoomUserInfo = data
        // An empty user_id keeps the earlier id, so requests still target the original user.
        mUserId = if (data.user_id.isNullOrEmpty()) mUserId else data.user_id
        relationAdapter.updateCurrentUserId(mUserId)
        // Called on every response; relationHistoryUserId stops a second request for an unchanged
        // id.
        loadRelationHistory(mUserId)
        mBinding.tvDialogUserName.setData(data.nickname, -1, data.special?.nickname_special?.material)
        ImageLoader.loadImageWrapWidth(context, mBinding.ivNicknameMaterial, data.special?.nickname?.material)
        mBinding.llSex.setData(data.sex, data.age)

        mBinding.tvDialogUserIdC.text = "ID:${data.user_code}"
        mBinding.icPretty.visibility = if ("1" == data.good_number) View.VISIBLE else View.GONE
        mBinding.tvFollow.text = if (data.follow == 1) "已关注" else "关注"


        mBinding.ivGuild.setData(data.sociaty_badge)
        if (data.sociaty_user_type.isNullOrEmpty()) {
            mBinding.tvSociatyUserType.visibility = View.GONE
        } else {
            mBinding.tvSociatyUserType.text = data.sociaty_user_type
            mBinding.tvSociatyUserType.visibility = View.VISIBLE
        }

        ImageLoader.loadOriginIcon(requireContext(), mBinding.ivLevelIcon, data.rank_icon)
        mBinding.ivNobilityIcon.setNobility(data.nobility_icon)

        val activeLevel = data.active_level
        val activeIcon = data.active_level_icon
        // Hidden for new users, for level 0 or below, or when the icon is missing; e.g. level 3
        // with an icon shows it.
        if (mIsUserNew == true || activeLevel <= 0 || activeIcon.isNullOrEmpty()) {
            mBinding.ivActiveIcon.visibility = View.GONE
        } else {
            mBinding.ivActiveIcon.visibility = View.VISIBLE
            ImageLoader.loadOriginIcon(requireContext(), mBinding.ivActiveIcon, activeIcon)
        }

        mBinding.rivDialogUserPic.setData(data.head_picture, data.special?.avatar?.material, "-1")
        mBinding.clParent.visibility = View.VISIBLE
        mBinding.tvGuardianCount.text = "守护团·${data.guardian_count}人"

        // The song list is shown only in a singing room and when is_guild_user is 1. The click
        // listener is set regardless and captures this response's data.
        if (RoomManager.roomType != RoomManager.SINGING_ROOM_TYPE || data.is_guild_user != 1) {
            mBinding.llKtvSongList.visibility = View.GONE
        } else {
            mBinding.llKtvSongList.visibility = View.VISIBLE
        }
        mBinding.llKtvSongList.setOnClickListener {
            dismissAllowingStateLoss()
            DialogUtils.showDialogFragment(
                RoomAnchorSongListDialogFragment.newInstance(
                    mRoomId,
                    data.user_id,
                    data.nickname,
                    data.head_picture
                ),
                parentFragmentManager
            )
        }

        // Managers see time and love-clear only when pit_number is not "0"; everyone else never
        // sees them.
        if (RoomManager.isManager()) {
            if ("0" == data.pit_number) {
                mBinding.llTime.visibility = View.GONE
                mBinding.llLoveClear.visibility = View.GONE
            } else {
                mBinding.llTime.visibility = View.VISIBLE
                mBinding.llLoveClear.visibility = View.VISIBLE
            }
        } else {
            mBinding.llTime.visibility = View.GONE
            mBinding.llLoveClear.visibility = View.GONE
        }

        mBinding.tvChatLabel.text = "私聊"
        mBinding.llOrder.visibility = View.GONE
        mBinding.dividerOrder.visibility = View.GONE
        mBinding.llAlter.visibility = View.VISIBLE
        mBinding.dividerAlter.visibility = View.VISIBLE

        // On one's own profile, report, home, @, chat and time are hidden and the seat toggle
        // appears, labelled by pit_number. In a single room the toggle shows only for the host.
        // llLoveClear is forced visible here regardless of manager status.
        if (AppConfig.isSelf(mUserId)) {
            mBinding.llOrder.visibility = View.GONE
            mBinding.dividerOrder.visibility = View.GONE
            mBinding.tvWheatSelfNew.text = if ("0" == data.pit_number) "上麦" else "下麦"
            val roomType = RoomManager.roomType
            if (roomType == null || roomType != RoomManager.SINGLE_ROOM_TYPE) {
                mBinding.llWheatSelfNew.visibility = View.VISIBLE
                mBinding.dividerWheat.visibility = View.VISIBLE
            } else {
                mBinding.llWheatSelfNew.visibility = if (RoomManager.isHost()) View.VISIBLE else View.GONE
            }
            mBinding.ivDialogUserWar.visibility = View.GONE
            mBinding.llLoveClear.visibility = View.VISIBLE
            mBinding.llOperationUser.visibility = if (RoomManager.isManager()) View.VISIBLE else View.GONE
            mBinding.llHome.visibility = View.GONE

            mBinding.llAlter.visibility = View.GONE
            mBinding.llChat.visibility = View.GONE
            mBinding.dividerAlter.visibility = View.GONE

            mBinding.llTime.visibility = View.GONE
            mBinding.dividerTime.visibility = View.GONE

        }

        // Runs last, so it overrides both the new-user gift rule and the self block.
        if (!singlePkRoomId.isNullOrEmpty()) {
            mBinding.llAlter.visibility = View.GONE
            mBinding.llGifts.visibility = View.GONE
            mBinding.dividerAlter.visibility = View.GONE
            mBinding.llWheatSelfNew.visibility = View.GONE
            mBinding.llDialogClearLoveValues.visibility = View.GONE
        }

    }

    /**
     * An empty id hides the relation list and sends nothing. The same id as last time also sends
     * nothing; a new id is recorded before the request goes out.
     */
    private fun loadRelationHistory(userId: String?) {
        if (userId.isNullOrEmpty()) {
            mBinding.llRelationLayout.visibility = View.GONE
            return
        }
        if (relationHistoryUserId == userId) {
            return
        }
        relationHistoryUserId = userId
        viewModel.getRelationHistory(userId)
    }

    /**
     * Acts only on one's own profile; for other users, the gift button keeps what
     * setRoomUserInfoData chose. All three switches equal to 0 make it INVISIBLE, still taking
     * space. Otherwise guild users see it and lose the follow button, and everyone else gets it
     * INVISIBLE.
     */
    internal fun giftSwitch(type: Int?, giftType: Int?, boxType: Int?) {
        if (AppConfig.isSelf(mUserId)) {
            if (type != null && type == 0 && giftType != null && giftType == 0 && boxType != null && boxType == 0) {
                mBinding.llGifts.visibility = View.INVISIBLE
            } else {
                if (RoomManager.isGuildUser) {
                    mBinding.llFollow.visibility = View.GONE
                    mBinding.llGifts.visibility = View.VISIBLE
                } else {
                    mBinding.llGifts.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Left empty; all click wiring happens in initView.
     */
    override fun initListener() {

    }
}
