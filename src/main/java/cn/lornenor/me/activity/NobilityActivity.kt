/*
 * Shows the nobility levels and the user's nobility status. The level list and the user's detail
 * are requested at start, and their state flows are combined so that the screen updates only when
 * both have succeeded. The first successful pair builds one page per configured level in a
 * ViewPager2 with tabs. Later pairs refresh only the status text, the button label and the
 * selected page. Purchase-success and refresh events re-request only the detail, and the open
 * button hands the cached list and detail to the purchase dialog.
 */
package cn.lornenor.me.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.VipDetailBean
import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityNobilityBinding
import cn.lornenor.me.dialog.BuyVipDialogFragment
import cn.lornenor.me.fragment.NobilityLevelFragment
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 贵族特权
 */
@Route(path = "/moduleMe/NobilityActivity")
class NobilityActivity : BaseVBActivity<ActivityNobilityBinding>(R.layout.activity_nobility) {
    private val viewModel: MeViewModel by viewModels()
    /**
     * Set only from the first combined success, so later emissions never rebuild the pages.
     */
    private var vipListData: VipListBean? = null
    /**
     * Replaced on every combined success and read by the open button.
     */
    private var vipDetail: VipDetailBean? = null
    private val fragments = ArrayList<NobilityLevelFragment>()

    /**
     * Nothing renders until both of these requests report success through their flows.
     */
    override fun initData() {
        viewModel.vipList()
        viewModel.vipInfoDetail()
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivHelp.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.MEMBER_VIP)
                .withString("title", "贵族说明")
                .navigation()
        }
        mBinding.btnOpen.setOnClickListener {
            // Until the list has loaded, a tap does nothing.
            val item = vipListData
            if (item != null) {
                // A missing detail counts as not active, and the end time is then null.
                val isActive = (vipDetail?.pass_active == 1)
                val endTime = vipDetail?.pass_end_time
                //显示购买Vip弹窗
                DialogUtils.showDialogFragment(
                    BuyVipDialogFragment.newInstance(
                        item,
                        isActive,
                        endTime
                    ), supportFragmentManager
                )
            }
        }
    }

    override fun initListener() {
        //监听购买贵族成功
        LiveEventBus.get(
            "vipBuySuccess",
            Boolean::class.java
        ).observe(this) {
            //刷新贵族信息
            viewModel.vipInfoDetail()
        }
        //刷新
        LiveEventBus.get<String>("refresh_vip_info")
            .observe(this) {
                //刷新贵族信息
                viewModel.vipInfoDetail()
            }
        //监听状态变化
        lifecycleScope.launchWhenCreated {
            // After both flows have emitted once, combine emits on every later emission from
            // either flow. A list Success paired with a detail that is still loading yields null,
            // which the collector ignores.
            viewModel.vipListSuccess.combine(viewModel.vipDetailSuccess) { listState, detailState ->
                if (listState is State.Success && detailState is State.Success) Pair(listState.data, detailState.data) else null
            }.collect {
                if (it != null && it.first != null && it.second != null) {
                    //vip详情
                    vipDetail = it.second
                    // This guard means the pages and tabs are built once, so a detail refresh
                    // after a purchase skips straight to the status update below.
                    if (vipListData == null) {
                        //vip列表
                        vipListData = it.first
                        val title = vipListData?.noble_level_config?.map { item ->
                            item.name
                        }?.toTypedArray()
                        fragments.clear()
                        // Each fragment gets the whole list plus its index, so page positions line
                        // up with the titles built above.
                        vipListData?.noble_level_config?.forEachIndexed { index, item ->
                            fragments.add(NobilityLevelFragment.newInstance(vipListData!!, index))
                        }

                        mBinding.vp.adapter = object : FragmentStateAdapter(this@NobilityActivity) {
                                override fun getItemCount() = fragments.size
                                override fun createFragment(position: Int) = fragments[position]
                            }
                        // Keeps every page alive. ViewPager2 rejects 0 as a limit, which is why an
                        // empty config falls back to 1.
                        mBinding.vp.offscreenPageLimit = if (fragments.isNotEmpty()) fragments.size else 1
                        mBinding.tabLayout.setViewPager(mBinding.vp,title)
                    }

                    // Only pass_active equal to 1 counts as active; any other value or null shows
                    // the not-opened state.
                    if (vipDetail?.pass_active == 1) {
                        mBinding.btnOpen.text = "续费贵族"
                        mBinding.tvVipStatus.text =
                            "您的贵族有效期至：${vipDetail?.pass_end_time}"
                    } else {
                        mBinding.btnOpen.text = "开通贵族"
                        mBinding.tvVipStatus.text = "尚未开通贵族"
                    }

                    // Finds the page whose level_id matches display_noble_level. For level ids [1,
                    // 2, 3] and a display level of 2, this gives 1. It is -1 when nothing matches
                    // and null when there is no config.
                    val indexOfFirst =
                        it.first?.noble_level_config?.indexOfFirst { level ->
                            level.level_id == vipDetail?.display_noble_level
                        }
                    if (indexOfFirst != null) {

                        if (indexOfFirst != -1) {
                            // Jumps without animation, and only when the pager is not already on
                            // that page.
                            if(mBinding.vp.currentItem != indexOfFirst)
                            mBinding.vp.setCurrentItem(indexOfFirst,false)
                        }

                    }
                }
            }
        }

    }

}
