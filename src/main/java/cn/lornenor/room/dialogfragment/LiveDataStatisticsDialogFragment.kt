/*
 * Shows a dialog of live-room statistics for four periods (current, today, yesterday, this week),
 * picked by tabs. initArgs takes the room id from RoomManager, and initData passes it to the view
 * model to request the figures. The flow collector in initListener caches each returned item by
 * its key, then redraws the selected tab. Tab clicks only restyle the tabs and redraw from that
 * cache, so switching tabs never refetches. Index 0 to 3 must map to the same period in selectTab
 * and in refreshSelectedTab.
 */
package cn.lornenor.room.dialogfragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.LiveDataStatisticsItem
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogDataStatisticsBinding
import cn.lornenor.room.viewmodel.RoomToolViewModel
import java.text.DecimalFormat

class LiveDataStatisticsDialogFragment : BaseVBDialogFragment<RoomDialogDataStatisticsBinding>(R.layout.room_dialog_data_statistics) {

    private var mRoomId: String? = null
    
    private val viewModel: RoomToolViewModel by viewModels()

    private var currentSelectedIndex: Int = 0
    /**
     * The pattern groups thousands and keeps no fraction digits, so a flow of 1234567.8 is shown
     * as "1,234,568".
     */
    private val decimalFormat = DecimalFormat("#,###")

    private var thisWeekData: LiveDataStatisticsItem? = null
    private var yesterdayData: LiveDataStatisticsItem? = null

    /**
     * These four cached items stay null until a Success state carries a matching key, and a null
     * item is drawn as placeholders.
     */
    private var currentPeriodData: LiveDataStatisticsItem? = null

    private var todayData: LiveDataStatisticsItem? = null

    companion object {
        fun newInstance(): LiveDataStatisticsDialogFragment {
            return LiveDataStatisticsDialogFragment()
        }
    }

    override fun initArgs() {
        mRoomId = RoomManager.roomId
    }

    /**
     * No data is cached yet at this point, so this first draw shows "--" in every value field.
     */
    override fun initView() {
        // 默认选中「当前时段」
        selectTab(0)
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.tvTabCurrent.setOnClickListener {
            selectTab(0)
        }
        mBinding.tvTabToday.setOnClickListener {
            selectTab(1)
        }
        mBinding.tvTabYesterday.setOnClickListener {
            selectTab(2)
        }
        mBinding.tvTabWeek.setOnClickListener {
            selectTab(3)
        }

        // The Loading flag toggles the spinner, and an Error only hides it, so items cached from
        // an earlier success stay on screen.
        lifecycleScope.launchWhenCreated {
            viewModel.liveDataStatisticsFlow.collect {
                when(it) {
                    is State.Loading -> {
                        if (it.show) {
                            showLoading()
                        } else {
                            disLoading()
                        }
                    }
                    is State.Error -> {
                        disLoading()
                    }
                    is State.Success -> {
                        disLoading()
                        // A null payload or item list skips only this emission and leaves every
                        // cached item as it was.
                        val data = it.data ?: return@collect
                        val items = data.items ?: return@collect
                        // Keys other than the four known ones are ignored, and a later item with a
                        // repeated key overwrites the earlier one.
                        items.forEach { item ->
                            when (item.key) {
                                "current_period" -> currentPeriodData = item
                                "today" -> todayData = item
                                "yesterday" -> yesterdayData = item
                                "this_week" -> thisWeekData = item
                            }
                        }
                        // This redraws the tab the user is on instead of jumping back to tab 0.
                        refreshSelectedTab()
                    }
                    else -> {}
                }
            }
        }
        
    }

    override fun initData() {
        viewModel.getLiveDataStatistics(mRoomId)
    }

    override fun initDialogStyle(window: Window) {
         super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        attributes.dimAmount = 0.5f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The dialog width is 88% of the display width, e.g. 1080 px gives 950; if the display
        // can't be reached, the width becomes 0.
        val width = dialog?.window?.windowManager?.defaultDisplay?.width ?: 0
        attributes.width = (width * 0.88).toInt()
        window.attributes = attributes
    }

