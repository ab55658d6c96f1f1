package com.iyao.eastat

import android.text.Spannable
import android.text.SpannableString

/**
 * Stand-in for easy_at's span factory (easy_at is not served): a copy of the text with each given span set
 * over all of it, exclusive at both ends, so text typed next to it stays outside.
 */
object SpanFactory {
    @JvmStatic
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        return SpannableString(source).apply {
            spans.forEach { setSpan(it, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
