package cn.lornenor.me.dialog

import android.content.Context
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeDialogExchangeBinding

/**
 * Exchange of income for coins: shows the income and hands the amount typed in to the listener;
 * the screen checks the password and sends the exchange.
 */
class ExchangeDialog(context: Context) : BaseDialog<MeDialogExchangeBinding>(context) {

    private var listener: ((number: String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.me_dialog_exchange

    fun setIncome(income: String?) {
        mBinding.tvIncome.text = "可兑换收益：${income ?: "0"}"
    }

    fun setOnExchangeListener(listener: (number: String) -> Unit) {
        this.listener = listener
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            val number = mBinding.etNumber.text.toString().trim()
            if (number.isEmpty()) {
                CustomToast.show("请输入兑换数量")
                return@setOnClickListener
            }
            listener?.invoke(number)
        }
    }

    override fun initData() {
    }
}
