/*
 * Shows the signed-in user's profile page and routes taps on its controls to other screens by
 * ARouter path. initView binds the view model's user-info and balance LiveData to the views. It
 * also collects face-verification results and listens for a face-login event on LiveEventBus.
 * getMyInfo and getBalance are requested from onVisible. setData stores the response and writes
 * user_id into AppConfig, which the homepage routes later read. isFirst keeps onResume from
 * refreshing until onHiddenChanged has reported the fragment shown at least once.
 */
package cn.lornenor.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.me.databinding.FragmentMyBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.lornenor.me.R

class MyFragment : BaseVBFragment<FragmentMyBinding>(R.layout.fragment_my), View.OnClickListener {

    private val viewModel by viewModels<MeViewModel>()
    /**
     * Cleared only in onHiddenChanged(false). Until then onResume does not refresh, so refreshes
     * come from hide/show changes first and from resumes afterwards.
     */
    private var isFirst: Boolean = true
    /**
     * Holds the last response passed to setData; the click handlers read getUserInfoSuccess.value
     * instead.
     */
    private var user: MyInfoResp? = null

    override fun onResume() {
        super.onResume()
        // Refreshes on resume, for example when returning from a pushed activity, but only after
        // the fragment has been shown through onHiddenChanged once.
        if (isFirst.not()) {
            onVisible()
        }
    }

    /**
     * fragment可见时刷新数据
     */
    private fun onVisible() {
        // Two separate requests; their results arrive through the getUserInfoSuccess and mBalance
        // observers registered in initView, not as return values.
        viewModel.getMyInfo()
        viewModel.getBalance()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to shown refreshes; hiding leaves the data as it is.
        if (!hidden) {
            isFirst = false
            onVisible()
        }
    }

    /**
     * Every listener is this fragment, so onClick tells the views apart by view id.
     */
    override fun initListener() {
        mBinding.ivEdit.setOnClickListener(this)
        mBinding.ivOrder.setOnClickListener(this)
        mBinding.rivUserHead.setOnClickListener(this)
        mBinding.ivHome.setOnClickListener(this)
        mBinding.tvName.setOnClickListener(this)
        mBinding.llCopy.setOnClickListener(this)
        mBinding.llFocus.setOnClickListener(this)
        mBinding.llFans.setOnClickListener(this)
        mBinding.llRoom.setOnClickListener(this)
        mBinding.llFriends.setOnClickListener(this)
        mBinding.llWallet.setOnClickListener(this)
        mBinding.btnRecharge.setOnClickListener(this)
        mBinding.btnProp.setOnClickListener(this)
        mBinding.btnGuild.setOnClickListener(this)
        mBinding.btnRoom.setOnClickListener(this)
        mBinding.btnRealName.setOnClickListener(this)
        mBinding.btnFaceVerify.setOnClickListener(this)
        mBinding.btnGrade.setOnClickListener(this)
        mBinding.btnService.setOnClickListener(this)
        mBinding.btnSetting.setOnClickListener(this)
        mBinding.btnWallet.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        mBinding.btnVip.setOnClickListener(this)
    }

