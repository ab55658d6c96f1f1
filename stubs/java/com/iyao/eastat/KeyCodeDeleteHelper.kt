package com.iyao.eastat

import android.text.Selection
import android.text.Spannable
import com.iyao.eastat.span.DataBindingSpan

/**
 * Stand-in for easy_at's delete-key helper (easy_at is not served). On a delete key down with the cursor at
 * the end of (or inside) a [DataBindingSpan], selects the whole span and returns true; the delete that
 * follows then removes the mention in one piece. Returns false otherwise (a selection, or no span there).
 */
object KeyCodeDeleteHelper {
    @JvmStatic
    fun onDelDown(text: Spannable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        if (start < 0 || start != end) return false
        val span = text.getSpans(start, end, DataBindingSpan::class.java).firstOrNull {
            text.getSpanStart(it) < start && start <= text.getSpanEnd(it)
        } ?: return false
        Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
        return true
    }
}
