/*
 * Shows a room's duration records for a chosen date range, as a paged list with a total in hours
 * and minutes, plus a year/month/day picker panel for editing either end of the range. initArgs
 * reads the room id, initView seeds the range and pickers, initListener collects the view model's
 * result flow and wires refresh and load-more, and initData sends the first request. Every request
 * sends the room id, page and a "start,end" string built from commitStartTime and commitEndTime.
 * The picker lists, the page counter and selectStart are shared state between the click handlers
 * and the picker callbacks.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.MicPlaceDateBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomDurationAdapter
import cn.lornenor.room.databinding.RoomDialogDurationBinding
import cn.lornenor.room.viewmodel.RoomMicPlaceViewModel
import java.util.Calendar
import java.util.TimeZone

class RoomDurationDialogFragment : BaseVBDialogFragment<RoomDialogDurationBinding>(R.layout.room_dialog_duration) {
    /**
     * Set from RoomManager in initArgs and sent unchanged with every list request.
     */
    private var mRoomId: String? = null

    override fun initArgs() {
        mRoomId = RoomManager.roomId
    }

    val calendar: Calendar = Calendar.getInstance()
    /**
     * Both range ends are "year-month-day" strings, optionally followed by a space and more text,
     * because handleSelect splits them that way.
     */
    private var commitStartTime: String = ""
    private var commitEndTime: String = ""
    /**
     * Decides whether the sure button writes the picked date to the start or the end of the range.
     */
    private var selectStart = true
    private var adapter = RoomDurationAdapter()
    private var yearList: List<MicPlaceDateBean>? = null
    private var monthList: List<MicPlaceDateBean>? = null
    private var dayList: List<MicPlaceDateBean>? = null
    override fun initView() {
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        val currentDate = "${TimeUtils.getYear()}-${TimeUtils.getMonths()}-${TimeUtils.getDays()}"
        commitStartTime = TimeUtils.getDateStr("${TimeUtils.getYear()}-${TimeUtils.getMonths()}-${TimeUtils.getDays()}", 7).toString()
        mBinding.tvMicPlaceStartTime.text = commitStartTime
        commitEndTime = currentDate
        mBinding.tvMicPlaceEndTime.text = currentDate
        mBinding.rvRoomMicPlaceList.layoutManager = LinearLayoutManager(context)
        // Order matters: the year picker's callback dereferences monthList, and the sure button
        // reads all three lists, so each list must be built before it is used.
        setYear()
        mBinding.pvMicPlaceYear.selectedItemPosition = yearList!!.size
        setMonth(TimeUtils.getYear())
        mBinding.pvMicPlaceMonth.selectedItemPosition = monthList!!.size
        setDay(TimeUtils.getYear(), TimeUtils.getMonth())
        mBinding.pvMicPlaceDay.selectedItemPosition = dayList!!.size
        mBinding.rvRoomMicPlaceList.adapter = adapter
    }

    override fun initListener() {
        mBinding.llSelectDateStart.setOnClickListener { onViewClicked(it) }
        mBinding.llSelectDateEnd.setOnClickListener { onViewClicked(it) }
        mBinding.tvSelectCancel.setOnClickListener { onViewClicked(it) }
        mBinding.tvSelectSure.setOnClickListener { onViewClicked(it) }
        // Success responses fill the list; a Loading state whose show flag is false is the signal
        // to stop both the refresh and the load-more spinners.
        lifecycleScope.launchWhenCreated {
            viewModel.mDurationListFlow.collect {
                if (it is State.Success) {
                    val data = it.data
                    if (data != null) {
                        // Page 1 replaces the adapter contents and recomputes the total; later
                        // pages only append, so the total in their responses is not shown.
                        if (page == 1) {
                            // total_minute must be a numeric string or parseInt throws. A total of
                            // zero shows "总计0分钟". For example, 135 shows
                            // "总计2小时15分钟", and 45 shows "总计45分钟".
                            if (Integer.parseInt(data.total_minute) != 0) {
                                val totalH = Integer.parseInt(data.total_minute) / 60
                                val totalM = Integer.parseInt(data.total_minute) % 60
                                if (totalH != 0) {
                                    mBinding.tvTotalTime.text = "总计$totalH" + "小时" + totalM + "分钟"
                                } else {
                                    mBinding.tvTotalTime.text = "总计${data.total_minute}分钟"
                                }
                            } else {
                                mBinding.tvTotalTime.text = "总计${data.total_minute}分钟"
                            }
                            adapter.setNewInstance(data.list)
                        } else {
                            adapter.addData(data.list)
                        }
                        // An empty page disables further load-more until refreshList clears the
                        // flag.
                        if (data.list.isEmpty()) {
                            mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                if (it is State.Loading) {
                    if (it.show.not()) {
                        mBinding.smartRefresh.finishRefresh()
                        mBinding.smartRefresh.finishLoadMore()
                    }
                }
            }
        }
        mBinding.smartRefresh.setOnRefreshListener {
            refreshList()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            // The page number is advanced before the request, so the next Success response is
            // treated as an appended page.
            page++
            viewModel.getDurationList(mRoomId, "$commitStartTime,$commitEndTime", page)
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        attributes.dimAmount = 0.4f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Falls back to 0 if any window or display lookup is null; a 1080-pixel-wide display gives
        // a width of 950 (1080 × 0.88 = 950.4, truncated).
        val width = dialog?.window?.windowManager?.defaultDisplay?.width ?: 0
        attributes.width = (width * 0.88).toInt()
        window.attributes = attributes
    }

    override fun initData() {
        refreshList()
    }

    /**
     * Written by the picker callbacks; the sure button reads picker positions instead of these.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * One entry per year from 1900 through the current year, with the year as both text and value.
     */
    private fun getYear(): List<MicPlaceDateBean> {
        val currentYear = TimeUtils.getYear()
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 1900..currentYear) {
            list.add(MicPlaceDateBean(i.toString(), i))
        }
        return list
    }

    /**
     * Months are capped at the current month when the given year is the current year, so future
     * months cannot be picked; labels are zero-padded, e.g. 3 becomes "03".
     */
    private fun getMonth(year: Int): List<MicPlaceDateBean> {
        val list = arrayListOf<MicPlaceDateBean>()
        val currentMonth = if (year == TimeUtils.getYear())
            TimeUtils.getMonth()
        else
            12
        for (i in 1..currentMonth) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    /**
     * Uses the month's length from TimeUtils, capped at today's day for the current year and
     * month; labels are padded like the months.
     */
    private fun getDay(year: Int, month: Int): List<MicPlaceDateBean> {
        var currentDay = TimeUtils.getDaysByYearMonth(year, month)
        if (year == TimeUtils.getYear() && month == TimeUtils.getMonth()) {
            currentDay = TimeUtils.getDay()
        }
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 1..currentDay) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    private val viewModel by viewModels<RoomMicPlaceViewModel>()
    private var page = 1
    /**
     * A new year rebuilds the months, then rebuilds the days for whatever month sits at the month
     * picker's current position in the new list.
     */
    private fun setYear() {
        yearList = getYear()
        mBinding.pvMicPlaceYear.setItems(yearList) {
            year = it.date
            setMonth(year)
            setDay(year, monthList!![mBinding.pvMicPlaceMonth.selectedItemPosition].date)
        }
        mBinding.pvMicPlaceYear.notifyDataSetChanged()
    }

    private fun setMonth(year: Int) {
        monthList = getMonth(year)
        mBinding.pvMicPlaceMonth.setItems(monthList) {
            month = it.date
            // Uses the year passed to setMonth, captured by the callback, not the year field.
            setDay(year, month)
        }
        mBinding.pvMicPlaceMonth.notifyDataSetChanged()
    }

    private fun setDay(year: Int, month: Int) {
        dayList = getDay(year, month)
        mBinding.pvMicPlaceDay.setItems(dayList) {
            day = it.date
        }
        mBinding.pvMicPlaceDay.notifyDataSetChanged()
    }

    /**
     * Resets paging and clears the no-more-data flag so that load-more works again after an empty
     * page.
     */
    fun refreshList() {
        page = 1
        viewModel.getDurationList(mRoomId, "$commitStartTime,$commitEndTime", page)
        mBinding.smartRefresh.setNoMoreData(false)
    }

    /**
     * Start and end open the picker panel preloaded with that end's current date; sure writes the
     * picked date back and reloads from page 1.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_select_date_start -> {
                showSelectPanel()
                handleSelect(commitStartTime)
                mBinding.tvSelectPanelTitle.text = "开始时间选择"
                selectStart = true
            }

            R.id.ll_select_date_end -> {
                showSelectPanel()
                handleSelect(commitEndTime)
                mBinding.tvSelectPanelTitle.text = "结束时间选择"
                selectStart = false
            }

            R.id.tv_select_cancel -> {
                hideSelectPanel()
            }

            R.id.tv_select_sure -> {
                hideSelectPanel()
                // Labels are taken from the pickers' positions; month 3 and day 7 give "-03-07",
                // which matches the padding that handleSelect looks up later.
                val year = yearList!!.get(mBinding.pvMicPlaceYear.selectedItemPosition).text
                val month = monthList!!.get(mBinding.pvMicPlaceMonth.selectedItemPosition).text
                val day = dayList!!.get(mBinding.pvMicPlaceDay.selectedItemPosition).text
                val date = "$year-$month-$day"
                if (selectStart) {
                    commitStartTime = date
                    mBinding.tvMicPlaceStartTime.text = commitStartTime
                } else {
                    commitEndTime = date
                    mBinding.tvMicPlaceEndTime.text = commitEndTime
                }
                page = 1
                viewModel.getDurationList(mRoomId, "$commitStartTime,$commitEndTime", page)
            }
        }
    }

    private fun showSelectPanel() {
        mBinding.llList.setVisibility(View.GONE)
        mBinding.llSelectDate.setVisibility(View.VISIBLE)
    }

    private fun hideSelectPanel() {
        mBinding.llList.setVisibility(View.VISIBLE)
        mBinding.llSelectDate.setVisibility(View.GONE)
    }

    private fun handleSelect(selectedTime: String) {
        // Only the part before the first space is used; fewer than three "-" parts throws an index
        // error. Month and day lists are rebuilt for that date before positions are looked up, and
        // the year list is left as built.
        val times = selectedTime.split(" ").toTypedArray()
        val year = times[0].split("-").toTypedArray()[0]
        val month = times[0].split("-").toTypedArray()[1]
        val day = times[0].split("-").toTypedArray()[2]
        setMonth(year.toInt())
        setDay(year.toInt(), month.toInt())
        setSelectDate(getPos(yearList!!, year),
            getPos(monthList!!, month),
            getPos(dayList!!, day))
    }

    // Falls back to the last entry when the date is not in the list
    private fun getPos(list: List<MicPlaceDateBean>, date: String): Int {
        for (i in list.indices) {
            // Matching is by exact text, so an unpadded "3" does not match "03".
            if (date == list[i].text) {
                return i
            }
        }
        return list.size - 1
    }

    /**
     * Positions are applied directly with no range check, so callers pass indexes from getPos.
     */
    private fun setSelectDate(positionYear: Int, positionMonth: Int, positionDay: Int) {
        mBinding.pvMicPlaceYear.selectedItemPosition = positionYear
        mBinding.pvMicPlaceMonth.selectedItemPosition = positionMonth
        mBinding.pvMicPlaceDay.selectedItemPosition = positionDay
    }

    companion object {
        /**
         * Takes no arguments because the room id comes from RoomManager in initArgs.
         */
        fun newInstance(): RoomDurationDialogFragment {
            return RoomDurationDialogFragment()
        }
    }
}
