/*
 * Sets up an EditText for mentions shown as colored text and builds those mention spannables. init
 * clears the field and installs the editable factory and delete-key hook. newSpannable produces
 * the spannables inserted afterwards.
 */
package cn.lornenor.base.widget.at

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.widget.EditText
import cn.lornenor.base.bean.SendGroupChatMessageContext
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.watcher.DirtySpanWatcher

object WeChat :Method{
    override fun init(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(
            NoCopySpanEditableFactory(
                DirtySpanWatcher { it is ForegroundColorSpan }
            )
        )
        // The listener always returns false, so the EditText still runs its own deletion after the
        // helper has seen the delete press.
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                KeyCodeDeleteHelper.onDelDown((v as EditText).text)
            }
            false
        }
    }

    override fun newSpannable(context: SendGroupChatMessageContext): Spannable {
        return SpanFactory.newSpannable(context.text,context).apply {
            // EXCLUSIVE_EXCLUSIVE over 0 to length colors the whole mention but not characters
            // typed later at either edge.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF50B9FF")),
                0,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }
}
