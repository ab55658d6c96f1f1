package cn.lornenor.room.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The count of gifts received in the room, shown in the room header (activity_room
 * tv_received_count). Hidden until the first count arrives.
 */
class ReceivedCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    fun setReceivedCountSvga(count: String) {
        text = count
        visibility = VISIBLE
    }
}