    /**
     * Every tab is reset first so that only one stays highlighted; an index outside 0..3
     * highlights none, and the refresh then shows placeholders.
     */
    private fun selectTab(index: Int) {
        currentSelectedIndex = index
        // 先将4个Tab全部置于未选中样式
        resetTabStyle(mBinding.tvTabCurrent)
        resetTabStyle(mBinding.tvTabYesterday)
        resetTabStyle(mBinding.tvTabToday)
        resetTabStyle(mBinding.tvTabWeek)

        // 将选中的Tab设为选中样式
        when (index) {
            0 -> setSelectedStyle(mBinding.tvTabCurrent)
            1 -> setSelectedStyle(mBinding.tvTabToday)
            2 -> setSelectedStyle(mBinding.tvTabYesterday)
            3 -> setSelectedStyle(mBinding.tvTabWeek)
        }

        // 统一根据当前选中状态刷新界面数据
        refreshSelectedTab()
    }

    /**
     * 根据当前选中的 Tab 刷新页面数据
     */
    private fun refreshSelectedTab() {
        val item = when (currentSelectedIndex) {
            0 -> currentPeriodData
            1 -> todayData
            2 -> yesterdayData
            3 -> thisWeekData
            else -> null
        }
        showData(item)
    }

    /**
     * Takes a View but styles only a TextView, so any other view is left untouched; resource 0
     * removes the background.
     */
    private fun resetTabStyle(textView: View) {
        if (textView is TextView) {
            textView.setTextColor(Color.parseColor("#6E6D8A"))
            textView.setBackgroundResource(0)
        }
    }

    private fun setSelectedStyle(textView: View) {
        if (textView is TextView) {
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.shape_bg_data_statistics_tab_selected)
        }
    }

    private fun showData(item: LiveDataStatisticsItem?) {
        if (item == null) {
            // 没有数据时显示占位内容
            mBinding.tvDateRange.text = ""
            mBinding.tvEnterRoomCount.text = "--"
            mBinding.tvPayUsersCount.text = "--"
            mBinding.tvNewPayUsersCount.text = "--"
            mBinding.tvRoomFlowValue.text = "--"
            mBinding.tvLiveDurationValue.text = "--"
            return
        }

        // This period name prefixes the three description labels below.
        val periodName = item.name ?: "当前时段"

        // 时间段文字
        mBinding.tvDateRange.text = item.range_text ?: ""

        // 数值
        mBinding.tvEnterRoomCount.text = (item.enter_user_count ?: 0).toString()
        mBinding.tvPayUsersCount.text = (item.pay_user_count ?: 0).toString()
        mBinding.tvNewPayUsersCount.text = (item.new_pay_user_count ?: 0).toString()

        // 房间流水，格式化为带逗号的数字
        val roomFlow = item.room_flow ?: 0.0
        val formattedRoomFlow = decimalFormat.format(roomFlow)
        mBinding.tvRoomFlowValue.text = formattedRoomFlow

        // 总开播时长（秒 -> 分钟），本周数据拆分为今日、昨日及其余部分分别换算后相加
        val totalLiveSeconds: Long = item.live_seconds ?: 0L
        // If today's or yesterday's item hasn't arrived yet, its seconds count as 0 here.
        val todaySeconds: Long = todayData?.live_seconds ?: 0L
        val yesterdaySeconds: Long = yesterdayData?.live_seconds ?: 0L
        
        // 计算最终直播时长
        val totalMinutes: Long = 60
        // For the weekly item, today, yesterday and the rest are each truncated to whole minutes
        // before summing. For example, a week of 500 s with today 90 s and yesterday 150 s leaves
        // 260 s and gives 1+2+4 = 7, whereas 500/60 would give 8. If today plus yesterday exceed
        // the weekly total, the plain weekly total / 60 is used.
        val minutes: Long = if (item.key == "this_week") {
            totalLiveSeconds.minus(todaySeconds).minus(yesterdaySeconds).let {
                if (it >= 0) {
                    todaySeconds.div(totalMinutes) +
                            yesterdaySeconds.div(totalMinutes) +
                            it.div(totalMinutes)
                } else {
                    totalLiveSeconds / totalMinutes
                }
            }
        } else {
            // 其他时段直接将秒换算为分钟并取整
            totalLiveSeconds / totalMinutes
        }

        mBinding.tvLiveDurationValue.text = minutes.toString()

        // 第一个卡片下的描述文字：{name}+进入房间的用户数
        mBinding.tvEnterRoomDesc.text = "${periodName}进入房间的用户数"
        // 房间流水总额卡片：{name}+流水总额
        mBinding.tvRoomFlowDesc.text = "${periodName}流水总额"
        // 开播时长卡片：{name}+总开播时长(分钟)
        mBinding.tvLiveDurationDesc.text = "${periodName}总开播时长 (分钟)"
    }


}
