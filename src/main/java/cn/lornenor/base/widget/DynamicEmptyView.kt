/*
 * Builds its whole layout in code as a centred vertical column of four views. The message line
 * shows from the start, while the second line and the publish button start hidden. setContent1 and
 * setVisiblePublish are the only ways to reveal them, so a caller that never calls them gets just
 * the image and the message.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.lornenor.base.R
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Empty state of the post lists: an image, a message, a second line and a button that opens the
 * post editor.
 */
class DynamicEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val ivImg = ImageView(context)
    private val tvContent = TextView(context)
    private val tvContent1 = TextView(context)
    private val tvPublish = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // All sizes go through dp, so the column keeps the same physical spacing at any screen
        // density.
        setPadding(0, dp(40), 0, dp(40))
        ivImg.setImageResource(R.mipmap.common_image_empty_record)
        addView(ivImg, LayoutParams(dp(150), dp(150)))
        tvContent.text = "暂无数据"
        tvContent.setTextColor(Color.parseColor("#FF9E9E9E"))
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addView(tvContent, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(10)
        })
        tvContent1.setTextColor(Color.parseColor("#FF9E9E9E"))
        tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Stays hidden until setContent1 gets a non-empty string.
        tvContent1.visibility = GONE
        addView(tvContent1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(4)
        })
        tvPublish.text = "去发布"
        tvPublish.gravity = Gravity.CENTER
        tvPublish.setTextColor(Color.WHITE)
        tvPublish.setBackgroundResource(R.drawable.shape_bg_common_button)
        // Stays hidden until setVisiblePublish(true).
        tvPublish.visibility = GONE
        tvPublish.setOnClickListener {
            // The route string must match the path registered for the editor screen; otherwise
            // navigation finds no target.
            ARouter.getInstance().build("/moduleDynamic/DynamicPublishActivity").navigation()
        }
        addView(tvPublish, LayoutParams(dp(120), dp(36)).apply { topMargin = dp(16) })
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, dp(150) gives
     * 412.5 + 0.5 = 413.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Takes a drawable resource id, like the default image set in init.
     */
    fun setImg(img: Int) {
        ivImg.setImageResource(img)
    }

    fun setContent(content: String) {
        // Changes only the text; this line is never hidden.
        tvContent.text = content
    }

    fun setContent1(content: String) {
        tvContent1.text = content
        // An empty string hides the line again, so the space it took closes up.
        tvContent1.visibility = if (content.isEmpty()) GONE else VISIBLE
    }

    fun setVisiblePublish(visible: Boolean) {
        tvPublish.visibility = if (visible) VISIBLE else GONE
    }
}
