/*
 * Decorates another Method by forwarding init to it unchanged and painting one foreground colour
 * over the spannable it builds.
 */
package cn.lornenor.dynamic.widget.at

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import cn.lornenor.base.bean.Context

class MethodContext : Method {

    /**
     * Must be assigned before use: while it is null, init does nothing and newSpannable throws.
     */
    var method: Method? = null

    override fun init(editText: EditText) {
        method?.init(editText)
    }

    override fun newSpannable(context: Context): Spannable {
        val spannable = method?.newSpannable(context)
        // The span covers 0 until context.text.length, which can differ from the wrapped
        // spannable's own length.
        spannable?.setSpan(ForegroundColorSpan(Color.parseColor("#FF50B9FF")), 0, context.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable ?: throw NullPointerException("method: null")
    }
}
