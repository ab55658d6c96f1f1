/*
 * Shows the mic place records of the current room between a start time and an end time, and lets
 * the user change either time with six cascading wheel pickers. initView sets the default range,
 * with the end at the current moment, and builds the pickers. initData and each confirmed edit
 * send the room id and both times to RoomMicPlaceViewModel. initListener collects the resulting
 * flow and passes each successful list to the adapter. Confirming a time reads each cached item
 * list at its picker's selected position, so every list must stay in step with its picker.
 */
package cn.lornenor.room.dialogfragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.MicPlaceDateBean
import cn.lornenor.base.bean.MicPlaceListBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.MicPlaceWaterAdapter
import cn.lornenor.room.databinding.RoomDialogMicPlaceV1Binding
import cn.lornenor.room.viewmodel.RoomMicPlaceViewModel
import java.util.Calendar
import java.util.TimeZone

class RoomMicPlaceDialogFragment :
    BaseVBDialogFragment<RoomDialogMicPlaceV1Binding>(R.layout.room_dialog_mic_place_v1) {

    companion object {
        private const val TAG = "RoomMicPlaceDialog"
        fun newInstance(): RoomMicPlaceDialogFragment {
            return RoomMicPlaceDialogFragment()
        }
    }

    private var mRoomId: String? = null

    /**
     * Items each picker currently shows. Only the matching set* method replaces a list, together
     * with its picker's items, so a position read from a picker indexes the right list.
     */
    private var yearList: List<MicPlaceDateBean>? = null
    private var monthList: List<MicPlaceDateBean>? = null
    private var dayList: List<MicPlaceDateBean>? = null
    private var hourList: List<MicPlaceDateBean>? = null
    private var minuteList: List<MicPlaceDateBean>? = null
    private var secondsList: List<MicPlaceDateBean>? = null
    /**
     * Last values chosen on the year, month and day wheels. The month wheel's callback passes its
     * value to setDay.
     */
    private var month: Int = 0
    private var day: Int = 0
    private var year: Int = 0
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Bounds of the queried range as "yyyy-MM-dd HH:mm:ss" text. handleSelect splits them on the
     * space, dashes and colons, so any value stored here must keep that shape.
     */
    private var commitStartTime = ""
    private var commitEndTime = ""
    /**
     * Room id is copied from RoomManager once, when the arguments are read.
     */
    override fun initArgs() {
        mRoomId = RoomManager.roomId
    }

    /**
     * Lists every year from 1900 to the current year in order, so year y sits at index y - 1900
     * (2023 at 123).
     */
    private fun getYear(): List<MicPlaceDateBean> {
        val year = TimeUtils.getYear()
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 1900..year) {
            list.add(MicPlaceDateBean(i.toString(), i))
        }
        return list
    }

    /**
     * Offers months up to the current one in the current year and all twelve in any other year.
     * Labels are zero padded, so month 5 is "05" at index 4.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getMonth(year: Int): List<MicPlaceDateBean> {
        val list = arrayListOf<MicPlaceDateBean>()
        val value = if (year == TimeUtils.getYear()) {
            TimeUtils.getMonth()
        } else {
            12
        }
        for (i in 1..value) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    /**
     * In the current year and month the day count stops at today, so no later day can be picked.
     * In any other month TimeUtils supplies the month's length. Labels are padded as in getMonth.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getDay(year: Int, month: Int): List<MicPlaceDateBean> {
        var value = TimeUtils.getDaysByYearMonth(year, month)
        if (year == TimeUtils.getYear() && month == TimeUtils.getMonth()) {
            value = TimeUtils.getDay()
        }
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 1..value) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    /**
     * Always returns 0 to 23 with two-digit labels whatever the argument is; getMinute and
     * getSeconds do the same for 0 to 59.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getHour(day: Int): List<MicPlaceDateBean> {
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 0..23) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    private fun getMinute(hour: Int): List<MicPlaceDateBean> {
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 0..59) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    private fun getSeconds(minute: Int): List<MicPlaceDateBean> {
        val list = arrayListOf<MicPlaceDateBean>()
        for (i in 0..59) {
            if (i <= 9) {
                list.add(MicPlaceDateBean("0$i", i))
            } else {
                list.add(MicPlaceDateBean(i.toString(), i))
            }
        }
        return list
    }

    /**
     * Each set* method replaces its list and picker items and registers a selection callback that
     * rebuilds the pickers below it. Choosing a year refreshes months and days, a day refreshes
     * hours, and so on down to seconds.
     */
    private fun setYear() {
        yearList = getYear()
        mBinding.pvMicPlaceYear.setItems(yearList) {
            year = it.date
            setMonth(year)
            // Reads the month wheel's current position against the freshly built monthList to
            // choose the month for the new day list.
            setDay(year, monthList!![mBinding.pvMicPlaceMonth.selectedItemPosition].date)
        }
        mBinding.pvMicPlaceYear.notifyDataSetChanged()
    }

    private fun setMonth(year: Int) {
        monthList = getMonth(year)
        mBinding.pvMicPlaceMonth.setItems(monthList) {
            month = it.date
            setDay(year, month)
        }
        mBinding.pvMicPlaceMonth.notifyDataSetChanged()
    }

    private fun setDay(year: Int, month: Int) {
        dayList = getDay(year, month)
        mBinding.pvMicPlaceDay.setItems(dayList) {
            day = it.date
            setHour(day)
        }
        mBinding.pvMicPlaceDay.notifyDataSetChanged()
    }

    private fun setHour(day: Int) {
        hourList = getHour(day)
        mBinding.pvMicPlaceHour.setItems(hourList) {
            setMinute(it.date)
        }
        mBinding.pvMicPlaceHour.notifyDataSetChanged()
    }

    private fun setMinute(hour: Int) {
        minuteList = getMinute(hour)
        mBinding.pvMicPlaceMinute.setItems(minuteList) {
            setSeconds(it.date)
        }
        mBinding.pvMicPlaceMinute.notifyDataSetChanged()
    }

    private fun setSeconds(minute: Int) {
        secondsList = getSeconds(minute)
        mBinding.pvMicPlaceSeconds.setItems(secondsList) {}
        mBinding.pvMicPlaceSeconds.notifyDataSetChanged()
    }

    /**
     * True while the panel edits the start time and false for the end time. It is set when a date
     * row is tapped and read when the choice is confirmed.
     */
    private var selectStart = true
    private var adapter = MicPlaceWaterAdapter()

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val yearStr = TimeUtils.getYear().toString()
        val months = TimeUtils.getMonths()
        val days = TimeUtils.getDays()
        val hour = TimeUtils.getFormatterHour()
        val minute = TimeUtils.getFormatterMinute()
        val seconds = TimeUtils.getFormatterSeconds()
        // The default end is the current moment. The start keeps the same clock time on a date
        // that TimeUtils.getDateStr derives from today's date and 7.
        val endTime = "$yearStr-$months-$days $hour:$minute:$seconds"
        commitStartTime =
            TimeUtils.getDateStr("$yearStr-$months-$days", 7) + " $hour:$minute:$seconds"
        commitEndTime = endTime
        mBinding?.apply {

            tvMicPlaceStartTime.text = commitStartTime
            tvMicPlaceEndTime.text = endTime
            rvRoomMicPlaceList.layoutManager = LinearLayoutManager(context)


            // Pickers are built in cascade order from today's date parts, so each list exists
            // before its picker's position is set.
            setYear()
            pvMicPlaceYear.selectedItemPosition = yearList!!.size
            setMonth(TimeUtils.getYear())
            pvMicPlaceMonth.selectedItemPosition = monthList!!.size
            setDay(TimeUtils.getYear(), TimeUtils.getMonth())
            pvMicPlaceDay.selectedItemPosition = dayList!!.size
            setHour(TimeUtils.getDay())
            pvMicPlaceHour.selectedItemPosition = hourList!!.size
            setMinute(TimeUtils.getNewHour())
            pvMicPlaceMinute.selectedItemPosition = minuteList!!.size
            setSeconds(TimeUtils.getMinute())
            pvMicPlaceSeconds.selectedItemPosition = secondsList!!.size

            rvRoomMicPlaceList.adapter = adapter
        }


    }


    override fun initListener() {
        mBinding?.apply {
            llSelectDateStart.setOnClickListener { onViewClicked(it) }
            llSelectDateEnd.setOnClickListener { onViewClicked(it) }
            tvSelectCancel.setOnClickListener { onViewClicked(it) }
            tvSelectSure.setOnClickListener { onViewClicked(it) }
        }

        // Only State.Success results reach the list; other states are dropped here.
        lifecycleScope.launchWhenCreated {
            viewModel.micPlaceListFlow.collect {
                if (it is State.Success) {
                    refreshList(it.data.toMutableList())
                }
            }
        }
    }

    private val viewModel: RoomMicPlaceViewModel by viewModels()

    /**
     * Centres the dialog and dims the content behind it to 40%.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        val wlp = window.attributes
        wlp.dimAmount = 0.4f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The dialog is 88% of the display width, truncated, so a 1080 px display gives 950 px.
        // With no display the width falls back to 0.
        val width = dialog?.window?.windowManager?.defaultDisplay?.width ?: 0
        wlp.width = (width * 0.88).toInt()
        window.attributes = wlp
    }

    /**
     * Loads the first list using the range set in initView and the room id read in initArgs.
     */
    override fun initData() {
        viewModel.getMicPlaceList(mRoomId, commitStartTime, commitEndTime)
    }

    /**
     * Replaces the adapter's items with the new list rather than appending to them.
     */
    fun refreshList(list: MutableList<MicPlaceListBean>) {
        adapter.setNewInstance(list)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_select_date_start -> {
                showSelectPanel()
                // Moves the pickers to the time being edited before the panel is used, so
                // confirming without changes keeps that value.
                handleSelect(commitStartTime)
                mBinding!!.tvSelectPanelTitle.text = "开始时间选择"
                selectStart = true
            }
            R.id.ll_select_date_end -> {
                showSelectPanel()
                handleSelect(commitEndTime)
                mBinding!!.tvSelectPanelTitle.text = "结束时间选择"
                selectStart = false
            }
            R.id.tv_select_cancel -> {
                hideSelectPanel()
            }
            R.id.tv_select_sure -> {
                hideSelectPanel()
                // Builds the chosen time from the picker labels, which are already zero padded.
                // For example, 2023, 05, 09, 08, 30 and 15 become "2023-05-09 08:30:15".
                val dateStr = yearList!![mBinding!!.pvMicPlaceYear.selectedItemPosition].text
                val monthStr = monthList!![mBinding!!.pvMicPlaceMonth.selectedItemPosition].text
                val dayStr = dayList!![mBinding!!.pvMicPlaceDay.selectedItemPosition].text
                val hourStr = hourList!![mBinding!!.pvMicPlaceHour.selectedItemPosition].text
                val minuteStr = minuteList!![mBinding!!.pvMicPlaceMinute.selectedItemPosition].text
                val secondsStr =
                    secondsList!![mBinding!!.pvMicPlaceSeconds.selectedItemPosition].text
                val dateTime =
                    "$dateStr-$monthStr-$dayStr $hourStr:$minuteStr:$secondsStr"
                if (selectStart) {
                    commitStartTime = dateTime
                    mBinding!!.tvMicPlaceStartTime.text = commitStartTime
                } else {
                    commitEndTime = dateTime
                    mBinding!!.tvMicPlaceEndTime.text = commitEndTime
                }
                // Both bounds are always sent, so editing one time queries again with the other
                // one unchanged.
                viewModel.getMicPlaceList(mRoomId, commitStartTime, commitEndTime)
            }
        }
    }

    /**
     * The date panel and the list share the dialog space, and each toggle leaves exactly one of
     * them visible.
     */
    private fun showSelectPanel() {
        mBinding!!.llList.visibility = View.GONE
        mBinding!!.llSelectDate.visibility = View.VISIBLE
    }

    private fun hideSelectPanel() {
        mBinding!!.llList.visibility = View.VISIBLE
        mBinding!!.llSelectDate.visibility = View.GONE
    }

    // Moves the pickers to the parts of a "yyyy-MM-dd HH:mm:ss" time.
    private fun handleSelect(selectedTime: String) {
        // Expects one space, two dashes and two colons. Fewer parts cause an index error, and a
        // non-numeric year or month throws on toInt.
        val dateTimeArray = selectedTime.split(" ").toTypedArray()
        val dateAll = dateTimeArray[0].split("-")[0]
        val dateMonth = dateTimeArray[0].split("-")[1]
        val dateDay = dateTimeArray[0].split("-")[2]
        val timeHour = dateTimeArray[1].split(":")[0]
        val timeMinute = dateTimeArray[1].split(":")[1]
        val timeSeconds = dateTimeArray[1].split(":")[2]
        // For "2023-05-09 08:30:15" the positions come out as 123, 4, 8, 8, 30 and 15.
        val yearPos = getPos(yearList, dateAll)
        // The month and day lists depend on the year and month, so they are rebuilt before their
        // positions are looked up. The hour, minute and second lists never change and are used as
        // they are.
        setMonth(dateAll.toInt())
        val monthPos = getPos(monthList, dateMonth)
        setDay(dateAll.toInt(), dateMonth.toInt())
        val dayPos = getPos(dayList, dateDay)
        val hourPos = getPos(hourList, timeHour)
        val minutePos = getPos(minuteList, timeMinute)
        val secondsPos = getPos(secondsList, timeSeconds)

        setSelectDate(yearPos, monthPos, dayPos, hourPos, minutePos, secondsPos)
    }

    // Falls back to the last item when the text isn't in the list.
    private fun getPos(list: List<MicPlaceDateBean>?, date: String): Int {
        // Matches labels as exact text, so "5" does not match "05" and falls back to the last
        // item. An empty list gives -1.
        val num = list!!.size
        for (i in 0 until num) {
            if (date == list[i].text) {
                return i
            }
        }
        return list.size - 1
    }

    /**
     * Only moves the six pickers and rebuilds no lists, so callers must rebuild the month and day
     * lists first, as handleSelect does.
     */
    private fun setSelectDate(
        yearPos: Int,
        monthPos: Int,
        dayPos: Int,
        hourPos: Int,
        minutePos: Int,
        secondsPos: Int
    ) {
        mBinding!!.pvMicPlaceYear.selectedItemPosition = yearPos
        mBinding!!.pvMicPlaceMonth.selectedItemPosition = monthPos
        mBinding!!.pvMicPlaceDay.selectedItemPosition = dayPos
        mBinding!!.pvMicPlaceHour.selectedItemPosition = hourPos
        mBinding!!.pvMicPlaceMinute.selectedItemPosition = minutePos
        mBinding!!.pvMicPlaceSeconds.selectedItemPosition = secondsPos
    }
}
