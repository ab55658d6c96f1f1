/*
 * Dialog that shows an amount and, when a positive percentage is given, the handling fee and the
 * rate. setData fills the fields, computing the fee from the amount text and the percentage.
 * Confirm hands the amount field's current text to the listener from setOnDataListener and closes.
 * Close only dismisses.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.view.View
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.databinding.MeDialogMoneyBinding
import java.math.BigDecimal
import java.math.RoundingMode

class MoneyDialog(context: Context) : BaseDialog<MeDialogMoneyBinding>(context),
    View.OnClickListener {

    private var onDataListener: (OnDataListener)? = null

    override fun initView() {
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivConfirm.setOnClickListener(this)
    }

    fun setData(price: String, chargedFee: Int) {
        mBinding.price.setText(price)

        // A fee of zero or below hides both fee rows rather than showing a zero fee.
        if (chargedFee > 0) {
            mBinding.tvHandlingFee.text = "\uFFE5${calculateHandlingFee(price, chargedFee)}"
            mBinding.tvRate.text = "$chargedFee%"
        } else {
            mBinding.clHandlingFee.visibility = View.GONE
            mBinding.clRate.visibility = View.GONE
        }

    }

    override fun initData() {

    }

    // 计算手续费
    private fun calculateHandlingFee(data: String, fee: Int): String {
        // Example: price "12.5" with fee 3 gives 37.5, then 0.375 after dividing by 100. CEILING
        // at scale 0 makes that 1, so any fractional fee rounds up to the next whole unit. An
        // amount of 300 strips to 3E+2, but toPlainString still prints "300". A blank or
        // non-numeric price throws NumberFormatException and yields "0".
        return try {
            // 计算手续费
            // 将price和chargedFee转换为BigDecimal
            val priceBigDecimal = BigDecimal(data.trim())
            val chargedFeeBigDecimal = BigDecimal.valueOf(fee.toLong())
            // 计算手续费
            ((priceBigDecimal.multiply(chargedFeeBigDecimal)).divide(
                BigDecimal.valueOf(
                    100
                )
            )).setScale(0, RoundingMode.CEILING).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            // 处理格式异常，如price不是合法的数字格式
            e.printStackTrace()
            "0"
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_confirm -> {
                // With no listener set, confirm does nothing and the dialog stays open.
                onDataListener?.let { dataListener ->
                    dataListener.updateData(mBinding.price.text.toString())
                    dismiss()
                }
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.me_dialog_money
    }


    interface OnDataListener {
        fun updateData(data: String)
    }

    fun setOnDataListener(onDataListener: OnDataListener) {
        this.onDataListener = onDataListener
    }

}