    override fun initView() {
        // Moves the avatar down by the status-bar height, and light mode gives dark status-bar
        // icons.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.rivUserHead)
        activity?.let { BarUtils.setStatusBarLightMode(it, true) }
        viewModel.getUserInfoSuccess.observe(
            viewLifecycleOwner
        ) { info -> setData(info) }
        // A null balance is shown as empty text.
        viewModel.mBalance.observe(viewLifecycleOwner) { balance -> mBinding.tvBalance.text = balance ?: "" }
        // Bound to the fragment's lifecycleScope rather than viewLifecycleOwner. Only
        // State.Success opens the H5 page, and a null data yields a null url extra.
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect {
                if (it is State.Success) {
                    val data = it.data
                    ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                        .withString("url", data?.url)
                        .navigation()
                }
            }
        }
        // On a true event the button is hidden at once and info is reloaded; setData then sets the
        // button's visibility again from device_face_pending.
        LiveEventBus.get<Boolean>("face_login_tag").observe(viewLifecycleOwner) {
            if (it == true) {
                mBinding.btnFaceVerify.visibility = View.GONE
                viewModel.getMyInfo()
            }
        }
    }

    private fun setData(data: MyInfoResp) {
        user = data
        // Stored globally, because the avatar, name and homepage-icon routes pass
        // AppConfig.getUserId() rather than this response.
        AppConfig.setUserId(data.user_id)
        // The button is shown only when device_face_pending converts to 1. Null or any other
        // value, such as 0 or 2, hides it.
        if (data.device_face_pending == null || data.device_face_pending!!.toInt() != 1) {
            mBinding.btnFaceVerify.visibility = View.GONE
        } else {
            mBinding.btnFaceVerify.visibility = View.VISIBLE
        }
        mBinding.tvName.setData(
            data.nickname,
            data.getNickNameIcon(),
            data.special?.nameSpecial
        )
        mBinding.rivUserHead.setData(
            data.head_picture,
            data.getAvatarSpecial()
        )
        // 头像审核
        if (TextUtils.isEmpty(data.head_picture)) {
            // 头像为空
        }
        // The review tip is display-only here; it is rounded and fed the pending avatar and its
        // forbid time.
        mBinding.reviewTipView.setClickable(false)
        mBinding.reviewTipView.setCorner(100)
        mBinding.reviewTipView.setData(
            data.verify_head_picture,
            data.head_picture_forbid_time
        )

        // Null counts display as "0", and the same fallback applies to the three counts below.
        mBinding.tvFocusCount.text = data.follow_count ?: "0"

        mBinding.tvFansCount.text = data.fans_count ?: "0"

        mBinding.tvRoomCount.text = data.follow_room_count ?: "0"

        mBinding.tvFriendsCount.text = data.friend_count ?: "0"

        ImageLoader.loadOriginIcon(requireContext(), mBinding.ivRank, data.level_icon)
        // The copy handler checks this text and does not read it back.
        mBinding.tvUserId.text = "ID:" + data.user_code
        // "1" shows the male badge and "2" the female badge; any other value, including null,
        // hides it. The icon comes from the base module's R and the background from this module's.
        if ("1" == data.sex) {
            mBinding.ivSexBadge.visibility = View.VISIBLE
            mBinding.ivSexBadge.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
            mBinding.ivSexBadge.setBackgroundResource(R.drawable.me_bg_gender_male)
        } else if ("2" == data.sex) {
            mBinding.ivSexBadge.visibility = View.VISIBLE
            mBinding.ivSexBadge.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
            mBinding.ivSexBadge.setBackgroundResource(R.drawable.me_bg_gender_female)
        } else {
            mBinding.ivSexBadge.visibility = View.GONE
        }
    }

    override fun initData() {
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_edit -> { //编辑资料
                ARouter.getInstance().build("/moduleMe/EditInfoActivity").navigation()
            }

            R.id.btn_wallet -> { //我的钱包
                ARouter.getInstance().build("/moduleMe/MyWalletsActivity").navigation()
            }

            // These three views open the same homepage, keyed by the user id stored in setData.
            R.id.riv_user_head, R.id.iv_more, R.id.iv_home -> { //头像
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", AppConfig.getUserId()).navigation()
            }

            R.id.btn_vip -> { //个性-开通爵位
                // Debounced per view id, so a fast second tap on the VIP button opens nothing.
                if (!OnClickUtils.isFastDoubleClick(R.id.btn_vip)) {
                    ARouter.getInstance().build("/moduleMe/NobilityActivity").withString("from", "个性商城——开通爵位").navigation()
                }
            }

            R.id.tv_name -> { //名字
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", AppConfig.getUserId()).navigation()
            }

            R.id.ll_copy -> { //ID-copy
                // Once setData has run this text is never empty, because it holds the "ID:"
                // prefix. The clipboard then gets the raw user_code from the view model, which is
                // null if no info has loaded.
                var idStr = mBinding.tvUserId.text
                if (idStr.isNotEmpty()) {
                    val cm =
                        BaseApp.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(
                        ClipData.newPlainText(
                            "text", viewModel.getUserInfoSuccess.value?.user_code
                        )
                    )
                    CustomToast.show("已复制到粘贴板")
                }
            }

            // The type extra picks the list: 3 fans, 2 follows, 0 rooms, 1 friends.
            R.id.ll_fans -> { //粉丝
                ARouter.getInstance().build("/moduleMe/MyFriendsActivity").withInt("type", 3).navigation()
            }

            R.id.ll_focus -> { //关注
                ARouter.getInstance().build("/moduleMe/MyFriendsActivity").withInt("type", 2).navigation()
            }

            R.id.ll_room -> { //房间
                ARouter.getInstance().build("/moduleMe/MyFriendsActivity").withInt("type", 0).navigation()
            }

            R.id.ll_friends -> { // 朋友
                ARouter.getInstance().build("/moduleMe/MyFriendsActivity").withInt("type", 1).navigation()
            }

            R.id.ll_wallet -> { //钱包
                ARouter.getInstance().build("/moduleMe/MyWalletsActivity").navigation()
            }

            R.id.btn_recharge -> { //立即充值
                // Teenager mode blocks recharge; return leaves onClick entirely after the toast.
                if (AppConfig.getTeenager()) {
                    CustomToast.show("已开启青少年模式，无法进行充值")
                    return
                }
                ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
            }

            R.id.btn_prop -> { //我的道具
                ARouter.getInstance().build("/moduleMall/MallProductListActivity").navigation()
            }

            R.id.btn_guild -> { //公会成员
                // Opens the guild page only after user info has loaded at least once; otherwise
                // the tap does nothing.
                if (viewModel.getUserInfoSuccess.value != null) {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString("url", ProtocolAddress.H5_MY_GUILD)
                        .navigation()
                }
            }

            R.id.btn_room -> { //我的房间
                viewModel.getUserInfoSuccess.value?.let {
                    // room_id "0" means the user has no room, so it opens room creation; any other
                    // id joins that room. Nothing happens if info is not loaded yet.
                    if ("0" == it.room_id) {
                        ARouter.getInstance().build("/moduleMe/CreatedRoomActivity").navigation()
                    } else {
                        RouteUtils.joinRoom(it.room_id)
                    }
                }
            }

            R.id.btn_real_name -> { //实名认证
                viewModel.getNameAuthResult()
            }

            R.id.btn_face_verify -> { //真人认证
                viewModel.abnormalFace()
            }

            R.id.btn_grade -> { //我的等级
                // The routed destination is passed from navigation() straight into
                // showDialogFragment, so the rank page is shown as a dialog rather than started as
                // a screen.
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleMe/MemberRankActivity").navigation()
                )
            }

            R.id.btn_service -> { //联系客服
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("url", ProtocolAddress.CUSTOMER_SERVICE)
                    .withString("title", "联系客服")
                    .navigation()
            }

            R.id.btn_setting -> { //设置
                ARouter.getInstance().build("/moduleMe/SettingActivity").navigation()
            }
        }
    }
}
