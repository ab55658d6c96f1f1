/*
 * On confirm the typed password is read and trimmed. If it is empty, a toast warns and the dialog
 * stays open. Otherwise the dialog closes and the password goes to the listener set by
 * setOnExchangePasswordListener.
 */
package cn.lornenor.me.dialog

import android.content.Context
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeDialogExchangePasswordBinding

/**
 * Asks for the second-level password before an exchange or a withdrawal; the screen sends it to
 * the password check.
 */
class ExchangePasswordDialog(context: Context) : BaseDialog<MeDialogExchangePasswordBinding>(context) {

    private var listener: ((password: String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.me_dialog_exchange_password

    fun setOnExchangePasswordListener(listener: (password: String) -> Unit) {
        this.listener = listener
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            val password = mBinding.etPassword.text.toString().trim()
            if (password.isEmpty()) {
                CustomToast.show("请输入二级密码")
                return@setOnClickListener
            }
            // Closes before the callback, so the listener runs with the dialog gone; with no
            // listener set, confirm only closes.
            dismiss()
            listener?.invoke(password)
        }
    }

    override fun initData() {
    }
}
