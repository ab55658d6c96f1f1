/*
 * Builds the picker lists once, at construction: years from FIRST_YEAR to the current year, and
 * months and days as two-digit labels. Each wheel position therefore turns into a value by a plain
 * offset: year = 1950 + position, and month or day = position + 1. Changing the year or month
 * wheel calls updateDays, which rebuilds the day list for that month and puts the day wheel back
 * on its old position. setData and setYearSelect move the wheels in the same order (year and
 * month, then updateDays, then day), so the day is picked from the matching list.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.bean.PickerItemBean
import cn.lornenor.base.databinding.DialogDateSelectBinding
import java.util.Calendar

/**
 * Birthday picker: year, month and day wheels (the days follow the chosen year and month). Confirm
 * hands the date to [OnSelectDate] as two-digit month and day, e.g. "2000", "01", "09".
 */
class DateSelectDialog(context: Context) : BaseDialog<DialogDateSelectBinding>(context) {

    private var mOnSelectDate: OnSelectDate? = null
    /**
     * Read once, so the year list and the default age stay fixed while the dialog lives.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private val years = (FIRST_YEAR..currentYear).map { PickerItemBean(it.toString()) }
    private val months = (1..12).map { PickerItemBean(twoDigits(it)) }

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_selected_picker_view)
        mBinding.pickerYear.selectedItemDrawable = drawable
        mBinding.pickerMonth.selectedItemDrawable = drawable
        mBinding.pickerDay.selectedItemDrawable = drawable
        mBinding.pickerYear.setItems(years) { updateDays() }
        mBinding.pickerMonth.setItems(months) { updateDays() }
        setYearSelect()
    }

    override fun getLayoutId(): Int = R.layout.dialog_date_select

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            // Year and month text come from the lists, but the day label is rebuilt from its
            // position: position 8 gives twoDigits(9), "09".
            mOnSelectDate?.selectDate(
                years[mBinding.pickerYear.selectedItemPosition].text,
                months[mBinding.pickerMonth.selectedItemPosition].text,
                twoDigits(mBinding.pickerDay.selectedItemPosition + 1)
            )
            dismiss()
        }
    }

    override fun initData() {
    }

    fun setmOnSelectDate(onSelectDate: OnSelectDate) {
        mOnSelectDate = onSelectDate
    }

    /** Shows the given date; a part that is not a number leaves that wheel where it is. */
    fun setData(year: String, month: String, day: String) {
        // Turns the year into a list position: "1995" becomes 45.
        year.trim().toIntOrNull()?.let { mBinding.pickerYear.selectedItemPosition = it - FIRST_YEAR }
        month.trim().toIntOrNull()?.let { mBinding.pickerMonth.selectedItemPosition = it - 1 }
        updateDays()
        day.trim().toIntOrNull()?.let { mBinding.pickerDay.selectedItemPosition = it - 1 }
    }

    /** Without a birthday the wheels start on 1 January, [DEFAULT_AGE] years ago. */
    fun setYearSelect() {
        mBinding.pickerYear.selectedItemPosition = currentYear - DEFAULT_AGE - FIRST_YEAR
        mBinding.pickerMonth.selectedItemPosition = 0
        updateDays()
        mBinding.pickerDay.selectedItemPosition = 0
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        // Clearing drops the current time fields, and day 1 keeps a lenient Calendar from spilling
        // into the next month; year position 50 with month position 1 is February 2000, so
        // getActualMaximum returns 29.
        calendar.clear()
        // The month position passes unchanged, since Calendar months start at 0, as the list does.
        calendar.set(FIRST_YEAR + mBinding.pickerYear.selectedItemPosition, mBinding.pickerMonth.selectedItemPosition, 1)
        val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val selectedDay = mBinding.pickerDay.selectedItemPosition
        // A day change affects no other wheel, so its callback is empty.
        mBinding.pickerDay.setItems((1..dayCount).map { PickerItemBean(twoDigits(it)) }) {}
        mBinding.pickerDay.selectedItemPosition = selectedDay
    }

    interface OnSelectDate {
        fun selectDate(year: String, month: String, day: String)
    }

    companion object {
        private const val FIRST_YEAR = 1950
        private const val DEFAULT_AGE = 20

        private fun twoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()
    }
}
