/*
 * Shows the user's balance and withdrawable earnings, and drives two actions on them: withdrawing
 * and exchanging. Balance and earnings are fetched on each resume and fetched again after a
 * successful exchange. An exchange converts at once when the user's second password flag is 0.
 * Otherwise it opens a password dialog, and a successful password check starts the conversion with
 * the stored number and password. Withdraw asks the withdraw view model for the audit status, then
 * opens either the withdraw screen or the application dialog.
 */
package cn.lornenor.me.fragment

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.FragmentProfitBinding
import cn.lornenor.me.dialog.ExchangeDialog
import cn.lornenor.me.dialog.ExchangePasswordDialog
import cn.lornenor.me.viewmodel.MeViewModel
import cn.lornenor.me.viewmodel.WithdrawViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import cn.lornenor.base.R as BaseR

/**
 * 酬劳
 */
class ProfitFragment : BaseVBFragment<FragmentProfitBinding>(R.layout.fragment_profit), View.OnClickListener {
    internal val viewModel: MeViewModel by viewModels()
    private val withdrawViewModel: WithdrawViewModel by viewModels()

    /**
     * Created on the first exchange click and reused after that, so its listener is attached once.
     */
    private var exchangeDialog: ExchangeDialog? = null
    private var exchangePasswordDialog: ExchangePasswordDialog? = null
    /**
     * Holds the latest earnings from a successful earnings result, so a dialog opened later shows
     * the current income.
     */
    private var earnings: String? = null

    /**
     * Set by the password flow and read back when the password check succeeds, because that result
     * carries no amount or password.
     */
    private var password: String? = null
    private var number: String? = null

    /**
     * Fetches both values again every time the fragment returns to the foreground, including after
     * a screen opened from here closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBalance()
        viewModel.getEarnings()
    }

    override fun initData() {    }
    override fun initView() {
        // Only the agreement title gets the clickable span, and it opens the recharge protocol
        // page.
        mBinding.tvProtocl.text = SpanUtils().append("3.充值既代表同意").append("《用户充值协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteUtils.route2Web(ProtocolAddress.USER_RECHARGE)
                }
            }).create()
        // Without LinkMovementMethod, taps on the span would not reach its onClick.
        mBinding.tvProtocl.movementMethod = LinkMovementMethod.getInstance()

        mBinding.tvWithdraw.setOnClickListener(this)
        mBinding.tvExchange.setOnClickListener(this)

        // Exchange starts as the highlighted option; the two click branches swap these
        // backgrounds.
        mBinding.tvExchange.setBackgroundResource(BaseR.drawable.shape_bg_recharge_pay_selected)
        mBinding.tvWithdraw.setBackgroundResource(BaseR.drawable.shape_bg_recharge_pay_unselect)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_withdraw -> {
                // Only withdraw is debounced; repeated exchange clicks simply show the same dialog
                // again.
                if (OnClickUtils.isFastDoubleClick()) return
                // the permission check: granted opens the withdraw page, else the application
                withdrawViewModel.judgeWithdraw()
                mBinding.tvWithdraw.setBackgroundResource(BaseR.drawable.shape_bg_recharge_pay_selected)
                mBinding.tvExchange.setBackgroundResource(BaseR.drawable.shape_bg_recharge_pay_unselect)
            }
            R.id.tv_exchange -> {
                mBinding.tvExchange.setBackgroundResource(BaseR.drawable.shape_bg_recharge_pay_selected)
                mBinding.tvWithdraw.setBackgroundResource(BaseR.drawable.shape_bg_recharge_pay_unselect)
                if (exchangeDialog == null) {
                    exchangeDialog = ExchangeDialog(requireContext())
                    // The user's second_password flag is read on each confirm, not once when the
                    // dialog is built.
                    exchangeDialog?.setOnExchangeListener { number ->
                        if (AppConfig.getUser()?.second_password == 0) {
                            viewModel.convertEarnings(number, null)
                        } else {
                            showExchangePasswordDialog(number!!)
                        }
                    }
                }
                // May pass null if no earnings result has arrived yet.
                exchangeDialog?.setIncome(earnings)
                exchangeDialog?.show()
            }
        }
    }

    private fun showExchangePasswordDialog(number: String) {
        // A new dialog is built on each call and replaces the earlier reference.
        exchangePasswordDialog = ExchangePasswordDialog(requireContext())
        exchangePasswordDialog?.setOnExchangePasswordListener {
            // The exchange dialog closes as soon as a password is entered; the password dialog
            // stays open until the conversion result arrives.
            exchangeDialog?.dismiss()
            password = it
            viewModel.checkPassword(it)
        }
        this.number = number
        exchangePasswordDialog?.show()
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            withdrawViewModel.judgeWithdrawFlow.collect { state ->
                if (state is State.Success) {
                    // Any status other than 1, including missing data, opens the application
                    // dialog instead; a missing status is sent as -1.
                    if (state.data?.audit_status == 1) { //审核通过
                        ARouter.getInstance().build("/moduleMe/WithdrawActivity").navigation()
                    } else {
                        DialogUtils.showDialogFragment(
                            ARouter.getInstance().build("/moduleMe/WithDrawApplyDialogFragment")
                                .withInt(
                                    "auditStatus",
                                    state.data?.audit_status ?: -1
                                ).withString("url", state.data?.url).navigation()
                        )
                    }
                }
            }
        }
        //可兑换收益
        viewModel.mBalance.observe(viewLifecycleOwner) {
            // A null or empty balance shows a bare "0.00" without the label or styling.
            if (!TextUtils.isEmpty(it)) {
                mBinding.tvBalance.text = SpanUtils().append("当前余额：").append(it)
                    .setFontSize(ConvertUtils.sp2px(16f))
                    .setBold().create()
            } else {
                mBinding.tvBalance.text = "0.00"
            }
        }
        //提现收益
        lifecycleScope.launchWhenCreated {
            viewModel.mGetEarnings.collect { state ->
                if (state is State.Success) {
                    earnings = state.data?.earnings
                    mBinding.tvNum.text = String.format("+%s", earnings)
                    mBinding.tvWithdrawalBalance.text = String.format("%s", earnings)
                    exchangeDialog?.setIncome(earnings)
                    // A null permission does not equal "0", so the withdraw button stays visible.
                    if (state.data?.withdrawal_permission.equals("0")) {//提现功能关闭
                        mBinding.tvWithdraw.visibility = View.GONE
                    } else {
                        mBinding.tvWithdraw.visibility = View.VISIBLE
                    }
                }
            }
        }
        //兑换
        lifecycleScope.launchWhenCreated {
            // Both dialogs close on every emitted state, failures included; only a success shows
            // the toast and fetches the values again.
            viewModel.mConvertEarnings.collect { state ->
                exchangeDialog?.dismiss()
                exchangePasswordDialog?.dismiss()
                if (state is State.Success) {
                    CustomToast.show("兑换成功")
                    viewModel.getEarnings()
                    viewModel.getBalance()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.checkPasswordSuccess.collect { state ->
                if (state is State.Success) {
                    // Uses the number and password saved before the check, as set in
                    // showExchangePasswordDialog and its listener.
                    viewModel.convertEarnings(number, password)
                }
            }
        }

    }

}
