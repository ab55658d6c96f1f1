/*
 * Sets up an EditText whose mentions are spannables built from the context's spannedName, with no
 * color span added. init clears the field, installs a factory that watches the selection against
 * DataBindingSpan, and hooks the delete key.
 */
package cn.lornenor.base.widget.at

import android.text.Spannable
import android.view.KeyEvent
import android.widget.EditText
import cn.lornenor.base.bean.SendGroupChatMessageContext
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.watcher.SelectionSpanWatcher

object Weibo :Method{
    override fun init(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(
            NoCopySpanEditableFactory(
                SelectionSpanWatcher(DataBindingSpan::class)
            )
        )
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Returning the helper's result lets it consume the delete press, and then the
                // default deletion is skipped.
                return@setOnKeyListener KeyCodeDeleteHelper.onDelDown((v as EditText).text)
            }
            false
        }
    }

    override fun newSpannable(context: SendGroupChatMessageContext): Spannable {
        return SpanFactory.newSpannable(context.spannedName,context)
    }
}
