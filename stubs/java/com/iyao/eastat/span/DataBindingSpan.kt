package com.iyao.eastat.span

/**
 * Stand-in for easy_at's data span marker (easy_at is not served): an object set as a span over the text it
 * stands for (an @-mention, a topic), which [com.iyao.eastat.KeyCodeDeleteHelper] and
 * [com.iyao.eastat.watcher.SelectionSpanWatcher] keep whole.
 */
interface DataBindingSpan
