/*
 * Shows a modal dialog asking the user to accept two agreements before continuing, and reports the
 * choice through optional callbacks. initView makes the dialog non-cancelable and wires both
 * buttons, and initData builds the message text with two clickable bracketed segments that open an
 * in-app web page through ARouter. Both buttons lead to onClick, which runs the matching callback
 * and then dismisses the dialog.
 */
package cn.lornenor.login.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.login.R
import cn.lornenor.login.databinding.DialogSmsCheckBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils

/**
 * Either callback may be null; the dialog still dismisses when its button is tapped, and only the
 * callback is skipped.
 */
class SmsCheckDialog(
    context: Context,
    private val cancelListener: (() -> kotlin.Unit)? = null,
    private val confirmListener: (() -> kotlin.Unit)? = null
) : BaseDialog<DialogSmsCheckBinding>(context) {

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // With both flags false, neither the back key nor a tap outside closes the dialog, so the
        // buttons are the only way out.
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // mBinding must already be inflated here, because the !! throws a NullPointerException
        // otherwise.
        mBinding!!.tvCancel.setOnClickListener(::onClick)
        mBinding!!.tvConfirm.setOnClickListener(::onClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sms_check
    }

    override fun initData() {
        val utils: SpanUtils = SpanUtils()
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Passes the URL under the key "url" to the route "/moduleBase/H5Activity"; the
                // other span differs only in which ProtocolAddress constant it sends.
                ARouter.getInstance().build("/moduleBase/H5Activity").withString(
                    "url",
                    ProtocolAddress.URL_USER_YHXY
                ).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides the default link styling so the clickable text is colored but has no
                // underline.
                ds.color = Color.parseColor("#FFBE12")
                ds.isUnderlineText = false
            }
        }
        val ysClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/moduleBase/H5Activity").withString(
                    "url",
                    ProtocolAddress.URL_USER_YSXY
                ).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFBE12")
                ds.isUnderlineText = false
            }
        }
        // setClickSpan applies to the segment appended just before it, so only the two bracketed
        // pieces are clickable and the joining text stays plain.
        utils.append("阅读并同意")
            .append("《用户协议》").setClickSpan(clickSpan)
            .append("和").append("《隐私协议》").setClickSpan(ysClickSpan)

        mBinding?.tvMessage?.text = utils.create()
        // A ClickableSpan gets no taps unless the TextView uses LinkMovementMethod.
        mBinding?.tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvConfirm?.setOnClickListener(::onClick)
        mBinding?.tvCancel?.setOnClickListener(::onClick)
    }

    private fun onClick(view: View?) {
        // Any other view id falls through and does nothing. The callback runs before dismiss, so
        // it sees the dialog still showing.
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
