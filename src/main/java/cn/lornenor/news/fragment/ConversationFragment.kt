/*
 * Extends the kit's conversation fragment so that a press anywhere in it posts true on
 * live_bus_touch_conversation. Two hooks are needed. The root view's touch listener sees presses
 * that no child consumes. An item-touch listener on the first RecyclerView in the tree sees
 * presses on list rows before the rows handle them.
 */
package cn.lornenor.news.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The message list of ChatActivity: the kit's conversation list of the activity's "targetId".
 * A touch on the list tells ChatActivity to fold the input menu and the task panel.
 */
class ConversationFragment : io.rong.imkit.conversation.ConversationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns false, so the touch is not consumed and normal handling continues. Only
        // ACTION_DOWN posts, once per gesture.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                LiveEventBus.get("live_bus_touch_conversation", Boolean::class.java).post(true)
            }
            false
        }
        findList(view)?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    LiveEventBus.get("live_bus_touch_conversation", Boolean::class.java).post(true)
                }
                // Never intercepts, so scrolling and row clicks still work.
                return false
            }
        })
    }

    /**
     * Depth-first search that returns the first RecyclerView found. It returns null when the tree
     * holds none, and then only the root-view hook applies.
     */
    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
