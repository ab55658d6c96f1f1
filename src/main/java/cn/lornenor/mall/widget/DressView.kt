package cn.lornenor.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.widget.DecorationHeadView
import cn.lornenor.base.widget.DecorationNameView

/**
 * Dress-up preview of the mall: the logged-in user's avatar and nickname, wearing the look of the
 * chosen item (its avatar frame, nickname badge or nickname style). The look comes from the item's
 * special, whatever its category; every category starts from the plain look.
 */
class DressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val headView = DecorationHeadView(context)
    private val nameView = DecorationNameView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val size = (80 * resources.displayMetrics.density).toInt()
        addView(headView, LayoutParams(size, size))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        removeSpecial()
    }

    /**
     * Shows the item's look on the user. Returns false when the item has none to show (a ride,
     * an event item), so the caller can drop the preview's backdrop.
     */
    fun setType(categoryId: Int, info: ProductDetailBean.InfoBean?): Boolean {
        val special = info?.special
        val frame = special?.getAvatarSpecial()
        val badge = special?.getNickNameIcon()
        val style = special?.getNameSpecial()
        show(frame, badge, style)
        return !frame.isNullOrEmpty() || !badge.isNullOrEmpty() || !style.isNullOrEmpty()
    }

    /** No item chosen in the category: the user's plain look. */
    fun setDefaultType(type: Int) {
        removeSpecial()
    }

    fun setNameVisibility(visibility: Int) {
        nameView.visibility = visibility
    }

    /** Takes the item's look off the preview. */
    fun removeSpecial() {
        show(null, null, null)
    }

    private fun show(frame: String?, badge: String?, style: String?) {
        val user = AppConfig.getUser()
        headView.setData(user?.head_picture, frame, user?.sex?.toString())
        nameView.setData(user?.nickname ?: "", badge, style)
    }
}
