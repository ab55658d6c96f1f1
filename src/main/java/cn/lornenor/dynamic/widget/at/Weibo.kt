/*
 * Same setup pattern as WeChat, but the editable factory watches selection around DataBindingSpan
 * instances. Delete presses return the helper's result. newSpannable uses the Context's
 * spannedName and adds no colour of its own.
 */
package cn.lornenor.dynamic.widget.at

import android.text.Spannable
import android.view.KeyEvent
import android.widget.EditText
import cn.lornenor.base.bean.Context
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.watcher.SelectionSpanWatcher

object Weibo : Method {

    override fun init(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(DataBindingSpan::class)))
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Returning the helper's Boolean lets it consume the delete, so the default
                // deletion is skipped when it reports true.
                KeyCodeDeleteHelper.onDelDown((v as EditText).text)
            } else {
                false
            }
        }
    }

    override fun newSpannable(context: Context): Spannable {
        // The styling already carried by spannedName is kept as it is.
        return SpanFactory.newSpannable(context.spannedName, context)
    }
}
