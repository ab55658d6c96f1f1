/*
 * Shows a modal dialog for entering a server host, prefilled with initInput. show() fills in the
 * shared edit layout's texts and puts the cursor at the end. It also attaches a watcher that cuts
 * input to maxLength and keeps the counter up to date. On confirm, only a non-empty trimmed value
 * matching hostPattern reaches confirmListener and closes the dialog. Empty or invalid input shows
 * a toast and leaves the dialog open.
 */
package cn.lornenor.login.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.databinding.CommonDialogEditBinding
import cn.lornenor.base.utils.CustomToast

class HostInputDialog(
    context: Context,
    private val initInput: String,
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: ((String) -> Unit)? = null
) : BaseDialog<CommonDialogEditBinding>(context) {

    private val maxLength = 100
    // Accepts a domain name with at least two labels or a dotted IPv4 address
    private val hostPattern = Regex("^(?:(?![0-9.]+$)(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)(?:\\.(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?))+|(?:(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d))$")

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_edit
    }

    override fun initView() {
        // Outside taps and the back key can't close it, so the user leaves only through the two
        // buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.tvCancel.setOnClickListener(this::onClick)
        mBinding.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun initData() {
    }

    override fun show() {
        super.show()
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvCancel.visibility = View.VISIBLE
        mBinding.tvConfirm.visibility = View.VISIBLE
        mBinding.tvTitle.setText(cn.lornenor.login.R.string.host_input_dialog_title)
        mBinding.etContent.hint = context.getString(cn.lornenor.login.R.string.host_input_dialog_hint)
        mBinding.tvCancel.setText(cn.lornenor.login.R.string.host_input_dialog_cancel)
        mBinding.tvConfirm.setText(cn.lornenor.login.R.string.host_input_dialog_confirm)
        mBinding.etContent.maxEms = maxLength
        // The counter is set by hand because the watcher is added only after setText, so the
        // initial text doesn't trigger it.
        mBinding.tvCount.text = context.getString(cn.lornenor.login.R.string.host_input_count, initInput.length)
        mBinding.etContent.setText(initInput)
        mBinding.etContent.setSelection(mBinding.etContent.text?.length ?: 0)
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Setting the cut text fires this watcher again with exactly maxLength characters, and
            // that pass takes the else branch. Pasting 105 characters leaves the first 100, the
            // cursor at 100 and a count of 100.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                if (text.length > maxLength) {
                    mBinding.etContent.setText(text.substring(0, maxLength))
                    mBinding.etContent.setSelection(maxLength)
                    mBinding.tvCount.text =
                        context.getString(cn.lornenor.login.R.string.host_input_count, maxLength)
                } else {
                    mBinding.tvCount.text =
                        context.getString(cn.lornenor.login.R.string.host_input_count, text.length)
                }
            }
        })
    }

    private fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                cancelListener?.invoke()
                dismiss()
            }

            R.id.tv_confirm -> {
                // Trimming comes before both checks, so surrounding spaces never fail validation
                // and never reach confirmListener.
                val input = mBinding.etContent.text.toString().trim()
                if (input.isEmpty()) {
                    CustomToast.show(context.getString(cn.lornenor.login.R.string.host_input_empty))
                } else if (!input.matches(hostPattern)) {
                    CustomToast.show(context.getString(cn.lornenor.login.R.string.host_input_invalid))
                } else {
                    confirmListener?.invoke(input)
                    dismiss()
                }
            }
        }
    }
}
