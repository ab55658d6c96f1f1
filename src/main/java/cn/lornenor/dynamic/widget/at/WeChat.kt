/*
 * Configures an EditText for mentions and builds a coloured mention span. init clears the text and
 * installs an editable factory with a span watcher. It also routes delete key presses to
 * KeyCodeDeleteHelper. newSpannable wraps the Context's text and colours it.
 */
package cn.lornenor.dynamic.widget.at

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.widget.EditText
import cn.lornenor.base.bean.Context
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.watcher.DirtySpanWatcher

object WeChat : Method {

    override fun init(editText: EditText) {
        // The text is cleared before the factory is swapped, so leftover content is not kept in an
        // editable built by the old factory.
        editText.setText(null)
        // The DirtySpanWatcher is given an empty callback, so no extra action runs when it fires.
        editText.setEditableFactory(NoCopySpanEditableFactory(DirtySpanWatcher { }))
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // The helper's result is ignored here.
                KeyCodeDeleteHelper.onDelDown((v as EditText).text)
            }
            // Let the default key handling run as well
            false
        }
    }

    override fun newSpannable(context: Context): Spannable {
        val spannable: Spannable = SpanFactory.newSpannable(context.text, context)
        // The colour spans the whole mention, from 0 to spannable.length.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF50B9FF")), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
