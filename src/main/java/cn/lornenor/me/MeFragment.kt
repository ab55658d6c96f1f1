/*
 * Drives a profile screen: it loads the current user's info, favourite rooms, balance and earnings
 * through MeViewModel, and routes taps on its views to other screens or the clipboard. initView
 * registers the observers and flow collectors, and onVisible only fires the requests, so results
 * reach the views solely through those observers. Loading starts when onHiddenChanged reports the
 * fragment shown, which also clears isFirst; after that, every onResume reloads too. setData fills
 * the header from a MyInfoResp and stores the user ID in AppConfig, which the name and avatar
 * clicks read back.
 */
package cn.lornenor.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.me.adapter.MyFavoriteRoomAdapter
import cn.lornenor.me.databinding.FragmentMeBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils

class MeFragment : BaseVBFragment<FragmentMeBinding>(R.layout.fragment_me), View.OnClickListener {
    private var user: MyInfoResp? = null
    private val viewModel by viewModels<MeViewModel>()
    /**
     * Bound to rvCollectRoom in initView and refilled from roomFavoriteFlow. It is internal, so
     * other code in the module can reach it.
     */
    internal val myFavoriteRoomAdapter = MyFavoriteRoomAdapter()

    /**
     * Stays true until the first onHiddenChanged(false), so onResume triggers no reload before the
     * fragment has been shown that way once.
     */
    private var isFirst: Boolean = true

    /**
     * Reloads on return from another activity, but only after the first reveal has cleared
     * isFirst.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            onVisible()
        }
    }

    /**
     * Each call only starts a request. The answers arrive through getUserInfoSuccess,
     * roomFavoriteFlow, mBalance and mGetEarnings, which initView must already have subscribed to.
     */
    private fun onVisible() {
        //获取我的个人信息
        viewModel.getMyInfo()
        //获取收藏房间
        viewModel.getRoomFavorite()
        // The balance result reaches tvBalance through mBalance, and the earnings result goes to
        // the mGetEarnings collector.
        viewModel.getBalance()
        viewModel.getEarnings()
    }

    /**
     * Every reveal reloads all data. The first one also clears isFirst, so resumes reload from
     * then on.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isFirst = false
            onVisible()
        }
    }

    /**
     * Every listed view shares this fragment as its listener, so each one needs a matching branch
     * on its id in onClick.
     */
    override fun initListener() {
        mBinding.llCopy.setOnClickListener(this)
        mBinding.rivUserHead.setOnClickListener(this)
        mBinding.llFocus.setOnClickListener(this)
        mBinding.llFans.setOnClickListener(this)
        mBinding.llFriends.setOnClickListener(this)
        mBinding.ivWallet.setOnClickListener(this)
        mBinding.ivMineRoom.setOnClickListener(this)
        mBinding.ivMall.setOnClickListener(this)
        mBinding.ivLevel.setOnClickListener(this)
        mBinding.llFamily.setOnClickListener(this)
        mBinding.llServiceOnline.setOnClickListener(this)
        mBinding.llSetting.setOnClickListener(this)
        mBinding.llAboutUs.setOnClickListener(this)
        mBinding.ivEdit.setOnClickListener(this)
        mBinding.ivEditSign.setOnClickListener(this)
        mBinding.rlCollectRoom.setOnClickListener(this)
        mBinding.tvName.setOnClickListener(this)
    }

    override fun initData() {

    }


