package cn.lornenor.base.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import cn.lornenor.base.R

/**
 * Progress dialog with a tip line under the spinner. Back closes it; a tap outside does not.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val tvTip: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.base1_dialog_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        tvTip = findViewById<TextView>(R.id.tv_tip)!!
    }

    fun setTipTextView(text: String) {
        tvTip.text = text
    }
}
