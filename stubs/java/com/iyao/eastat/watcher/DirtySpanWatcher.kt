package com.iyao.eastat.watcher

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable
import com.iyao.eastat.span.DirtySpan

/**
 * Stand-in for easy_at's dirty-span watcher (easy_at is not served): when an edit moves a [DirtySpan] and it
 * reports itself dirty, the span is removed from the text and handed to [removeOnDirty].
 */
class DirtySpanWatcher(private val removeOnDirty: (Any) -> Unit) : SpanWatcher, NoCopySpan {

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what is DirtySpan && what.isDirty(text)) {
            text.removeSpan(what)
            removeOnDirty(what)
        }
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
