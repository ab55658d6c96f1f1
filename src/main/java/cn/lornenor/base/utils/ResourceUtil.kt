package cn.lornenor.base.utils

import android.content.res.Resources

object ResourceUtil {

    /**
     * dp to whole pixels, rounded: at density 3, 10.5 dp gives 32 px.
     */
    @JvmStatic
    fun getDimen(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
