/*
 * A toolbar view that inflates a layout with a back button, a title, a right icon and a right
 * text. Every constructor runs initView, which binds these children and wires the back button to
 * the hosting Activity. It also reads the title from the CustomToolbar styled attributes. The
 * public setters change the title or the content and visibility of the right-side views.
 */
package cn.lornenor.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import cn.lornenor.base.R

class CustomToolbar: ConstraintLayout {
    private lateinit var tvTitle: TextView
    /**
     * The getter is public, so callers can also configure the right icon directly, such as adding
     * a click listener.
     */
    lateinit var ivRight: ImageView
        private set
    lateinit var tvRight: TextView
        private set

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attaching to this view makes the layout's children its own children, which is why
        // findViewById on this works just below.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // If the context is not an Activity, such as a ContextWrapper, tapping back does
            // nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }
        tvTitle = findViewById(R.id.tv_title)
        ivRight = findViewById(R.id.iv_right)
        tvRight = findViewById(R.id.tv_right)
        // When built from code without attributes, the title keeps whatever the layout sets.
        if (null == attrs) return
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        val title = array.getString(R.styleable.CustomToolbar_ToolBarTitle)
        setTitle(title)
        // Recycle only after every attribute has been read; the title is already copied into the
        // TextView.
        array.recycle()
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    /**
     * Setting an icon also makes it visible, so no separate setRightIconVisible call is needed.
     */
    fun setRightIcon(@DrawableRes drawable: Int) {
        ivRight.setImageResource(drawable)
        ivRight.visibility = VISIBLE
    }

    fun setRightIconVisible(visible: Boolean) {
        ivRight.visibility = if (visible) VISIBLE else GONE
    }


    /**
     * Like setRightIcon, this also shows the view.
     */
    fun setTvRight(msg: CharSequence) {
        tvRight.text = msg
        tvRight.visibility = VISIBLE
    }


    fun setTvRightVisible(visible: Boolean) {
        tvRight.visibility = if (visible) VISIBLE else GONE
    }

}
