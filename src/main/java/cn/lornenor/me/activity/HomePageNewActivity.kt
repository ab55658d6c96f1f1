package cn.lornenor.me.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.Constants
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomMarqueeManager
import cn.lornenor.base.utils.LornenorUtils
import cn.lornenor.base.utils.MmkvUtils
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.SVGAUtils
import cn.lornenor.base.utils.StatusBarUtil
import cn.lornenor.base.utils.XPermission
import cn.lornenor.base.viewmodel.RoomViewModel
import cn.lornenor.base.widget.StateConfig
import cn.lornenor.base.widget.StatefulView
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityHomepageNewBinding
import cn.lornenor.me.fragment.GiftWallBookFragment
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar

/**
 *## 描述 个人主页
 */
class HomePageNewActivity : BaseVBActivity<ActivityHomepageNewBinding>(R.layout.activity_homepage_new),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()
    private val roomViewModel: RoomViewModel by viewModels()

    private var statefulView: StatefulView? = null
    private var jumpIntentRoomId: String = ""
    private var userId: String = ""
    private var roomId: String = ""
    private var mRoomNumber: String? = ""
    private var isFollow: Boolean? = false
    private var data: UserHomeResp? = null

    override fun initParam() {

        // Without a user_id extra, the page falls back to the stored id of the signed-in user and
        // shows that user's own profile.
        userId = intent.getStringExtra("user_id") ?: MmkvUtils.get(Constants.User.USER_ID)
        // Pull-to-refresh and load-more are both off. The layout is still handed to StatefulView
        // and the marquee as their container.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private var fromSource: String? = null
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.color_black)
            .autoDarkModeEnable(true).init()
        statefulView = StatefulView(this)
        statefulView!!.init(StateConfig()).bindRefresh(mBinding.smartRefreshLayout) {
            viewModel.userHome(userId)
            //请求数据
        }
        CustomMarqueeManager.initMarqueeView(mBinding.smartRefreshLayout, 16)
        val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.WRAP_CONTENT)
        mBinding.ivBack.layoutParams = layoutParams
        StatusBarUtil.immersiveToolbar(mBinding.layoutTitle)

        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivHeadGo.setOnClickListener(this)
        mBinding.clRoom.setOnClickListener(this)
        mBinding.ivBottomStatus.setOnClickListener(this)
        mBinding.ivIcon.setOnClickListener(this)

        fromSource = intent.getStringExtra("fromSource")
    }

    override fun initData() {
        StatusBarUtil.initActionBarToolbar(this, mBinding.layoutTitle, R.drawable.transparent)
        viewModel.userHome(userId)
        // When the viewer owns this profile, the bottom bar (message and do-not-disturb) is
        // hidden. For anyone else, the follow state starts as false.
        if (MmkvUtils.get(Constants.User.USER_ID, "") == userId) {
            mBinding.llBottomContainer.isVisible = false
        } else {
            updateFollow(false)
        }
        // A limit of 2 keeps both tabs' fragments alive, so switching tabs does not recreate them.
        mBinding.viewpagerFM.offscreenPageLimit = 2
    }

    override fun initListener() {
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(true);
        };


        mBinding.appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            when {
                // An offset of 0 means the app bar is fully expanded, so the marquee opens with
                // the room number.
                verticalOffset == 0 -> {
                    /**
                     * 打开
                     */
                    CustomMarqueeManager.openMarquee(mRoomNumber)
                }
                // When the offset's magnitude reaches totalScrollRange, the bar is fully
                // collapsed. Between the two states the offset is negative, so translation gets a
                // positive value: an offset of -40 passes 40.
                Math.abs(verticalOffset) >= appBar!!.totalScrollRange -> {
                    /**
                     * 关闭
                     */
                    CustomMarqueeManager.closeMarquee()

                }
                else -> {
                    /**
                     * 变化中
                     */
                    CustomMarqueeManager.translation(-verticalOffset)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            roomViewModel.joinCheckRoomPass.collect {
                when (it) {
                    is State.Success -> {
                        // The room is joined only after the password check succeeds, using the id
                        // kept in jumpIntentRoomId.
                        RouteUtils.joinRoom(jumpIntentRoomId)
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userHome.collect {
                when (it) {
                    is State.Success -> {
                        setData(it.data)
                    }
                    is State.Loading -> {
                        handlerLoading(it)
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.clickFollowState.collect(ClickFollowStateCollector(this@HomePageNewActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.noDisturbingState.collect {
                when (it) {
                    is State.Success -> {
                        // The local mute flag flips only once the server call succeeds. This needs
                        // data from a successful userHome call first, or data!! throws.
                        updateIss()
                        SVGAUtils.showSVGAImageLoadSuccess("no_disturb.svga") {}
                    }
                    else -> {}
                }
            }
        }
    }

    var jumpRoom = ""

    fun setData(data: UserHomeResp?) {
        this.data = data
        mBinding.data = this.data
        // Swiping between tabs is allowed only when top_list has content.
        mBinding.viewpagerFM.isUserInputEnabled = !data?.top_list.isNullOrEmpty()
        // Only gender "1" gets the male style. Any other value, including null, gets the female
        // style.
        if (data?.gender == "1") {
            mBinding.llSex.setBackgroundResource(R.drawable.chat_home_boy)
            mBinding.ivSex.setImageResource(R.drawable.chat_home_male)
        } else {
            mBinding.llSex.setBackgroundResource(R.drawable.chat_home_girl)
            mBinding.ivSex.setImageResource(R.drawable.chat_home_female)
        }
        SpanUtils.with(mBinding.tvName).append(data?.nickname.toString())
            .append(" ")
            .setForegroundColor(Color.parseColor("#ff5476"), true)
            .append(data?.symbol)
            .create()


        val mData = ArrayList<String>()
        // The title order must match the adapter positions: 0 is the dynamic list and 1 is the
        // gift wall.
        mData.add("Ta的主页")
        mData.add("Ta的收益")
        mBinding.tabLayout.setViewPager(mBinding.viewpagerFM, mData)
        initViewPager(mData, data)
        if (data?.top_list.isNullOrEmpty()) {
            mBinding.tabLayout.setCurrentTab(0)
        } else {
            val topList = data!!.top_list
            // top_list is comma-separated, and only the first two entries are compared. "3,7"
            // selects tab 1, while a tie such as "5,5" selects tab 0. With fewer than two entries
            // the tab is left unchanged. An entry that is not an integer throws
            // NumberFormatException.
            val mListData = topList.split(",").toTypedArray()
            if (mListData.size > 1) {
                val maxValue = mListData[0].toInt().coerceAtLeast(mListData[1].toInt())
                mBinding.tabLayout.setCurrentTab(if (maxValue == mListData[0].toInt()) 0 else 1)
            }
        }
    }

    private fun initViewPager(titles: ArrayList<String>, data: UserHomeResp?) {
        // A new adapter is installed on every setData, and its fragments take user_id from that
        // data.
        mBinding.viewpagerFM.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // The item count is the number of titles, which is 2. Any other position falls
                // back to the gift wall.
                return when (position) {
                    0 -> {
                        ARouter.getInstance().build("/moduleDynamic/MeDynamicListFragment")
                            .withString("userId", data?.user_id)
                            .navigation() as Fragment

                    }
                    1 -> {
                        GiftWallBookFragment.newInstance(data?.user_id)
                    }
                    else -> {
                        GiftWallBookFragment.newInstance(data?.user_id)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
            when (view.id) {
                R.id.ivBack -> {
                    finish()
                }
                R.id.ivIcon -> {
                }
                R.id.ivHeadGo -> {
                    avatar(this@HomePageNewActivity)
                }
                R.id.cl_room -> roomId.let {
                    RouteUtils.joinRoom(it)
                }
                R.id.ivBottomStatus -> {
                    val hashMap: HashMap<String, Any> = HashMap()
                    // The current user is sent as the sender and the profile owner as the
                    // receiver. The button changes only when noDisturbingState reports success.
                    hashMap["send_user"] = LornenorUtils.getUserId()
                    hashMap["receive_user"] = userId
                    viewModel.settingNoDisturb(hashMap)
                }
            }
    }

    private fun avatar(activity: BaseVBActivity<ActivityHomepageNewBinding>?) {
        if (activity != null) {
            activity?.let {
                // The gallery picker opens only if all three permissions are granted. The result
                // returns under GALLERY_REQUEST_CODE.
                XPermission.Builder(it).permissionAll().requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { grantResults ->
                    if (grantResults) {
                        val photoPickerIntent = Intent(Intent.ACTION_PICK)
                        photoPickerIntent.type = "image/*"
                        it.startActivityForResult(photoPickerIntent, LornenorUtils.GALLERY_REQUEST_CODE)
                    }
                }
            }

        }
    }

    fun updateFollow(isFollow: Boolean?) {
        this.isFollow = isFollow
    }

    private fun updateIss() {
        val isMute = data!!.isMute
        // 0 becomes 1, and any other value becomes 0. The button text and background then follow
        // the new value.
        data!!.isMute = if (isMute == 0) 1 else 0
        if (data!!.isMute == 0) {
            mBinding.ivBottomStatus.text = "私信"
            mBinding.ivBottomStatus.setBackgroundResource(R.drawable.btn_gred_gradient)
            ToastUtils.showShort("取消免打扰成功")
        } else {
            mBinding.ivBottomStatus.text = "免打扰"
            mBinding.ivBottomStatus.setBackgroundResource(R.drawable.btn_gray_gradient)
            ToastUtils.showShort("设置免打扰成功")
        }
    }

    fun handlerLoading(state: State.Loading<UserHomeResp?>) {
        // The dialog appears only when both isShow and isShowDialog are true. Any other Loading
        // state dismisses it.
        if (state.isShow && state.isShowDialog) {
            showLoading()
        } else {
            dismiss()
        }
    }

    companion object {
        fun gotoActivity(isFollow: Boolean?) {
            // No user_id extra is added here, so initParam falls back to the signed-in user's id.
            val intent = Intent(Utils.getApp(), HomePageNewActivity::class.java)
            intent.putExtra("isFollow", isFollow)
            // started from the application context, so a new task is required
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getApp().startActivity(intent)
        }
    }
}
