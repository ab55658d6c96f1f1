package cn.lornenor.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The gesture prompt of the room page (activity_room gesture): started while the user holds a
 * seat, finished when the seat is left, reset with the face count. Shown only while started.
 */
class GestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** A disabled gesture ignores setStatus2Start. */
    var isDisable = false

    var status = STATUS_IDLE
        private set

    init {
        visibility = GONE
    }

    fun reset() {
        status = STATUS_IDLE
        visibility = GONE
    }

    fun setStatus2Start() {
        if (isDisable) return
        status = STATUS_START
        visibility = VISIBLE
    }

    fun onFinish(success: Boolean, x: Int, y: Int) {
        status = if (success) STATUS_SUCCESS else STATUS_FINISH
        visibility = GONE
    }

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_START = 1
        const val STATUS_FINISH = 2
        const val STATUS_SUCCESS = 3
    }
}
