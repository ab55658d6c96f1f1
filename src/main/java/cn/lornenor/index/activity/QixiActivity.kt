/*
 * Builds the event ranking screen: a ViewPager2 holds three QixiRankFragment pages, each created
 * from a type constant, and three image tabs both move the pager and are redrawn by it. initView
 * must run before initData. initView wires the pager, the tabs and the rule and winners dialogs.
 * initData then creates the ViewModel, observes qixiData and requests the data. Each emitted bean
 * is stored in mQixiActivityBean for the winners dialog and drives the header's status and time
 * text.
 */
package cn.lornenor.index.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.QixiActivityBean
import cn.lornenor.index.R
import cn.lornenor.index.databinding.ActivityQixiBinding
import cn.lornenor.index.dialog.QixiRuleDialogFragment
import cn.lornenor.index.dialog.QixiWinnersDialogFragment
import cn.lornenor.index.fragment.QixiRankFragment
import cn.lornenor.index.viewmodel.QixiViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils

/**
 * 七夕活动页 Activity
 *
 * Tab结构：
 * - Tab 0：房间排行
 * - Tab 1：财富排行
 * - Tab 2：魅力排行
 *
 * 活动状态感知：
 * - running → 显示"进行中"
 * - not_started → 显示"未开始"
 * - ended → 显示"活动已结束"
 * - disabled → 显示"活动未开启"
 * - 其他 → 显示"未知状态"
 */
@Route(path = "/moduleIndex/QixiActivity")
class QixiActivity : BaseVBActivity<ActivityQixiBinding>(R.layout.activity_qixi) {

    /**
     * Assigned only in initData, so any use before that call throws because the property is
     * lateinit.
     */
    private lateinit var mViewModel: QixiViewModel
    /**
     * Latest bean from qixiData; null until the first emission, and set back to null if an
     * emission is null.
     */
    private var mQixiActivityBean: QixiActivityBean? = null
    /**
     * Filled from the bean's detail_url on each non-null emission.
     */
    private var mDetailUrl: String? = null

    override fun initView() {
        super.initView()
        // Passing false turns light status-bar mode off, so the status-bar icons draw in a light
        // color.
        BarUtils.setStatusBarLightMode(this, false)

        // 关闭按钮
        mBinding.ivClose.setOnClickListener { finish() }

        // ViewPager2 + Tab联动
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Must match the branches of createFragment below; any position other than 1 or 2
            // falls back to the room ranking.
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> QixiRankFragment.newInstance(QixiRankFragment.TYPE_ROOM)
                1 -> QixiRankFragment.newInstance(QixiRankFragment.TYPE_WEALTH)
                2 -> QixiRankFragment.newInstance(QixiRankFragment.TYPE_CHARM)
                else -> QixiRankFragment.newInstance(QixiRankFragment.TYPE_ROOM)
            }
        }

        // Tab 点击切换
        mBinding.ivTabRoom.setOnClickListener { mBinding.viewPager.setCurrentItem(0) }
        // setCurrentItem also fires onPageSelected, so a tap updates the tab icons through the
        // same path as a swipe.
        mBinding.ivTabWealth.setOnClickListener { mBinding.viewPager.setCurrentItem(1) }
        mBinding.ivTabCharm.setOnClickListener { mBinding.viewPager.setCurrentItem(2) }

        // ViewPager页面切换同步Tab状态
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for swipes and for programmatic page changes alike, which keeps the tab images
            // in step with the pager.
            override fun onPageSelected(position: Int) {
                updateTabState(position)
            }
        })

        // 活动规则
        mBinding.ivRule.setOnClickListener {
            QixiRuleDialogFragment.newInstance(8)
                .show(supportFragmentManager, "QixiRuleDialog")
        }

        // 获奖名单
        mBinding.ivWinners.setOnClickListener {
            // Passes whatever bean is cached at tap time, which is null if no data has arrived
            // yet.
            val fragment = QixiWinnersDialogFragment.newInstance(mQixiActivityBean)
            fragment.show(supportFragmentManager, "QixiWinnersDialog")
        }

        // 初始默认Tab
        updateTabState(0)
    }

    override fun initData() {
        super.initData()
        // Scoped to this activity, so the same ViewModel instance is returned after a
        // configuration change.
        mViewModel = ViewModelProvider(this)[QixiViewModel::class.java]

        // 观察活动配置数据
        mViewModel.qixiData.observe(this) { bean ->
            mQixiActivityBean = bean
            // A null bean is passed on too, and the header shows the error state for it.
            updateActivityHeader(bean)
        }

        // 请求活动数据
        mViewModel.fetchQixiData(false)
    }

    /**
     * 更新Tab选中状态
     *
     * 选中Tab的图标切换为_sel版本，未选中的切换为_nor版本
     */
    private fun updateTabState(position: Int) {
        // Exactly one tab shows its selected image. A position outside 0–2 leaves all three icons
        // as they were.
        when (position) {
            0 -> {
                mBinding.ivTabRoom.setImageResource(R.mipmap.tab_qixi_room_sel)
                mBinding.ivTabWealth.setImageResource(R.mipmap.tab_qixi_wealth_nor)
                mBinding.ivTabCharm.setImageResource(R.mipmap.tab_qixi_charm_nor)
            }
            1 -> {
                mBinding.ivTabRoom.setImageResource(R.mipmap.tab_qixi_room_nor)
                mBinding.ivTabWealth.setImageResource(R.mipmap.tab_qixi_wealth_sel)
                mBinding.ivTabCharm.setImageResource(R.mipmap.tab_qixi_charm_nor)
            }
            2 -> {
                mBinding.ivTabRoom.setImageResource(R.mipmap.tab_qixi_room_nor)
                mBinding.ivTabWealth.setImageResource(R.mipmap.tab_qixi_wealth_nor)
                mBinding.ivTabCharm.setImageResource(R.mipmap.tab_qixi_charm_sel)
            }
        }
    }

    /**
     * 更新活动头部信息（状态 + 活动时间）
     *
     * @param bean QixiActivityBean，null时显示异常状态
     */
    private fun updateActivityHeader(bean: QixiActivityBean?) {
        // For null the status reads as an error and the time row is hidden. mDetailUrl keeps its
        // earlier value.
        if (bean == null) {
            mBinding.tvActivityStatus.text = "数据异常"
            mBinding.tvActivityTime.visibility = View.GONE
            return
        }

        mDetailUrl = bean.detail_url

        // 活动状态文案
        mBinding.tvActivityStatus.text = when (bean.status) {
            "running" -> "进行中"
            "not_started" -> "未开始"
            "ended" -> "活动已结束"
            "disabled" -> "活动未开启"
            else -> "未知状态"
        }

        // 活动时间
        val startAt = bean.start_at ?: ""
        val endAt = bean.end_at ?: ""
        // The row is shown when either end is known. For example, start "A" with a null end gives
        // "活动时间：A ~ ", and the row is hidden only when both are null or empty.
        if (startAt.isNotEmpty() || endAt.isNotEmpty()) {
            mBinding.tvActivityTime.visibility = View.VISIBLE
            mBinding.tvActivityTime.text = "活动时间：$startAt ~ $endAt"
        } else {
            mBinding.tvActivityTime.visibility = View.GONE
        }
    }
}
