/*
 * Shows a confirmation dialog with an optional title, a message and two buttons, each of which
 * calls its listener and then dismisses. show applies the cancel flag and all texts each time it
 * runs. It hides any part whose text is null or empty.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.databinding.CommonDialogTipBinding

/**
 * 描述：提示框
 */
class CommonTipDialog(
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    private val cancelable: Boolean? = true,
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: (() -> Unit)? = null
) : BaseDialog<CommonDialogTipBinding>(context) {


    override fun getLayoutId(): Int {
        return R.layout.common_dialog_tip
    }

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.tvCancel.setOnClickListener(this::onClick)
        mBinding.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun initData() {
    }

     override fun show() {
        super.show()
        // A null cancelable counts as true. The same value controls both touching outside the
        // dialog and the back key.
        setCanceledOnTouchOutside(cancelable ?: true)
        setCancelable(cancelable ?: true)
        // Empty parts use GONE, so they take no space in the layout.
        mBinding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvCancel.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvConfirm.visibility = if (confirmText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvTitle.text = title
        mBinding.tvMessage.text = message
        mBinding.tvCancel.text = cancelText
        mBinding.tvConfirm.text = confirmText
    }


    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                // The listener runs before dismiss, so its work happens before the dialog closes.
                cancelListener?.let { it() }
                dismiss()
            }
            R.id.tv_confirm -> {
                confirmListener?.let { it() }
                dismiss()
            }
        }
    }


}
