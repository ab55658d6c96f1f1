/*
 * Shows CommonNewsDialog through both forms of setData and taps one button in each, recording the
 * answers. One form takes a title, a message and a two-method OnClickListener. The other takes a
 * single message and a Boolean lambda. Each tap must close its dialog.
 */
package cn.lornenor.base.ui

import android.app.Activity
import android.widget.TextView
import cn.lornenor.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonNewsDialogTest {

    @Test
    fun eachButtonClosesTheDialogAndTellsWhichWasTapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val dialog = CommonNewsDialog(activity)
        dialog.setData("提示", "确定退出？", object : CommonNewsDialog.OnClickListener {
            override fun onDefineClick() {
                answers += "confirm"
            }

            override fun onCancelClick() {
                answers += "cancel"
            }
        })
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertFalse(dialog.isShowing)

        val asked = CommonNewsDialog(activity)
        // In the one-message form, the lambda receives the choice as a Boolean, and cancel is
        // expected to pass false.
        asked.setData("创建该标签？") { answers += "answer=$it" }
        asked.show()
        asked.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        assertFalse(asked.isShowing)
        // Each tap is heard once: confirm from the first dialog, false from the second.
        assertEquals(listOf("confirm", "answer=false"), answers)
    }
}
