package com.iyao.eastat.span

import android.text.Spannable

/**
 * Stand-in for easy_at's dirty-span interface (easy_at is not served): a span that can tell when the text it
 * covers was edited so that it no longer stands for its data; [com.iyao.eastat.watcher.DirtySpanWatcher]
 * then removes it.
 */
interface DirtySpan {
    fun isDirty(text: Spannable): Boolean
}
