/*
 * Renders each reply under a comment as a single text line. A reply with no target user shows just
 * its content. Otherwise the line reads "nickname 回复 target：content", where both names are 14sp
 * grey clickable spans that open the tapped user's home page through ARouter. Taps on the row
 * layout and the avatar are registered so the parent DynamicCommentAdapter can handle them.
 */
package cn.lornenor.dynamic.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import cn.lornenor.base.bean.Children
import cn.lornenor.dynamic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.iyao.eastat.SpanFactory

import com.alibaba.android.arouter.launcher.ARouter

class DynamicCommentChildrenAdapter :
    BaseQuickAdapter<Children, BaseViewHolder>(R.layout.adapter_item_comment_children) {
    init {
        addChildClickViewIds(R.id.fatherLayout)
        addChildClickViewIds(R.id.civ_head)
    }

    override fun convert(holder: BaseViewHolder, item: Children) {
        setContent(holder.getView<TextView>(R.id.tv_content), item)

    }

    private fun setContent(textView: TextView, childrenData: Children) {
        // A `reply_user_id` of 0 means no reply target, so plain text is used and no movement
        // method is set.
        if (childrenData.reply_user_id == 0) {
            textView.text = childrenData.content
        } else {
            val spanBuilder = SpannableStringBuilder()
            var spannable =
                SpanFactory.newSpannable(childrenData.user?.nickname.toString(), childrenData)
            spannable.setSpan(
                AbsoluteSizeSpan(14, true),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 添加span
            spannable.setSpan(object : ClickableSpan() {
                // Opens the home page of the reply's author. The id is passed as a string, so a
                // null user becomes the text "null".
                override fun onClick(view: View) {
                    ARouter.getInstance()
                        .build("/moduleMe/HomePageNewActivity")
                        .withString("userId", childrenData.user?.id.toString())
                        .navigation()
                }

                // Overriding this without calling super skips ClickableSpan's default link
                // styling, including the underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.append(spannable)
            // " 回复 " is four characters long, so `length - 4` to `length` covers exactly the text
            // just appended and gives it the same 14sp size as the names.
            spanBuilder.append(" 回复 ")
                .setSpan(AbsoluteSizeSpan(14, true), spanBuilder.length - 4, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable = SpanFactory.newSpannable(childrenData.reply_user_nickname + "：", childrenData)
            spannable.setSpan(
                AbsoluteSizeSpan(14, true),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 添加span
            spannable.setSpan(object : ClickableSpan() {
                // The second name links to the reply target's id, not the author's.
                override fun onClick(view: View) {
                    ARouter.getInstance()
                        .build("/moduleMe/HomePageNewActivity")
                        .withString("userId", childrenData.reply_user_id.toString())
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.append(spannable)
            spanBuilder.append(childrenData.content)

            textView.text = spanBuilder
            // ClickableSpans respond to taps only when the TextView has a LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()

        }
    }
}
