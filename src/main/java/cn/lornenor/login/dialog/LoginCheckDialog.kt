/*
 * Shows a modal prompt whose message links to two agreement pages, with cancel and confirm
 * buttons. initData builds the message with SpanUtils. Each click span opens H5Activity through
 * ARouter with a URL from ProtocolAddress, and LinkMovementMethod lets the spans receive taps.
 * Either button runs its optional callback and then dismisses the dialog.
 */
package cn.lornenor.login.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.login.R
import cn.lornenor.login.databinding.DialogLoginCheckBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils

class LoginCheckDialog(
    context: Context,
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: (() -> Unit)? = null
) :
    BaseDialog<DialogLoginCheckBinding>(context) {
    override fun initView() {
        // Neither outside taps nor the back key close it, so the two buttons are the user's only
        // way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding!!.tvCancel.setOnClickListener(this::onClick)
        mBinding!!.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_login_check
    }


    override fun initData() {

        val spanUtils = SpanUtils()
        val yonghu = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("url", ProtocolAddress.URL_USER_YHXY).navigation()
            }

            // Replaces the default link colour and drops the underline for this span's text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFBE12")
                ds.isUnderlineText = false
            }
        }
        val yinsi = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("url", ProtocolAddress.URL_USER_YSXY)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFBE12")
                ds.isUnderlineText = false
            }
        }
        // setClickSpan applies to the segment appended just before it, so only the two bracketed
        // titles are clickable and the connecting text is not.
        spanUtils.append("阅读并同意")
            .append("《用户协议》").setClickSpan(yonghu).append("和").append("《隐私协议》")
            .setClickSpan(yinsi)
        mBinding?.tvMessage?.text = spanUtils.create()
        mBinding?.tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        // These set the same handler as initView; setOnClickListener replaces the earlier
        // listener, so a tap still runs onClick once.
        mBinding?.tvConfirm?.setOnClickListener(this::onClick)
        mBinding?.tvCancel?.setOnClickListener(this::onClick)
    }

    /**
     * Dispatches on the view id; any other id is ignored.
     */
    private fun onClick(v: View?) {
        when (v?.id) {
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
