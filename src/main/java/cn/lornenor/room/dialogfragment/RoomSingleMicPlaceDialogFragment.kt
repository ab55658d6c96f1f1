/*
 * Presents a bottom dialog that shows one count for the current room over a start–end time range,
 * and lets the user change either end with six wheel pickers. initView fills the default start and
 * end strings and builds the wheels, initData requests the list for that range, and the flow
 * collected in initListener feeds refreshList, which writes the count. Tapping a start or end row
 * swaps the list area for the picker panel, preloaded from that time. Confirming writes the wheel
 * texts back into commitStartTime or commitEndTime and requests again. The wheel lists are shared
 * state: each wheel's callback rebuilds the list of the wheel below it.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.MicPlaceDateBean
import cn.lornenor.base.bean.MicPlaceListBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.MicPlaceWaterAdapter
import cn.lornenor.room.databinding.RoomDialogSingleMicPlaceV1Binding
import cn.lornenor.room.viewmodel.RoomMicPlaceViewModel
import java.util.Calendar
import java.util.TimeZone

class RoomSingleMicPlaceDialogFragment :
    BaseVBDialogFragment<RoomDialogSingleMicPlaceV1Binding>(R.layout.room_dialog_single_mic_place_v1){
    companion object {
        private const val TAG = "RoomMicPlaceDialog"
        /**
         * Takes no arguments; the room id is read from RoomManager in initArgs instead.
         */
        fun newInstance(): RoomSingleMicPlaceDialogFragment {
            return RoomSingleMicPlaceDialogFragment()
        }
    }

    private val viewModel by viewModels<RoomMicPlaceViewModel>()

    /**
     * Last values picked on the year, month and day wheels, written only by the wheel callbacks;
     * the confirm handler reads wheel positions, not these fields.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Current contents of each wheel, replaced whenever the matching set function runs; the
     * confirm handler and getPos index into them by wheel position, so each must match the list
     * last given to its wheel.
     */
    private var yearList: List<MicPlaceDateBean>? = null
    private var monthList: List<MicPlaceDateBean>? = null
    private var dayList: List<MicPlaceDateBean>? = null
    private var hourList: List<MicPlaceDateBean>? = null
    private var minuteList: List<MicPlaceDateBean>? = null
    private var secondsList: List<MicPlaceDateBean>? = null

    val calendar: Calendar = Calendar.getInstance()
    /**
     * Range strings in the form year-month-day hour:minute:second; handleSelect parses exactly
     * this shape, and both are sent unchanged to getMicPlaceList.
     */
    private var commitStartTime = ""
    private var commitEndTime = ""
    /**
     * Chooses whether confirming the picker overwrites the start time (true) or the end time
     * (false).
     */
    private var selectStart = true
    /**
     * Stays null if RoomManager has no room id, and is passed on to the view model as is.
     */
    private var mRoomId:String? = null

    override fun initArgs() {
        mRoomId = RoomManager.roomId
    }
    override fun initView() {
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val year = TimeUtils.getYear().toString()
        val month = TimeUtils.getMonths()
        val day = TimeUtils.getDays()
        val hour = TimeUtils.getFormatterHour()
        val minute = TimeUtils.getFormatterMinute()
        val second = TimeUtils.getFormatterSeconds()
        // Built from the year, month, day and time of day given by TimeUtils, so the default range
        // ends at that moment.
        val endTime = "$year-$month-$day $hour:$minute:$second"
        // Start time defaults to the date returned by getDateStr(today, 7) at the current time of day
        commitStartTime = TimeUtils.getDateStr("$year-$month-$day",7) + " " + hour+":"+minute+":"+second
        commitEndTime = endTime
        mBinding.tvMicPlaceStartTime.text = commitStartTime
        mBinding.tvMicPlaceEndTime.text = endTime
        // Wheels are built top-down for the year, month and day from TimeUtils, so the month and
        // day lists stop at that date.
        setYear()
        mBinding.pvMicPlaceYear.selectedItemPosition = yearList!!.size
        setMonth(TimeUtils.getYear())
        mBinding.pvMicPlaceMonth.selectedItemPosition = monthList!!.size
        setDay(TimeUtils.getYear(), TimeUtils.getMonth())
        mBinding.pvMicPlaceDay.selectedItemPosition = dayList!!.size
        setHour(TimeUtils.getDay())
        mBinding.pvMicPlaceHour.selectedItemPosition = hourList!!.size
        setMinute(TimeUtils.getNewHour())
        mBinding.pvMicPlaceMinute.selectedItemPosition = minuteList!!.size
        setSeconds(TimeUtils.getMinute())
        mBinding.pvMicPlaceSeconds.selectedItemPosition = secondsList!!.size
    }

    override fun initListener() {
        // All four views share one click handler that branches on view id.
        mBinding.llSelectDateStart.setOnClickListener { onViewClicked(it!!) }
        mBinding.llSelectDateEnd.setOnClickListener { onViewClicked(it!!) }
        mBinding.tvSelectCancel.setOnClickListener { onViewClicked(it!!) }
        mBinding.tvSelectSure.setOnClickListener { onViewClicked(it!!) }

        // Only Success states reach refreshList; any other state leaves the shown count unchanged.
        // launchWhenCreated suspends the collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.micPlaceListFlow.collect {
                if(it is State.Success){
                    refreshList(it.data)
                }
            }
        }
    }

    /**
     * Full-width, content-height window pinned to the bottom edge with a 0.4 dim behind it; the
     * edited attributes are written back after setLayout and setGravity.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        val params = window.attributes
        params.dimAmount = 0.4f
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        window.attributes = params
    }

    /**
     * Requests the list for whatever commitStartTime and commitEndTime hold at this point; later
     * requests come only from the confirm button.
     */
    override fun initData() {
        viewModel.getMicPlaceList(mRoomId,commitStartTime,commitEndTime)

    }

    /**
     * Entries run from 1900 to the current year inclusive, so the list has currentYear − 1899
     * items, each text being the unpadded year.
     */
    private fun getYear(): List<MicPlaceDateBean> {
        val currentYear = TimeUtils.getYear() //获取系统时间的年
        val list: MutableList<MicPlaceDateBean> = ArrayList()
        for (i in 1900..currentYear) {
            list.add(MicPlaceDateBean(i.toString(), i))
        }
        return list
    }

    /**
     * For the current year the list stops at the current month, otherwise it has all 12; texts are
     * zero-padded, e.g. month 3 becomes "03" with date 3.
     */
    private fun getMonth(year: Int): List<MicPlaceDateBean> {
        val currentMonth = if (year == TimeUtils.getYear()) {
            TimeUtils.getMonth() //获取系统时间的月
        } else {
            12
        }
        val list: MutableList<MicPlaceDateBean> = ArrayList()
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
     * Length is the month's day count from TimeUtils, cut down to today's day when year and month
     * are the current ones, so later days cannot be picked; texts are zero-padded like months.
     */
    private fun getDay(year: Int, month: Int): List<MicPlaceDateBean> {
        var currentDay = TimeUtils.getDaysByYearMonth(year, month)
        if (year == TimeUtils.getYear() && month == TimeUtils.getMonth()) {
            currentDay = TimeUtils.getDay() //获取系统时间的日
        }
        val list: MutableList<MicPlaceDateBean> = ArrayList()
        for (i in 1..currentDay) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    /**
     * Builds 24 entries, "00" through "23", because the range is exclusive.
     */
    private fun getHour(day: Int): List<MicPlaceDateBean> {
        val currentHour = 24
        val list: MutableList<MicPlaceDateBean> = ArrayList()
        for (i in 0 until currentHour) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    /**
     * Always 60 zero-padded entries, "00" to "59"; getSeconds builds the same list.
     */
    private fun getMinute(hour: Int): List<MicPlaceDateBean> {
        val currentMinute = 60
        val list: MutableList<MicPlaceDateBean> = ArrayList()
        for (i in 0 until currentMinute) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    private fun getSeconds(minute: Int): List<MicPlaceDateBean> {
        val currentSeconds = 60
        val list: MutableList<MicPlaceDateBean> = ArrayList()
        for (i in 0 until currentSeconds) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }


    /**
     * Choosing a year rebuilds the month and day lists; hours, minutes and seconds rebuild only
     * when the wheel above them changes.
     */
    private fun setYear() {
        yearList = getYear()
        mBinding.pvMicPlaceYear.setItems(yearList) { item ->
                year = item.date
                setMonth(year)
                // The month wheel may still point past the end of a shorter rebuilt list; clamping
                // keeps the index valid, e.g. position 11 with a 3-item list becomes 2.
                val monthPos = mBinding.pvMicPlaceMonth.selectedItemPosition.coerceIn(0, monthList!!.size - 1)
                setDay(year, monthList!![monthPos].date)
        }
        mBinding.pvMicPlaceYear.notifyDataSetChanged()
    }

    private fun setMonth(year: Int) {
        monthList = getMonth(year)
        // The callback uses this function's year parameter, not the year field, so the day list
        // follows the year this month list was built for.
        mBinding.pvMicPlaceMonth.setItems(monthList) { item ->
                month = item.date
                setDay(
                     year,
                     month
                )
        }
        mBinding.pvMicPlaceMonth.notifyDataSetChanged()
    }

    private fun setDay(year: Int, month: Int) {
        dayList = getDay(year, month)
        // Picking a day rebuilds the hour wheel; minutes and seconds keep their lists until an
        // hour is picked.
        mBinding.pvMicPlaceDay.setItems(dayList) { item ->
                day = item.date
                setHour( day)
        }
        mBinding.pvMicPlaceDay.notifyDataSetChanged()
    }

    private fun setHour(day: Int) {
        hourList = getHour(day)
        // Selecting an hour rebuilds only the minute wheel.
        mBinding.pvMicPlaceHour.setItems(hourList) { item ->
                setMinute( item.date
                )
        }
        mBinding.pvMicPlaceHour.notifyDataSetChanged()
    }

    private fun setMinute(hour: Int) {
        minuteList = getMinute(hour)
        mBinding.pvMicPlaceMinute.setItems(minuteList) { item ->
                setSeconds(item.date
                )
        }
        mBinding.pvMicPlaceMinute.notifyDataSetChanged()
    }

    private fun setSeconds(minute: Int) {
        secondsList = getSeconds(minute)
        // Seconds are the last wheel, so picking one triggers nothing.
        mBinding.pvMicPlaceSeconds.setItems(secondsList) { item -> }
        mBinding.pvMicPlaceSeconds.notifyDataSetChanged()
    }

    private var adapter = MicPlaceWaterAdapter()
    /**
     * Shows the total of the first entry whose pit_name equals the fixed literal; a null list, no
     * match or a null total each show "0".
     */
    fun refreshList(list: List<MicPlaceListBean>?) {
        var bean: MicPlaceListBean? = null
        if (null != list) {
            for (bean1 in list) {
                if ("主持" == bean1.pit_name) {
                    bean = bean1
                    break
                }
            }
        }
        mBinding.tvNumber.text = bean?.total ?: "0"
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            // Preloads the wheels from the stored start time before the panel is used, and marks
            // that the next confirm writes the start time.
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
            // Cancel only hides the panel; the stored times and their shown texts stay as they
            // were.
            R.id.tv_select_cancel -> hideSelectPanel()
            R.id.tv_select_sure -> {
                hideSelectPanel()
                // The string is rebuilt from each wheel's position in its current list, giving the
                // same year-month-day hour:minute:second shape that handleSelect parses later.
                val selectedTime = yearList!![mBinding.pvMicPlaceYear.selectedItemPosition].text + "-" +
                        monthList!![mBinding.pvMicPlaceMonth.selectedItemPosition].text + "-" +
                        dayList!![mBinding.pvMicPlaceDay.selectedItemPosition].text + " "+
                        hourList!![mBinding.pvMicPlaceHour.selectedItemPosition].text + ":" +
                        minuteList!![mBinding.pvMicPlaceMinute.selectedItemPosition].text+":" +
                        secondsList!![mBinding.pvMicPlaceSeconds.selectedItemPosition].text
                if (selectStart) {
                    commitStartTime = selectedTime
                    mBinding.tvMicPlaceStartTime.text = commitStartTime
                } else {
                    commitEndTime = selectedTime
                    mBinding.tvMicPlaceEndTime.text = commitEndTime
                }
                // Every confirm requests again with both ends, even when only one of them changed.
                viewModel.getMicPlaceList(mRoomId,commitStartTime,commitEndTime)
            }
        }
    }

    private fun showSelectPanel() {
        mBinding.llList.visibility = View.GONE
        mBinding.llSelectDate.visibility = View.VISIBLE
    }

    private fun hideSelectPanel() {
        mBinding.llList.visibility = View.VISIBLE
        mBinding.llSelectDate.visibility = View.GONE
    }

    /**
     * Expects exactly one space, then three dash-separated and three colon-separated parts; other
     * shapes make the indexing or toInt throw.
     */
    private fun handleSelect(selectedTime: String) {
        val split = selectedTime.split(" ").toTypedArray()
        val year = split[0].split("-").toTypedArray()[0]
        val month = split[0].split("-").toTypedArray()[1]
        val day = split[0].split("-").toTypedArray()[2]
        val hour = split[1].split(":").toTypedArray()[0]
        val minute = split[1].split(":").toTypedArray()[1]
        val seconds = split[1].split(":").toTypedArray()[2]
        // Positions are looked up in month and day lists rebuilt for the parsed year and month.
        setMonth(year.toInt())
        setDay(year.toInt(), month.toInt())
        // Hour, minute and second lists are not rebuilt here because their contents never vary.
        setSelectDate(
            getPos(yearList, year), getPos(
                monthList, month
            ), getPos(dayList, day),getPos(hourList, hour),getPos(minuteList, minute),
            getPos(secondsList, seconds)
        )
    }

    /**
     * Matches by exact text, so zero padding must agree: in a "00"–"59" list "07" gives 7, but "7"
     * falls back to the last index, 59. An empty list gives -1.
     */
    private fun getPos(list: List<MicPlaceDateBean>?, date: String): Int {
        for (i in list!!.indices) {
            if (date == list[i].text) {
                return i
            }
        }
        return list.size - 1
    }

    /**
     * Applies the positions top-down, from year to seconds.
     */
    private fun setSelectDate(year: Int, month: Int, day: Int,hour: Int,minute: Int,seconds: Int) {
        mBinding.pvMicPlaceYear.selectedItemPosition = year
        mBinding.pvMicPlaceMonth.selectedItemPosition = month
        mBinding.pvMicPlaceDay.selectedItemPosition = day
        mBinding.pvMicPlaceHour.selectedItemPosition = hour
        mBinding.pvMicPlaceMinute.selectedItemPosition = minute
        mBinding.pvMicPlaceSeconds.selectedItemPosition = seconds
    }


}
