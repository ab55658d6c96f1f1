/*
 * Shows CommonWheelDialog in a set-up Robolectric activity with a title, three options and an
 * optional preselection. It taps confirm and collects what confirmListener receives. The checks
 * cover the title shown, confirm closing the dialog, and the option the wheel starts on.
 */
package cn.lornenor.base.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.lornenor.base.R
import cn.lornenor.base.bean.PickerItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonWheelDialogTest {

    private fun options() = arrayListOf(PickerItemBean("篮球"), PickerItemBean("足球"), PickerItemBean("游泳"))

    @Test
    fun confirmHandsOnTheTextTheWheelShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<String>()
        // Preselecting 游泳, the third option, makes confirm hand back that text, the first entry in
        // picked.
        val dialog = CommonWheelDialog(activity, "运动", options(), "游泳", confirmListener = { picked += it })
        dialog.show()
        assertEquals("运动", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertFalse(dialog.isShowing)

        // Without a preselection, more than two options start on the second one.
        val fresh = CommonWheelDialog(activity, "运动", options(), null, confirmListener = { picked += it })
        fresh.show()
        fresh.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // picked holds the two confirms in order: the preselected 游泳, then 足球, the second option,
        // taken without a preselection.
        assertEquals(listOf("游泳", "足球"), picked)
    }
}
