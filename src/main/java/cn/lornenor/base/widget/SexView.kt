package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.lornenor.base.R

/**
 * Sex and age tag: the sex icon and the age on a blue (man, sex 1) or pink (woman, sex 2) pill.
 * Beans carry sex and age as numbers or as strings, so both are taken as they come. A woman's tag
 * is selected, a man's is not.
 */
class SexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val ivSex = ImageView(context)
    private val tvAge = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        val padding = (4 * density).toInt()
        setPadding(padding, 0, padding, 0)
        addView(ivSex, LayoutParams((10 * density).toInt(), (10 * density).toInt()))
        tvAge.setTextColor(Color.WHITE)
        tvAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        addView(tvAge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = (2 * density).toInt()
        })
    }

    fun setData(sex: Any?, age: Any?) {
        val woman = sex?.toString() == "2"
        isSelected = woman
        ivSex.setImageResource(if (woman) R.mipmap.icon_sex_woman else R.mipmap.icon_sex_man)
        background = GradientDrawable().apply {
            cornerRadius = 99 * resources.displayMetrics.density
            setColor(Color.parseColor(if (woman) "#FFFF7EB3" else "#FF5E75C8"))
        }
        val ageText = age?.toString() ?: ""
        tvAge.text = ageText
        tvAge.visibility = if (ageText.isEmpty()) GONE else VISIBLE
    }
}
