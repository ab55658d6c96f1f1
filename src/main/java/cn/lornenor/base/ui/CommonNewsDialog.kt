/*
 * The init block inflates the layout, finds the four views and wires both buttons, leaving the
 * title hidden. The setData overloads then fill in the text. Every overload funnels into the
 * three-argument one, which sets title visibility and stores the single listener both buttons
 * call. Because each setData call replaces the listener, the last call wins. With a null listener
 * the buttons only close the dialog.
 */
package cn.lornenor.base.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import cn.lornenor.base.R

/**
 * Confirm dialog: optional title, a message, and confirm/cancel buttons. Either button closes the
 * dialog and then tells the listener.
 */
class CommonNewsDialog(context: Context) : Dialog(context) {
    private val tvTitle: TextView
    private val tvContent: TextView
    private val tvConfirm: TextView
    private val tvCancel: TextView
    private var listener: OnClickListener? = null

    init {
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.base1_dialog_common_news)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The !! fails construction with a NullPointerException if the layout lacks any of the
        // four ids.
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvContent = findViewById<TextView>(R.id.tv_content)!!
        tvConfirm = findViewById<TextView>(R.id.tv_confirm)!!
        tvCancel = findViewById<TextView>(R.id.tv_cancel)!!
        // By the time the listener runs the dialog is already dismissed, so the listener can open
        // another dialog without closing its own.
        tvConfirm.setOnClickListener {
            dismiss()
            listener?.onDefineClick()
        }
        tvCancel.setOnClickListener {
            dismiss()
            listener?.onCancelClick()
        }
        // Stays hidden until a setData call passes a non-empty title.
        tvTitle.visibility = View.GONE
    }

    fun setData(content: String?, listener: OnClickListener?) {
        // Passes an empty title, so the title line stays hidden.
        setData("", content, listener)
    }

    /**
     * The answer comes as true for confirm and false for cancel.
     */
    fun setData(content: String?, listener: (Boolean) -> Unit) {
        // Adapts the lambda to OnClickListener, giving the dialog the same button handling as the
        // interface overloads.
        setData("", content, object : OnClickListener {
            override fun onDefineClick() = listener(true)
            override fun onCancelClick() = listener(false)
        })
    }

    /**
     * An empty title hides the title line.
     */
    fun setData(title: String?, content: String?, listener: OnClickListener?) {
        tvTitle.text = title
        tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        tvContent.text = content
        this.listener = listener
    }

    fun setData(
        title: String?,
        content: String?,
        confirmText: String?,
        cancelText: String?,
        listener: OnClickListener?
    ) {
        // Runs the base overload first, then sets the button labels. A null label leaves that
        // button with no text.
        setData(title, content, listener)
        tvConfirm.text = confirmText
        tvCancel.text = cancelText
    }

    fun setGoneCancelView() {
        tvCancel.visibility = View.GONE
    }

    interface OnClickListener {
        fun onDefineClick()
        fun onCancelClick()
    }
}
