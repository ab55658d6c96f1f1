package com.iyao.eastat

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Stand-in for easy_at's editable factory (easy_at is not served): the EditText's editable gets the given
 * watchers set over all of its text (inclusive, so they keep covering what is typed). Being NoCopySpans, the
 * watchers stay behind when the text is copied out.
 */
class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        return SpannableStringBuilder.valueOf(source).apply {
            spans.forEach { setSpan(it, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
        }
    }
}
