package cn.lornenor.base.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

/**
 * Shows dialog fragments (often straight from a route's navigation()) tagged with their class
 * name, so that dismissDialogFragment can close the shown one when handed a fresh instance of the
 * same class. Anything that is not a DialogFragment is ignored.
 */
object DialogUtils {

    private fun topFragmentManager(): FragmentManager? {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return null
        if (activity.isFinishing || activity.isDestroyed) return null
        return activity.supportFragmentManager
    }

    @JvmStatic
    fun showDialogFragment(dialog: Any?) {
        val fm = topFragmentManager() ?: return
        showDialogFragment(dialog, fm)
    }

    @JvmStatic
    fun showDialogFragment(dialog: Any?, fm: FragmentManager) {
        if (dialog !is DialogFragment) return
        if (fm.isDestroyed || dialog.isAdded) return
        val tag = dialog.javaClass.name
        if (fm.isStateSaved) {
            fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        } else {
            dialog.show(fm, tag)
        }
    }

    @JvmStatic
    fun dismissDialogFragment(dialog: Any?) {
        if (dialog !is DialogFragment) return
        val fm = topFragmentManager() ?: return
        (fm.findFragmentByTag(dialog.javaClass.name) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * The not-enough-balance dialog, which leads to recharge.
     */
    @JvmStatic
    fun showNoBalance() {
        showDialogFragment(ARouter.getInstance().build("/moduleBase/NoBalanceDialog").navigation())
    }

    /**
     * The user card of userId.
     */
    @JvmStatic
    fun showUserCard(userId: String?) {
        showDialogFragment(
            ARouter.getInstance().build("/moduleRoom/UserInfoDialogFragment")
                .withString("userId", userId)
                .navigation()
        )
    }
}
