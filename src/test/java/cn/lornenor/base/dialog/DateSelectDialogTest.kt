/*
 * Gives DateSelectDialog a date through setData, shows it and taps confirm. The year, month and
 * day that OnSelectDate hands back are collected as year-month-day strings.
 */
package cn.lornenor.base.dialog

import android.app.Activity
import android.view.View
import cn.lornenor.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateSelectDialogTest {

    @Test
    fun theBirthdayComesBackAsItWasShownAndDaysFollowTheMonth() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dates = mutableListOf<String>()
        val dialog = DateSelectDialog(activity)
        dialog.setmOnSelectDate(object : DateSelectDialog.OnSelectDate {
            override fun selectDate(year: String, month: String, day: String) {
                dates += "$year-$month-$day"
            }
        })
        // The single-digit month 5 is expected back padded as 05, while day 31 is valid in May and
        // stays 31.
        dialog.setData("1995", "5", "31")
        dialog.show()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()

        // February 2001 has 28 days, so the 30th is held at the 28th.
        dialog.setData("2001", "02", "30")
        // The same dialog is shown again after its first confirm, so the second result comes from
        // the data set just before.
        dialog.show()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(listOf("1995-05-31", "2001-02-28"), dates)
    }
}
