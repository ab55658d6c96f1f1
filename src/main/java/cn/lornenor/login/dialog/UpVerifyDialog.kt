/*
 * Shows a non-cancelable two-button dialog whose message text is set by the caller through
 * setContent. Button taps go to onClick, which calls the optional cancel or confirm callback. Only
 * the cancel branch dismisses the dialog, so after confirm it stays on screen until the caller
 * closes it.
 */
package cn.lornenor.login.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.login.R
import cn.lornenor.login.databinding.DialogUpVerifyBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils

class UpVerifyDialog(
    context: Context,
    private val cancelListener: (() -> kotlin.Unit)? = null,
    private val confirmListener: (() -> kotlin.Unit)? = null
) : BaseDialog<DialogUpVerifyBinding>(context) {
    override fun initView() {
        setCanceledOnTouchOutside(false)
        // Back presses and taps outside are ignored, so the dialog ends only through a button or a
        // dismiss from the caller.
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The !! throws if the binding is not yet inflated when initView runs.
        mBinding!!.tvCancel.setOnClickListener(::onClick)
        mBinding!!.tvConfirm.setOnClickListener(::onClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_up_verify
    }

    override fun initData() {
        var utils = SpanUtils()
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/moduleBase/H5Activity").withString(
                    "url",
                    ProtocolAddress.URL_USER_YHXY
                ).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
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
        // The same click handler is attached to both buttons, and it tells them apart by view id.
        mBinding?.tvConfirm?.setOnClickListener(::onClick)
        mBinding?.tvCancel?.setOnClickListener(::onClick)
    }

    /**
     * Uses safe calls, so if it is called while mBinding is still null, the text is dropped
     * silently and no exception is thrown.
     */
    fun setContent(content: String) {
        mBinding?.tvMessage?.text = content
    }

    private fun onClick(view: View?) {
        when (view?.id) {
            // The cancel callback runs first and the dialog is dismissed afterward.
            R.id.tv_cancel -> {
                cancelListener?.invoke()
                dismiss()
            }
            // This branch does not call dismiss, so the confirm callback, or the code that owns
            // the dialog, is responsible for closing it.
            R.id.tv_confirm -> {
                confirmListener?.invoke()
            }
        }
    }


}
