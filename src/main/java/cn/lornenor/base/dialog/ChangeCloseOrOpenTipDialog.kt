/*
 * Shows a tip with an optional title and message plus cancel and confirm actions, each of which
 * calls its optional callback and then closes. All texts and cancelability come from the
 * constructor and are applied in show(), after super.show(). A fixed character range of the
 * message is coloured.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.databinding.CommonDialogTipBinding

/*
* 自定义模板提示弹窗

 * **/
class ChangeCloseOrOpenTipDialog
    (
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    private val cancelable: Boolean? = true,
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: (() -> Unit)? = null,
) :
    BaseDialog<CommonDialogTipBinding?>(context) {
    override fun getLayoutId(): Int {
        return R.layout.common_dialog_tip
    }

    override fun initData() {}
    override fun initView() {
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding!!.tvCancel.setOnClickListener { v: View? ->
            onClick(v)
        }
        mBinding!!.tvConfirm.setOnClickListener { v: View? ->
            onClick(v)
        }
    }

    // Visibility and text are set after super.show(). An empty title, message, cancel text or
    // confirm text hides its view.
    override fun show() {
        super.show()
        // A null cancelable counts as true, so only an explicit false blocks back and outside
        // taps.
        setCanceledOnTouchOutside(cancelable == null || cancelable)
        setCancelable(cancelable == null || cancelable)

        mBinding!!.tvTitle.visibility =
            if (title == null || title.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvMessage.visibility =
            if (message == null || message.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvCancel.visibility =
            if (cancelText.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvConfirm.visibility =
            if (confirmText.length == 0) View.GONE else View.VISIBLE
        mBinding!!.tvTitle.text = title
        // 创建 SpannableStringBuilder 以设置颜色
        val spannableString : SpannableStringBuilder = SpannableStringBuilder(message ?: "")
        // Characters 4 through 7 (end index 8 is exclusive) get the colour, but only when the
        // message has at least 8 characters. A 10-character message colours four characters; a
        // 7-character one stays plain.
        val startIndex = 4
        val endIndex = 8
        val color = ContextCompat.getColor(context, R.color.color_FF05FCE5)
        if (spannableString.length >= endIndex) {
            spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding!!.tvMessage.text = spannableString
        mBinding!!.tvCancel.text = cancelText
        mBinding!!.tvConfirm.text = confirmText
    }

    // The callback runs before dismiss, so it runs while the dialog is still showing.
    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                cancelListener?.invoke()
                dismiss()
            }

            R.id.tv_confirm -> {
                confirmListener?.invoke()
                dismiss()
            }
        }
    }
}
