package cn.lornenor.news.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The message list of ChatActivity: the kit's conversation list of the activity's "targetId".
 * A touch on the list tells ChatActivity to fold the input menu and the task panel.
 */
class ConversationFragment : io.rong.imkit.conversation.ConversationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                LiveEventBus.get("live_bus_touch_conversation", Boolean::class.java).post(true)
            }
            false
        }
    }
}
