/*
 * A Parcelable item that also serves as a span inside Spannable text; spannedName builds a new
 * cyan copy of text on each access, and isDirty checks the spanned characters against text.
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
data class Context(
    var biz_id: Int = 0,
    var id: Int = 0,
    var text: String = "",
    var type: Int = 0,
    var topic_id:Int = 0,
) : Parcelable, DataBindingSpan, DirtySpan {

    val spannedName: Spannable get() {
        val string = SpannableString(text)
        string.setSpan(
            ForegroundColorSpan(Color.CYAN),
            0,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    override fun isDirty(text: Spannable): Boolean {
        val spanStart = text.getSpanStart(this)
        val spanEnd = text.getSpanEnd(this)
        // A span missing from the Spannable gives -1 positions and counts as not dirty; covering
        // "ab" while text is "abc" counts as dirty.
        return spanStart >= 0 && spanEnd >= 0 && text.subSequence(spanStart, spanEnd)
            .toString() != this.text
    }

}
