package cn.lornenor.dynamic.activity

import cn.lornenor.dynamic.dialog.DynamicDetailsDialog
import com.alibaba.android.arouter.launcher.ARouter

/**
 * "Report" on another user's post: opens the report screen for its author.
 */
class DynamicReportListener(private val activity: DynamicDetailsActivity) : DynamicDetailsDialog.OnListener {
    override fun addListener() {
        ARouter.getInstance().build("/moduleNews/ChatReportActivity")
            .withString("userId", activity.dynamic?.user_id.toString())
            .navigation()
    }
}
