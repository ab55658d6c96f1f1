package cn.lornenor.dynamic.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.lornenor.base.bean.Context
import cn.lornenor.base.utils.RouteUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A text segment of the post on its detail screen: a mentioned user (type 2) opens their homepage,
 * a mentioned room (type 3) is joined; plain text does nothing.
 */
class ContextClickableSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (context.type) {
            2 -> ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                .withString("userId", context.biz_id.toString())
                .navigation()

            3 -> RouteUtils.joinRoom(context.biz_id.toString())
        }
    }

    // super is not called, so the segment keeps its own colour and gets no underline.
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
