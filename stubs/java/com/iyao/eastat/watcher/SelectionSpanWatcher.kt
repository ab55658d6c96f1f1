package com.iyao.eastat.watcher

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.reflect.KClass

/**
 * Stand-in for easy_at's selection watcher (easy_at is not served): keeps the cursor and the selection ends
 * out of the inside of any span of [kClass] — an end moved into one is put on the span's edge in the
 * direction it moved (the nearer edge for a new selection), so a mention is selected or passed whole.
 */
class SelectionSpanWatcher(private val kClass: KClass<*>) : SpanWatcher, NoCopySpan {

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what !== Selection.SELECTION_START && what !== Selection.SELECTION_END) return
        val span = text.getSpans(nstart, nend, kClass.java).firstOrNull {
            text.getSpanStart(it) < nstart && nstart < text.getSpanEnd(it)
        } ?: return
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        val edge = when {
            ostart in 0..<nstart -> spanEnd
            ostart > nstart -> spanStart
            nstart - spanStart <= spanEnd - nstart -> spanStart
            else -> spanEnd
        }
        if (what === Selection.SELECTION_START) {
            Selection.setSelection(text, edge, Selection.getSelectionEnd(text))
        } else {
            Selection.setSelection(text, Selection.getSelectionStart(text), edge)
        }
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
