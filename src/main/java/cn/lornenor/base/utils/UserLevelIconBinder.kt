package cn.lornenor.base.utils

import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * 用户等级图标统一加载入口。
 *
 * 调用约定：
 * - 用户等级：`bindIcon(context, view, icon)`
 * - 活跃等级：`bindActiveIcon(context, view, activeLevel, activeIcon)`，内部判 activeLevel>0 再加载
 * - vararg `firstNotEmpty(...)` 返回首个非空的图标地址
 */
object UserLevelIconBinder {

    /**
     * 加载等级图标；url 为空时隐藏 view。
     */
    @JvmStatic
    fun bindIcon(context: Context?, imageView: ImageView?, icon: String?) {
        if (imageView == null) return
        if (icon.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        // Uses the view's own context when none is passed.
        ImageLoader.loadOriginIcon(context ?: imageView.context, imageView, icon)
    }

    /**
     * 活跃等级图标：activeLevel <= 0 时隐藏 view，否则加载 activeIcon。
     */
    @JvmStatic
    fun bindActiveIcon(context: Context?, imageView: ImageView?, activeLevel: Int, activeIcon: String?) {
        // The view is hidden even when activeIcon is set. A null view is ignored.
        if (activeLevel <= 0) {
            imageView?.visibility = View.GONE
            return
        }
        bindIcon(context, imageView, activeIcon)
    }

    /**
     * 便捷重载：activeLevel 为 String 类型时的入口，无法解析时按 0 处理。
     */
    @JvmStatic
    fun bindActiveIcon(context: Context?, imageView: ImageView?, activeLevel: String?, activeIcon: String?) {
        // Text that is not a whole number, such as "1.5" or "abc", counts as 0 and hides the view.
        val level = activeLevel?.toIntOrNull() ?: 0
        bindActiveIcon(context, imageView, level, activeIcon)
    }

    /**
     * 返回首个非空字符串；全空时返回 null（调用方配合 bindIcon 即可隐藏 view）。
     */
    @JvmStatic
    fun firstNotEmpty(vararg icons: String?): String? {
        for (s in icons) {
            // Empty strings are skipped like null, so ("", "a") returns "a".
            if (!s.isNullOrEmpty()) return s
        }
        return null
    }
}
