package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Review state laid over a profile item (avatar, nickname, photo, voice): "审核中" while the
 * latest change waits for review (state 1), "禁止修改" while the item is locked (forbidTime, a unix
 * time in seconds, still ahead), else nothing. A view given with the state (e.g. an edit button)
 * is hidden while a tip shows.
 */
class ReviewTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val tvTip = TextView(context)
    private val bg = GradientDrawable()
    private var showContent = true

    init {
        bg.setColor(Color.parseColor("#99000000"))
        background = bg
        tvTip.setTextColor(Color.WHITE)
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        addView(tvTip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun setData(state: Int?, forbidTime: Long?, relatedView: View? = null) {
        val tip = when {
            (forbidTime ?: 0L) * 1000 > System.currentTimeMillis() -> "禁止修改"
            state == 1 -> "审核中"
            else -> null
        }
        tvTip.text = tip
        tvTip.visibility = if (showContent) VISIBLE else INVISIBLE
        visibility = if (tip == null) GONE else VISIBLE
        relatedView?.visibility = if (tip == null) VISIBLE else GONE
    }

    /** Keeps the shade but drops the text, for items too small to carry it. */
    fun hideContent() {
        showContent = false
        tvTip.visibility = INVISIBLE
    }

    fun setCorner(radius: Int) {
        bg.cornerRadius = radius.toFloat()
        background = bg
    }
}
