/*
 * Shows a DialogFragment through DialogUtils on a set-up FragmentActivity, then closes it again
 * with another instance of the same class. Presence is checked by a tag equal to the dialog
 * class's name. The main looper is idled after each call because the fragment transactions are
 * committed through it.
 */
package cn.lornenor.base.utils

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogUtilsTest {

    class NoticeDialog : DialogFragment()

    @Test
    fun aFreshInstanceClosesTheShownDialogOfItsClass() {
        // as at the app's start, where blankj's Utils tracks the activities for getTopActivity
        Utils.init(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        /**
         * showDialogFragment is expected to add the dialog under its class name as tag, which both
         * lookups below use.
         */
        DialogUtils.showDialogFragment(NoticeDialog(), fm)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fm.findFragmentByTag(NoticeDialog::class.java.name))

        // callers dismiss with a new instance, as a route's navigation() returns one
        DialogUtils.dismissDialogFragment(NoticeDialog())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag(NoticeDialog::class.java.name))
    }
}
