package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Page state of a screen that loads its content: pulling the bound refresh layout asks for the
 * data again; the empty text comes from its [StateConfig].
 */
class StatefulView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var config = StateConfig()
    private val tvState = TextView(context)

    init {
        tvState.setTextColor(Color.parseColor("#FF9E9E9E"))
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addView(tvState, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun init(config: StateConfig): StatefulView {
        this.config = config
        tvState.text = config.emptyText
        return this
    }

    fun bindRefresh(refreshLayout: SmartRefreshLayout, onRefresh: () -> Unit): StatefulView {
        refreshLayout.setOnRefreshListener {
            onRefresh()
            it.finishRefresh()
        }
        return this
    }
}
