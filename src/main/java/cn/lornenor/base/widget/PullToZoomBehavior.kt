/*
 * Enlarges a header view tagged "zoom_target" inside an AppBarLayout when the user pulls down at
 * the top of the content, animates it back on release, and, if the pull went far enough, asks an
 * enclosing SmartRefreshLayout to refresh. Pull distance arrives in two ways: raw touch events the
 * behavior intercepts, and nested pre-scroll from a scrolling child. Both feed zoom, which adds to
 * totalDy and resizes the tagged view and the app bar together. restore animates totalDy back to
 * 0, turns refresh back on and fires any pending refresh. Refresh is turned off on touch down and
 * during a pull, always through reflection on the nearest SmartRefreshLayout ancestor.
 */
package cn.lornenor.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * 作用：下拉放大头图行为，支持 SmartRefreshLayout 下拉刷新控件。
 */
class PullToZoomBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    // 全局缓存与状态
    private var targetView: View? = null
    /**
     * Layout-param heights cached at the first layout that finds the tagged view; zoom and restore
     * add totalDy to these bases.
     */
    private var targetViewHeight = 0
    private var parentHeight = 0
    /**
     * Current pull distance after friction; zoom keeps it at 0 or above, and any value above 0
     * means the header is stretched, which keeps touch interception on.
     */
    private var totalDy = 0f
    /**
     * True while the restore animation runs; touch handling and new nested scrolls are refused
     * until the animation reaches 0.
     */
    private var isAnimate = false
    /**
     * While a vertical nested scroll is active, onInterceptTouchEvent stays out so that
     * onNestedPreScroll alone drives zoom.
     */
    private var isNestedScrollActive = false
    /**
     * Set only in zoom once totalDy passes 100, and cleared on touch down or when restore fires
     * the refresh.
     */
    private var shouldTriggerRefresh = false // 标记是否需要触发刷新

    // 手势拦截状态
    private var lastTouchY = 0f
    /**
     * -1 means no tracked pointer; findPointerIndex then returns -1 and moves are ignored.
     */
    private var activePointerId = -1
    private var isBeingDragged = false
    private var currentScrollingChild: View? = null
    /**
     * Each pixel of finger travel adds half a pixel to totalDy, e.g. a 60 px drag adds 30.
     */
    private val friction = 2f

    override fun onLayoutChild(parent: CoordinatorLayout, child: AppBarLayout, layoutDirection: Int): Boolean {
        // super runs first so the app bar is laid out; the tag lookup repeats on each layout until
        // a view is found, so base heights are read once, before any zoom has changed them.
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        if (targetView == null) {
            targetView = child.findViewWithTag("zoom_target")
            if (targetView != null) {
                targetViewHeight = targetView!!.layoutParams.height
                parentHeight = child.layoutParams.height
            }
        }
        return handled
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // Returns false here without recording ACTION_DOWN, so lastTouchY and the pointer id keep
        // their older values.
        if (isAnimate || isNestedScrollActive) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex != -1) {
                    val y = ev.getY(pointerIndex)
                    val dy = y - lastTouchY
                    // Positive dy is a downward finger move, and child.bottom at parentHeight or
                    // more means the app bar is fully expanded.
                    if (dy > 0 && child.bottom >= parentHeight) {
                        val target = currentScrollingChild
                        // With no scrolling child found, the content counts as unable to scroll
                        // up, so the drag starts.
                        val canScrollUp = target?.canScrollVertically(-1) ?: false
                        if (!canScrollUp) {
                            isBeingDragged = true
                            // lastTouchY is left at the down point until the drag starts, so small
                            // downward moves add up toward dy > 0.
                            lastTouchY = y
                            if (target != null) setRefreshEnabled(target, false)
                        }
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                isBeingDragged = false
                shouldTriggerRefresh = false // <--- 重置标记
                val actionIndex = ev.actionIndex
                lastTouchY = ev.getY(actionIndex)
                activePointerId = ev.getPointerId(actionIndex)
                // Depth-first search from the CoordinatorLayout picks the first shown RecyclerView
                // or NestedScrollView; its refresh layout is switched off before any pull begins.
                currentScrollingChild = findScrollingChild(parent)
                currentScrollingChild?.let { setRefreshEnabled(it, false) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isBeingDragged = false
                activePointerId = -1
            }
        }
        // Interception also continues while totalDy is above 0, so a new touch on a
        // still-stretched header keeps driving zoom.
        return isBeingDragged || totalDy > 0 || super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        if (isAnimate) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex != -1) {
                    val y = ev.getY(pointerIndex)
                    // Sign matches nested scroll, where positive is upward: a finger move from 200
                    // to 260 gives dy = -60 and zoom adds 30 to totalDy.
                    val dy = (lastTouchY - y).toInt()
                    lastTouchY = y
                    if (isBeingDragged || totalDy > 0) {
                        // Without a scrolling child the parent is passed, and the refresh layout
                        // lookup walks up from there.
                        val target = currentScrollingChild ?: parent
                        zoom(child, target, dy)
                        return true
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                shouldTriggerRefresh = false // <--- 重置标记
                val actionIndex = ev.actionIndex
                lastTouchY = ev.getY(actionIndex)
                activePointerId = ev.getPointerId(actionIndex)
                currentScrollingChild = findScrollingChild(parent)
                currentScrollingChild?.let { setRefreshEnabled(it, false) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isBeingDragged = false
                activePointerId = -1
                // Releasing with a stretched header animates it back and consumes the event.
                if (totalDy > 0) {
                    val target = currentScrollingChild ?: parent
                    restore(child, target)
                    return true
                }
            }
        }
        return super.onTouchEvent(parent, child, ev)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // An upward scroll while stretched shrinks the header first and consumes all of it, so the
        // list scrolls only once totalDy is back to 0.
        if (dy > 0 && totalDy > 0) {
            zoom(child, target, dy)
            consumed[1] = dy
        } else if (dy < 0 && child.bottom >= parentHeight) {
            zoom(child, target, dy)
            consumed[1] = dy
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Leftover scroll is passed to the default AppBarLayout handling unchanged.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    private fun zoom(child: AppBarLayout, target: View, dy: Int) {
        if (targetView == null) return
        // Example: dy = -40 adds 20 to totalDy; an upward dy lowers it and it is clamped at 0.
        totalDy -= dy / friction
        if (totalDy < 0) totalDy = 0f

        if (totalDy > 0) setRefreshEnabled(target, false)

        // --- 关键逻辑：下拉超过一定阈值，标记为下一次松手时刷新 ---
        if (totalDy > 100) {
            shouldTriggerRefresh = true
        }
        val newHeight = (targetViewHeight + totalDy).toInt()
        // Above 1.8 times the base height the sizes stay as they are while totalDy keeps growing;
        // with a 300 px base, anything past 240 px of totalDy leaves the views at their last size.
        if (newHeight > targetViewHeight * 1.8) return

        val lp = targetView!!.layoutParams
        lp.height = newHeight
        targetView!!.layoutParams = lp

        val childLp = child.layoutParams
        // The app bar grows by the same amount so the enlarged header still fits inside it.
        childLp.height = (parentHeight + totalDy).toInt()
        child.layoutParams = childLp
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        isNestedScrollActive = false
        // Ending a nested scroll with a stretched header starts the same animation as a touch
        // release.
        if (totalDy > 0) restore(child, target)
    }

    private fun restore(child: AppBarLayout, target: View) {
        if (this.targetView == null) {
            return
        }
        isAnimate = true
        // Starts from the stretch the tagged view actually has rather than from totalDy, so the
        // animation begins at the last drawn size even if the 1.8 cap stopped resizing.
        ValueAnimator.ofFloat((this.targetView!!.layoutParams.height - this.targetViewHeight).toFloat(), 0f).apply {
            duration = 300
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // totalDy follows the animation, so touch and nested-scroll checks see the header
                // shrinking.
                this@PullToZoomBehavior.totalDy = value
                val lp = this@PullToZoomBehavior.targetView!!.layoutParams
                lp.height = (this@PullToZoomBehavior.targetViewHeight + value).toInt()
                this@PullToZoomBehavior.targetView!!.layoutParams = lp

                val cLp = child.layoutParams
                cLp.height = (this@PullToZoomBehavior.parentHeight + value).toInt()
                child.layoutParams = cLp
                // The cleanup steps run only on the frame whose value is 0f.
                if (value == 0f) {
                    isAnimate = false
                    // Refresh comes back on only after the header is at its base size, and any
                    // pending refresh starts after that.
                    setRefreshEnabled(target, true)

                    // --- 核心：恢复正常后，触发标记的刷新 ---
                    if (this@PullToZoomBehavior.shouldTriggerRefresh) {
                        this@PullToZoomBehavior.shouldTriggerRefresh = false
                        triggerRefresh(target)
                    }
                }
            }
        }.start()
    }

    /**
     * 反射查找刷新布局 (SmartRefreshLayout)
     */
    private fun findSmartRefreshLayout(view: View?): View? {
        var current = view
        while (current != null) {
            // The match is on the class name only, so no compile-time dependency on the library is
            // needed; the walk starts with the given view itself.
            if (current.javaClass.name.contains("SmartRefreshLayout")) return current
            current = current.parent as? View
        }
        return null
    }

    private fun findScrollingChild(view: View?): View? {
        if (view == null) return null
        // A matching view is returned without searching its own children; hidden ones are skipped
        // but their children are still searched.
        if (view.isShown && (view is RecyclerView || view is NestedScrollView)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findScrollingChild(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * 通过反射统一开关刷新功能
     */
    private fun setRefreshEnabled(target: View, enabled: Boolean) {
        val refreshLayout = findSmartRefreshLayout(target) ?: return
        try {
            // Reflection errors are printed and ignored, so a missing method leaves the refresh
            // state unchanged.
            refreshLayout.javaClass.getMethod("setEnableRefresh", Boolean::class.java).invoke(refreshLayout, enabled)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * 通过反射触发刷新
     */
    private fun triggerRefresh(target: View) {
        val refreshLayout = findSmartRefreshLayout(target) ?: return
        try {
            // Calls the no-argument autoRefresh; failures are printed and ignored, as in
            // setRefreshEnabled.
            refreshLayout.javaClass.getMethod("autoRefresh").invoke(refreshLayout)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        if (isAnimate) return false
        // Any scroll with a vertical component is accepted, and isNestedScrollActive is set at the
        // same time.
        val result = (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        if (result) isNestedScrollActive = true
        return result
    }
}
