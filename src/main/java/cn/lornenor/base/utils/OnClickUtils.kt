package cn.lornenor.base.utils

import android.os.SystemClock

/**
 * Click throttling. A click counts as a repeat when it comes less than CLICK_INTERVAL after the
 * last accepted click (of the same view id for the keyed form); a rejected click does not restart
 * the window.
 */
object OnClickUtils {
    const val CLICK_INTERVAL = 500L
    private const val NO_ID = -1

    private var lastClickTime = -1L
    private var lastViewId = NO_ID
    private var lastFastClickTime = -1L

    @JvmStatic
    fun isFastDoubleClick(): Boolean = isFastDoubleClick(NO_ID)

    @JvmStatic
    fun isFastDoubleClick(viewId: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime >= 0 && lastViewId == viewId && now - lastClickTime < CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        lastViewId = viewId
        return false
    }

    /**
     * Its own window, shared by every caller regardless of view.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastFastClickTime >= 0 && now - lastFastClickTime < CLICK_INTERVAL) {
            return true
        }
        lastFastClickTime = now
        return false
    }
}
