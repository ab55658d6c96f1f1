package cn.lornenor.dynamic.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.lornenor.base.bean.Context
import cn.lornenor.base.bean.Dynamic
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A text segment of a post on the homepage list: plain text (type 1) opens the post, a mention or
 * room link goes to the list's content-type click.
 */
class ContentClickSpan(
    private val context: Context,
    private val dynamic: Dynamic,
    private val adapter: DynamicMyListAdapter
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (context.type == 1) {
            ARouter.getInstance().build("/moduleDynamic/DynamicDetailsActivity")
                .withInt("id", dynamic.id).navigation()
        } else {
            adapter.onDynamicListChildViewClick?.onContentTypeClick(context.type, context.biz_id)
        }
    }

    // super is not called, so the segment keeps its own colour and gets no underline.
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
