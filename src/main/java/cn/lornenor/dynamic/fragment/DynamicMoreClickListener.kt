/*
 * Dialog callback for a post's more menu. Its one action opens the chat report screen, passing the
 * post author's user id as a string.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.bean.Dynamic
import cn.lornenor.dynamic.dialog.DynamicDetailsDialog
import com.alibaba.android.arouter.launcher.ARouter

class DynamicMoreClickListener(private val dynamic: Dynamic) : DynamicDetailsDialog.OnListener {
    override fun addListener() {
        ARouter.getInstance().build("/moduleNews/ChatReportActivity")
            .withString("userId", dynamic.user_id.toString())
            .navigation()
    }
}
