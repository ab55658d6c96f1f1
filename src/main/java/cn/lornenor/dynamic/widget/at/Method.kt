package cn.lornenor.dynamic.widget.at

import android.text.Spannable
import android.widget.EditText
import cn.lornenor.base.bean.Context

/**
 * How an @-mention is put into the post editor: set up the EditText, and turn a mention into text.
 */
interface Method {
    fun init(editText: EditText)

    fun newSpannable(context: Context): Spannable
}
