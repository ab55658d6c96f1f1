package cn.lornenor.base.widget.at

import android.text.Spannable
import android.widget.EditText
import cn.lornenor.base.bean.SendGroupChatMessageContext

/**
 * How mentions are typed in an input: [init] prepares the input, [newSpannable] makes the text
 * inserted for one mention.
 */
interface Method {
    fun init(editText: EditText)

    fun newSpannable(context: SendGroupChatMessageContext): Spannable
}
