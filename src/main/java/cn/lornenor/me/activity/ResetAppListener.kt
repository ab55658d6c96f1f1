/*
 * Handles the confirm button of a CommonNewsDialog by clearing the saved ENVI_STATE preference,
 * resetting RetrofitManager and then ending the app's processes, its own last so the loop can
 * finish first; the cancel button does nothing.
 */
package cn.lornenor.me.activity

import android.app.ActivityManager
import android.content.Context.ACTIVITY_SERVICE
import android.os.Process
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.ui.CommonNewsDialog
import com.blankj.utilcode.util.SPUtils
import kotlin.system.exitProcess

class ResetAppListener(
    private val dialog: CommonNewsDialog
) : CommonNewsDialog.OnClickListener {
    override fun onDefineClick() {
        SPUtils.getInstance("Imechos").put("ENVI_STATE", "")
        RetrofitManager.setResetRetrofitManager()
        // Kill the app's other processes, then this one, so the app starts fresh.
        val am = dialog.context?.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val list = am.runningAppProcesses
        for (appProcessInfo in list) {
            if (appProcessInfo.pid != Process.myPid()) {
                Process.killProcess(appProcessInfo.pid)
            }
        }
        Process.killProcess(Process.myPid())
        // exitProcess(0) follows as a fallback should killProcess not end this process at once.
        exitProcess(0)
    }

    override fun onCancelClick() {

    }

}
