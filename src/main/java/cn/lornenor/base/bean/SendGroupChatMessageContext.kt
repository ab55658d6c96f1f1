/*
 * Holds one piece of a group chat message's text as a parcelable span. It can build a
 * cyan-coloured copy of its text, and it reports whether the text it covers has been edited away
 * from its own text.
 */
package cn.lornenor.base.bean

import android.graphics.Color
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.span.DirtySpan
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendGroupChatMessageContext(
    var biz_id: String = "",
    var text: String = "",
    var type: Int = 0
) : Parcelable, DataBindingSpan, DirtySpan {

    val spannedName: Spannable get() {
        val name = SpannableString(text)
        name.setSpan(ForegroundColorSpan(Color.CYAN), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return name
    }

    // The span is dirty once the text it covers no longer matches its own text
    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        // A negative start or end means this span is not attached to the given text, so it counts
        // as clean.
        return start >= 0 && end >= 0 && text.subSequence(start, end).toString() != this.text
    }
}
