/*
 * Shows the modal privacy notice, built the same way as LoginCheckDialog but with a longer message
 * and a different link colour. initData puts the message together with SpanUtils. The two
 * bracketed agreement titles carry click spans that open H5Activity through ARouter with URLs from
 * ProtocolAddress, and LinkMovementMethod lets those spans take taps. Each button runs its
 * optional callback and then dismisses.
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
import cn.lornenor.login.databinding.DialogPrivacyBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils

class PrivacyDialog(
    context: Context,
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: (() -> Unit)? = null
) :
    BaseDialog<DialogPrivacyBinding>(context) {

    override fun initView() {
        // Outside taps and the back key are blocked, so the notice closes for the user only
        // through cancel or confirm.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding!!.tvCancel.setOnClickListener(this::onClick)
        mBinding!!.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun initData() {

        val spanUtils = SpanUtils()
        val yonghu = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("url", ProtocolAddress.URL_USER_YHXY).navigation()
            }

            // Overrides the default link styling with this fixed colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#0295E5")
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
                ds.color = Color.parseColor("#0295E5")
                ds.isUnderlineText = false
            }
        }
        // Only the two titles get click spans, because setClickSpan applies to the text appended
        // just before it. The closing sentence after the second title stays plain.
        spanUtils.append("欢迎使用示例应用：\n")
            .append("在使用我们的产品和服务之前，请您先阅读并了解")
            .append("《用户协议》").setClickSpan(yonghu).append("和").append("《隐私协议》")
            .setClickSpan(yinsi)
            .append("。我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。")
        mBinding?.tvMessage?.text = spanUtils.create()
        mBinding?.tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        // Repeats the listeners from initView; each call replaces the earlier one, so a tap still
        // runs onClick once.
        mBinding?.tvConfirm?.setOnClickListener(this::onClick)
        mBinding?.tvCancel?.setOnClickListener(this::onClick)
    }

    /**
     * Both branches dismiss after the callback, so the dialog closes whether or not a listener was
     * given; unmatched ids do nothing.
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