    override fun initView() {
        //适配状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivEdit)
        mBinding.rvCollectRoom.adapter = myFavoriteRoomAdapter
        //个人信息监听
        viewModel.getUserInfoSuccess.observe(viewLifecycleOwner) {
            setData(it)
        }



        //获取收藏房间
        lifecycleScope.launchWhenCreated {
            viewModel.roomFavoriteFlow.collect {
                when (it) {
                    is State.Success -> {
                        // A null or empty list hides the whole favourites row instead of showing
                        // an empty list. For example, a Success with zero rooms leaves
                        // rlCollectRoom GONE.
                        if (it.data.isNullOrEmpty()) {
                            mBinding.rlCollectRoom.visibility = View.GONE
                        } else {
                            // toMutableList hands the adapter its own mutable copy of the list.
                            myFavoriteRoomAdapter.setNewInstance(it.data.toMutableList())
                            mBinding.rlCollectRoom.visibility = View.VISIBLE
                        }
                    }
                    is State.Error -> mBinding.rlCollectRoom.visibility = View.GONE
                    else -> {}
                }
            }
        }

        //主播状态监听
        lifecycleScope.launchWhenCreated {
            viewModel.anchorStatusResp.collect {
                when (it) {
                    is State.Success -> {
                    }
                    else -> {}
                }
            }
        }

        //余额信息监听
        viewModel.mBalance.observe(viewLifecycleOwner) {
            // A null balance clears the text rather than showing "null".
            mBinding.tvBalance.text = it ?: ""
        }
        //我的总收益
        lifecycleScope.launchWhenCreated {
            viewModel.mGetEarnings.collect {
                when (it) {
                    is State.Success -> {
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Keeps the response in user and saves user_id in AppConfig before any view is touched, so
     * later clicks on the name or avatar open the home page with this ID.
     */
    private fun setData(data: MyInfoResp) {
        user = data
        AppConfig.setUserId(data.user_id)
        mBinding.tvName.setData(data.nickname, -1, data.special?.nickname_special?.material)
        ImageLoader.loadImageWrapWidth(requireContext(), mBinding.ivNameSpecial, data.nickNameIcon)
        ImageLoader.loadHead(requireActivity(), mBinding.rivUserHead, data.head_picture ?: "")
        ImageLoader.loadImage(requireActivity(), mBinding.ivAvatarLarge, data.head_picture ?: "")
        ImageLoader.loadImageView(data.avatarSpecial, mBinding.ivFrame)
        // The review tip shown over the avatar is display-only and does not take clicks.
        mBinding.reviewTipView.isClickable = false
        mBinding.reviewTipView.setCorner(100)
        mBinding.reviewTipView.setData(
            data.verify_head_picture,
            data.head_picture_forbid_time
        )
        // Missing counts show as "0" rather than blank.
        mBinding.tvFocusCount.text = data.follow_count ?: "0"
        mBinding.tvFansCount.text = data.fans_count ?: "0"
        mBinding.tvFriendsCount.text = data.friend_count ?: "0"
        ImageLoader.loadOriginIcon(requireContext(), mBinding.ivRank, data.level_icon)
        mBinding.tvUserId.text = "ID:${data.user_code}"
        // Both a null and an empty signature fall back to the placeholder text.
        if (data.signature.isNullOrEmpty()) {
            mBinding.tvSign.text = "Ta很懒还没留下什么呢..."
        } else {
            mBinding.tvSign.text = data.signature
        }
        mBinding.ivEditSign.visibility = View.VISIBLE
        // Only sex "1" picks the boy icon. Any other value, null included, gets the girl icon.
        if (data.sex == "1") {
            mBinding.ivSex.setImageResource(cn.lornenor.base.R.mipmap.ic_dynamic_boy)
        } else {
            mBinding.ivSex.setImageResource(cn.lornenor.base.R.mipmap.ic_dynamic_girl)
        }
        mBinding.ivSex.visibility = View.VISIBLE
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_copy -> {
                // The check reads the shown "ID:…" text, but what gets copied is user_code from
                // the LiveData's last value.
                if (mBinding.tvUserId.text.isNotEmpty()) {
                    val cm = BaseApp.instance
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", viewModel.getUserInfoSuccess.value?.user_code))
                    CustomToast.show("已复制到粘贴板")
                }
            }

            // The edit button and the signature edit button lead to the same screen.
            R.id.iv_edit_sign, R.id.iv_edit -> {
                ARouter.getInstance().build("/moduleMe/EditInfoActivity").navigation()
            }

            R.id.ll_focus -> {
                // MyFriendsActivity "type" is its tab: 1 friends, 2 follows, 3 fans.
                ARouter.getInstance()
                    .build("/moduleMe/MyFriendsActivity").withInt("type", 2).navigation()
            }

            R.id.ll_fans -> {
                ARouter.getInstance()
                    .build("/moduleMe/MyFriendsActivity").withInt("type", 3).navigation()
            }

            R.id.ll_friends -> {
                ARouter.getInstance()
                    .build("/moduleMe/MyFriendsActivity").withInt("type", 1).navigation()
            }
            R.id.rl_collect_room -> {//房间收藏
                ARouter.getInstance()
                    .build("/moduleMe/RoomFavoriteActivity").navigation()
            }
            R.id.iv_wallet -> {//我的钱包
                ARouter.getInstance().build("/moduleMe/MyWalletsActivity").navigation()
            }
            R.id.iv_mine_room -> {
                // Does nothing until user info has loaded. A room_id of "0" opens the create-room
                // screen, and any other value joins that room.
                val userInfoResp = viewModel.getUserInfoSuccess.value
                userInfoResp?.apply {
                    if ("0" == this.room_id) {
                        ARouter.getInstance()
                            .build("/moduleMe/CreatedRoomActivity")
                            .navigation()
                    } else {
                        RouteUtils.joinRoom(this.room_id)
                    }
                }
            }
            R.id.iv_level -> {//等级
                // navigation() returns whatever the route resolves to, and that value is passed to
                // showDialogFragment.
                DialogUtils.showDialogFragment(
                    ARouter
                        .getInstance()
                        .build("/moduleMe/MemberRankActivity")
                        .navigation()
                )
            }
            R.id.iv_mall -> {//商城
                ARouter.getInstance().build("/moduleMall/MallProductListActivity").navigation()
            }
            R.id.ll_family -> {//我的家族
                // Opens the page only once user info has loaded, even though the URL is a fixed
                // constant.
                viewModel.getUserInfoSuccess.value?.apply {
                    ARouter
                        .getInstance()
                        .build("/moduleBase/H5Activity")
                        .withString("url", ProtocolAddress.H5_MY_GUILD)
                        .navigation()
                }
            }
            R.id.ll_service_online -> {//在线客服
                ARouter
                    .getInstance()
                    .build("/moduleBase/H5Activity")
                    .withString("url", ProtocolAddress.CUSTOMER_SERVICE)
                    .navigation()
            }
            R.id.ll_setting -> {//设置
                ARouter.getInstance().build("/moduleMe/SettingActivity").navigation()
            }
            R.id.ll_about_us -> {//关于我们
                ARouter.getInstance().build("/moduleMe/AboutActivity").navigation()
            }

            // Uses the ID that setData stored in AppConfig, not a field of the current response.
            R.id.tv_name -> {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", AppConfig.getUserId())
                    .navigation()
            }
            // Same target and ID as tapping the name.
            R.id.riv_user_head -> {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", AppConfig.getUserId())
                    .navigation()
            }
        }
    }
}
