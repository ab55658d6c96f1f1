/*
 * Lets the user turn an earnings balance into cash through a bound Alipay or bank account, and
 * convert earnings through an exchange dialog. Each resume starts a chain: getChargedFee, then on
 * its success getUserBank and getEarnings, whose results fill the account rows, the selected
 * account id and the balance. A withdrawal passes through MoneyDialog and, unless the user's
 * second_password is 0, a password dialog whose check result is collected before userWithdraw
 * runs. Conversion follows the same path through ExchangeDialog, checkPassword and
 * convertEarnings. The collectors in initListener and the click handlers share the fields below,
 * so each flow reads what an earlier step stored.
 */
package cn.lornenor.me.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.base.dialog.MoneyDialog
import cn.lornenor.base.net.NetGetActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityWithDrawBinding
import cn.lornenor.me.dialog.ExchangeDialog
import cn.lornenor.me.dialog.ExchangePasswordDialog
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 提现
 */
@Route(path = "/moduleMe/WithdrawActivity")
class WithDrawActivity :
    BaseVBActivity<MeActivityWithDrawBinding>(R.layout.me_activity_with_draw),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()
    /**
     * Account whose bank_type is 1, set by the userBankFlow collector; null means none is bound,
     * and the Alipay row then offers binding instead of unbinding.
     */
    var mZFBInfo: UserBankModel.BankInfo? = null
    /**
     * Account whose bank_type is 3; when bank_name or bank_zhi is missing, the row asks the user
     * to complete it rather than unbind it.
     */
    var mBankInfo: UserBankModel.BankInfo? = null
    private var exchangePasswordDialog: ExchangePasswordDialog? = null
    private var moneyDialog: MoneyDialog? = null
    var commonTipDialog: CommonTipDialog? = null
    private var exchangeDialog: ExchangeDialog? = null
    /**
     * Fee percentage parsed from charged_fee and passed to MoneyDialog with the amount; it stays 0
     * until the fee request succeeds.
     */
    var chargedFee = 0
    /**
     * Parsed from large_amount and used only in the notice text.
     */
    var zfbMaxMoney = 0
    private var earnings: EarningsModel? = null
    /**
     * Id of the account a withdrawal goes to; set by clicking a row or by the default choice after
     * accounts load, and reset to null when no Alipay account exists.
     */
    private var selectId: String? = null
    /**
     * Password from the password dialog, read later by the check-result collectors that call
     * convertEarnings or userWithdraw.
     */
    private var password: String? = null
    /**
     * Exchange amount kept for the checkPasswordSuccess collector.
     */
    private var number: String? = null
    /**
     * Balance text from the last userBankFlow success; tv_all derives its amount from it, so
     * before accounts load it is null and the button shows the multiple-of-ten toast.
     */
    var money: String? = null
    /**
     * Text returned by MoneyDialog; this, not the raw input, is what is sent as the withdrawal
     * amount.
     */
    private var drawData: String? = null

    override fun initView() {
        mBinding?.ivBack?.setOnClickListener(this)
        mBinding?.tvUnbindAccount?.setOnClickListener(this)
        mBinding?.tvUnbindBank?.setOnClickListener(this)
        mBinding?.tvAll?.setOnClickListener(this)
        mBinding?.tvWithdraw?.setOnClickListener(this)
        mBinding?.tvExchange?.setOnClickListener(this)
        mBinding?.llWithdrawAccount?.setOnClickListener(this)
        mBinding?.llWithdrawBank?.setOnClickListener(this)
        mBinding?.titleTv?.text = "钻石提现"
        val alipaySwitch = AppConfig.getString("ALIPAY_WITHDRAWAL_SWITCH")
        // Only the exact value "0" hides the row; any other value, including a missing one, shows
        // it.
        mBinding?.llWithdrawAccount?.visibility = if (alipaySwitch == "0") View.GONE else View.VISIBLE
        val bankCardSwitch = AppConfig.getString("BANKCARD_WITHDRAWAL_SWITCH")
        mBinding?.llWithdrawBank?.visibility = if (bankCardSwitch == "0") View.GONE else View.VISIBLE
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Cleared so that an account unbound elsewhere does not linger: the bank collector only
        // assigns when it finds a matching type, so it never clears these itself.
        mZFBInfo = null
        mBankInfo = null
        // The fee request comes first; its success handler then asks for accounts and earnings.
        viewModel.getChargedFee()
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.tv_withdraw) {
            // This local shadows the balance field of the same name; here it is the amount typed
            // by the user.
            var money = mBinding?.etValue?.text.toString().trim()
            //提现金额
            if (TextUtils.isEmpty(money)) {
                CustomToast.show("请输入提现金额~")
                return
            }
            if (TextUtils.isEmpty(selectId)) {
                CustomToast.show("请选择提现账号~")
                return
            }
            val loginBean = AppConfig.getUser()
            if (TextUtils.isEmpty(loginBean?.mobile)) {
                CustomToast.show("请先绑定手机号码~")
                return
            }

            // The dialog is created once and reused, but its data and listener are set again on
            // each click so the closure uses the current amount.
            if (null == moneyDialog) {
                moneyDialog = MoneyDialog(this)
            }
            moneyDialog?.setData(money, chargedFee)
            //提现输入框完成
            moneyDialog?.setOnDataListener(object : MoneyDialog.OnDataListener {
                override fun updateData(data: String) {
                    drawData = data
                    val userBean = AppConfig.getUser()

                    // Only a loaded user whose second_password is exactly 0 skips the password
                    // step and withdraws with a null password; a null user or field takes the
                    // password path.
                    if (null != userBean && null != userBean.second_password && userBean.second_password == 0) {
                        viewModel.userWithdraw(selectId, data, null)
                    } else {
                        showExchangePasswordDialog(money, 1)
                    }
                }
            })
            moneyDialog?.show()

        } else if (id == R.id.tv_all) {
            // Worked case: a balance of "1234.56" fills the field with "1230"; a balance of "9.5"
            // yields null and the toast.
            val maxTenMultipleAmount = getMaxTenMultipleAmount(money)
            if (TextUtils.isEmpty(maxTenMultipleAmount)) {
                CustomToast.show("兑换数量必须为10的整数倍")
                return
            }
            mBinding?.etValue?.setText(maxTenMultipleAmount)
        } else if (id == R.id.ll_withdraw_account) {
            // With no Alipay account bound, clicking the row only hides the limit text and leaves
            // selectId unchanged.
            if (null == mZFBInfo) {
                mBinding?.tvTitleEdu?.visibility = View.GONE
                mBinding?.tvZfbEdu?.visibility = View.GONE
                return
            } else {
                // tvZfbEdu shows the current value of viewModel.zfbXiane; the limit text appears
                // only while the Alipay account is selected.
                mBinding?.tvZfbEdu?.text = viewModel.zfbXiane.value
                mBinding?.tvTitleEdu?.visibility = View.VISIBLE
                mBinding?.tvZfbEdu?.visibility = View.VISIBLE
                selectId = mZFBInfo?.id
                mBinding?.llWithdrawAccount?.isSelected = true
                mBinding?.llWithdrawBank?.isSelected = false
            }
        } else if (id == R.id.ll_withdraw_bank) {
            if (null == mBankInfo) {
                return
            }
            mBinding?.tvTitleEdu?.visibility = View.GONE
            mBinding?.tvZfbEdu?.visibility = View.GONE
            var money = mBinding?.etValue?.text.toString().trim()

            // Choosing the bank account hides the Alipay limit text shown above and moves the
            // selection highlight to the bank row.
            selectId = mBankInfo?.id
            mBinding?.llWithdrawAccount?.isSelected = false
            mBinding?.llWithdrawBank?.isSelected = true
        } else if (id == R.id.tv_exchange) {
            if (null == exchangeDialog) {
                exchangeDialog = ExchangeDialog(this)
            }
            // Earnings come from the last mGetEarnings success; before it arrives the dialog
            // receives null.
            exchangeDialog?.setIncome(earnings?.earnings)
            exchangeDialog?.setOnExchangeListener { number ->
                val userBean = AppConfig.getUser()

                // Same rule as for withdrawal: only a second_password of exactly 0 converts at
                // once with no password.
                if (null != userBean && null != userBean.second_password && userBean.second_password == 0) {
                    viewModel.convertEarnings(number, null)
                } else {
                    showExchangePasswordDialog(number, 0)
                }
            }
            exchangeDialog?.show()
        } else if (id == R.id.tv_unbind_account) {
            // With no Alipay account, the button opens the binding screen, which needs a bound
            // mobile number; with one, it asks to unbind.
            if (null == mZFBInfo) {
                val loginBean = AppConfig.getUser()

                if (TextUtils.isEmpty(loginBean?.mobile)) {
                    CustomToast.show("请先绑定手机号码")
                    return
                }
                ARouter.getInstance().build("/moduleMe/AddAlipayActivity").navigation()
            } else {
                // Skips creating a second confirmation while one is already showing.
                if (commonTipDialog != null && commonTipDialog!!.isShowing) {
                    return
                }
                commonTipDialog = CommonTipDialog(this, "解除绑定", "确定要解绑支付宝吗？", "取消", "确定", null,
                    null
                ) {
                    viewModel.unbindUserBank(mZFBInfo!!.id)
                }
                commonTipDialog!!.show()
            }
        } else if (id == R.id.tv_unbind_bank) {
            if (null == mBankInfo) {

                val loginBean = AppConfig.getUser()

                if (TextUtils.isEmpty(loginBean?.mobile)) {
                    CustomToast.show("请先绑定手机号码")
                    return
                }
                ARouter.getInstance().build("/moduleMe/AddBankActivity").withInt("type", 1).navigation()
            } else {
                // A bank account missing bank_name or bank_zhi opens the add-bank screen with the
                // existing data to be completed, matching the "去完善" state set by setUserBank.
                if (mBankInfo?.bank_name.isNullOrEmpty() || mBankInfo?.bank_zhi.isNullOrEmpty()) {
                    ARouter.getInstance().build("/moduleMe/AddBankActivity").withInt("type", 1)
                        .withParcelable("mBankInfo", mBankInfo).navigation()
                } else {
                    if (commonTipDialog != null && commonTipDialog!!.isShowing) {
                        return
                    }
                    commonTipDialog = CommonTipDialog(this, "解除绑定", "确定要解绑银行卡吗？",
                        "取消", "确定", null, null
                    ) { viewModel.unbindUserBank(mBankInfo!!.id) }
                    commonTipDialog!!.show()
                }
            }
        }

    }

    private fun showExchangePasswordDialog(number: String, type: Int) {
        // A new password dialog is built on every call; type 0 marks an exchange and any other
        // value a withdrawal.
        exchangePasswordDialog = ExchangePasswordDialog(this)
        exchangePasswordDialog?.setOnExchangePasswordListener { password ->
            if (null != exchangeDialog) {
                exchangeDialog?.dismiss()
            }
            if (type == 0) {
                // The result arrives on checkPasswordSuccess, whose collector calls
                // convertEarnings with number and password.
                viewModel.checkPassword(password)

            } else {
                // The result arrives on checkPasswordSuccessByDraw, whose collector calls
                // userWithdraw with selectId, drawData and password.
                viewModel.checkPasswordByDraw(password)

            }
            this@WithDrawActivity.password = password
        }
        this@WithDrawActivity.number = number
        exchangePasswordDialog?.show()
    }

    /**
     * Rounds a numeric string down to a multiple of ten, or returns null for empty input,
     * non-numeric text or values under 10.
     */
    private fun getMaxTenMultipleAmount(amountText: String?): String? {
        if (TextUtils.isEmpty(amountText)) {
            return null
        }
        return try {
            val amount = BigDecimal(amountText!!.trim { it <= ' ' })

            if (amount.compareTo(BigDecimal.TEN) < 0) {
                null
            } else {
                // divideToIntegralValue drops the fraction, e.g. 1234.56 / 10 gives 123, then
                // times 10 gives 1230; stripTrailingZeros turns that into 1.23E+3, and
                // toPlainString turns it back into "1230".
                amount.divideToIntegralValue(BigDecimal.TEN) //整除
                    .multiply(BigDecimal.TEN)
                    .stripTrailingZeros()
                    .toPlainString()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            null
        }
    }

    override fun initListener() {
        LiveEventBus.get<Boolean>("face_account_open").observe(this) {
            // The face-check prompt appears only when NetGetActivity().getActivity() returns a
            // WithDrawActivity.
            if (NetGetActivity().getActivity() is WithDrawActivity) {
                val dialog = CommonNewsDialog(this@WithDrawActivity)
                dialog.setData(
                    "当前账号消费需人脸认证",
                    "",
                    "去认证",
                    "取消",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            dialog.dismiss()
                            viewModel.abnormalFace()
                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                        }
                    })
                dialog.show()
            }
        }

        // Each launchWhenCreated block collects one view model flow for the activity's lifecycle
        // and reacts only to the states it checks.
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect { state ->
                if (state is State.Success) {
                    ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                        .withString("url", state.data?.url).navigation()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.mConvertEarnings.collect { state ->
                if (state is State.Success) {
                    exchangeDialog?.dismiss()
                    CustomToast.show("兑换成功")
                    viewModel.getEarnings()
                }
            }
        }
        // One of two collectors on userBankFlow; this one closes the exchange dialog and reloads
        // earnings.
        lifecycleScope.launchWhenCreated {
            viewModel.userBankFlow.collect { state ->
                if (state is State.Success) {
                    exchangeDialog?.dismiss()
                    viewModel.getEarnings()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.checkPasswordSuccess.collect { state ->
                if (state is State.Success) {
                    viewModel.convertEarnings(number, password)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.checkPasswordSuccessByDraw.collect { state ->
                if (state is State.Success) {
                    // The selection is checked again, since a refresh or unbind between the
                    // password entry and this result can reset selectId.
                    if (TextUtils.isEmpty(selectId)) {
                        CustomToast.show("请选择提现账号~")
                        return@collect
                    }
                    viewModel.userWithdraw(selectId, drawData, password)
                }
            }
        }
        // A second collector on userBankFlow. This one fills the accounts: bank_type 1 goes to
        // mZFBInfo and 3 to mBankInfo. If several entries share a type, the last one wins.
        lifecycleScope.launchWhenCreated {
            viewModel.userBankFlow.collect { state ->
                if (state is State.Success) {
                    if (null == state.data || null == state.data?.bank_list) return@collect
                    for (bankInfo in state.data!!.bank_list!!) {
                        if (null != bankInfo.bank_type && bankInfo.bank_type == 1) {
                            mZFBInfo = bankInfo
                        }
                        if (null != bankInfo.bank_type && bankInfo.bank_type == 3) {
                            mBankInfo = bankInfo
                        }
                    }
                    setUserZfb()
                    setUserBank()
                    // After every load the Alipay account becomes the default selection when
                    // present; otherwise nothing is selected, even if a bank account exists.
                    if (null != mZFBInfo) {
                        selectId = mZFBInfo?.id
                        mBinding?.tvTitleEdu?.visibility = View.VISIBLE
                        mBinding?.tvZfbEdu?.visibility = View.VISIBLE
                        mBinding?.tvZfbEdu?.text = viewModel.zfbXiane.value
                        mBinding?.llWithdrawAccount?.isSelected = true
                        mBinding?.llWithdrawBank?.isSelected = false
                    } else {
                        selectId = null
                        mBinding?.llWithdrawAccount?.isSelected = false
                        mBinding?.llWithdrawBank?.isSelected = false
                    }
                    // An empty balance is shown as "0.00" but the money field keeps its previous
                    // value.
                    if (TextUtils.isEmpty(state.data?.money)) {
                        state.data?.money = "0.00"
                    } else {
                        money = state.data?.money
                    }
                    mBinding?.tvMoney?.text = "人民币" + state.data?.money + "元"
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.unbindBlankSuccess.collect { state ->
                if (state is State.Success) {
                    // Both accounts are cleared first so the following getUserBank result rebuilds
                    // them from scratch.
                    mZFBInfo = null
                    mBankInfo = null
                    mBinding?.tvTitleEdu?.visibility = View.GONE
                    mBinding?.tvZfbEdu?.visibility = View.GONE
                    viewModel.getChargedFee()
                    viewModel.getUserBank()
                    viewModel.getEarnings()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userWithdraw.collect{ state ->
                if (state is State.Success) {
                    // After a withdrawal the input is cleared and accounts are reloaded, which
                    // also refreshes the shown balance.
                    mBinding?.etValue?.setText("")
                    CustomToast.show("提现申请成功")
                    viewModel.getUserBank()
                }
                if (state is State.Loading) {
                    handlerLoading(state)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.chargedFeeFlow.collect { state ->
                if (state is State.Success) {
                    if (!TextUtils.isEmpty(state.data?.charged_fee)) {
                        // charged_fee is read with toInt, so it has to be whole-number text; "5"
                        // shows a 5% fee, and a value of 0 leaves the fee text unchanged.
                        chargedFee = state.data?.charged_fee?.toInt()!!
                        if (chargedFee > 0) {
                            mBinding?.tvChargeFee?.text =
                                "*每次提现将扣除" + chargedFee + "%手续费"
                        }
                    }
                    if (!TextUtils.isEmpty(state.data?.large_amount)) {
                        zfbMaxMoney = state.data?.large_amount?.toInt()!!
                        mBinding?.tvNotice?.text =
                            "注：提现金额需满100，且是100的倍数；提现金额大于" + zfbMaxMoney + "，请绑定银行卡"
                    }
                    // Accounts and earnings are requested only after the fee succeeds, so an
                    // unbind, which also calls getChargedFee, loads them through this path as
                    // well.
                    viewModel.getUserBank()
                    viewModel.getEarnings()

                }
                if (state is State.Loading) {
                    handlerLoading(state)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.mGetEarnings.collect(){ state ->
                if (state is State.Success) {
                    // Stored only to be passed to ExchangeDialog when the exchange button is
                    // clicked.
                    earnings = state.data

                }
            }
        }
    }

    /**
     * Sets the bank row to one of three states from mBankInfo: none bound shows the empty tip and
     * a "去绑定" button; missing bank_name or bank_zhi shows masked cardholder and number with a red
     * "去完善"; a complete record shows them with a grey "解除绑定".
     */
    private fun setUserBank() {
        if (null == mBankInfo) {
            mBinding?.tvEmptyBankTips?.visibility = View.VISIBLE
            mBinding?.tvWithdrawBank?.visibility = View.GONE
            mBinding?.tvUnbindBank?.text = "去绑定"
            mBinding?.tvUnbindBank?.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r16_ffffff)
            mBinding?.tvUnbindBank?.setTextColor(Color.parseColor("#333333"))
        } else {
            if (mBankInfo?.bank_name.isNullOrEmpty() || mBankInfo?.bank_zhi.isNullOrEmpty()) {
                mBinding?.tvEmptyBankTips?.visibility = View.GONE
                mBinding?.tvWithdrawBank?.visibility = View.VISIBLE
                mBinding?.tvUnbindBank?.text = "去完善"
                mBinding?.tvUnbindBank?.setBackgroundResource(0)
                mBinding?.tvUnbindBank?.setTextColor(Color.parseColor("#F44336"))
                val cardholder_hide = mBankInfo?.cardholder_hide
                val bank_num_hide = mBankInfo?.bank_num_hide
                mBinding?.tvWithdrawBank?.text = "$cardholder_hide\n$bank_num_hide"
            } else {
                mBinding?.tvEmptyBankTips?.visibility = View.GONE
                mBinding?.tvWithdrawBank?.visibility = View.VISIBLE
                mBinding?.tvUnbindBank?.text = "解除绑定"
                mBinding?.tvUnbindBank?.setBackgroundResource(0)
                mBinding?.tvUnbindBank?.setTextColor(Color.parseColor("#999999"))
                val cardholder_hide = mBankInfo?.cardholder_hide
                val bank_num_hide = mBankInfo?.bank_num_hide
                mBinding?.tvWithdrawBank?.text = "$cardholder_hide\n$bank_num_hide"
            }
        }
    }

    /**
     * Sets the Alipay row from mZFBInfo: with no account it shows the empty tip, a "去绑定" button
     * and hides the limit text; with one it shows masked cardholder and number on two lines, the
     * zfbXiane limit and a grey "解除绑定".
     */
    private fun setUserZfb() {
        if (null == mZFBInfo) {
            mBinding?.tvEmptyAccountTips?.visibility = View.VISIBLE
            mBinding?.tvWithdrawAccount?.visibility = View.GONE
            mBinding?.tvUnbindAccount?.text = "去绑定"
            mBinding?.tvTitleEdu?.visibility = View.GONE
            mBinding?.tvZfbEdu?.visibility = View.GONE
            mBinding?.tvUnbindAccount?.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r16_ffffff)
            mBinding?.tvUnbindAccount?.setTextColor(Color.parseColor("#333333"))
        } else {
            mBinding?.tvTitleEdu?.visibility = View.VISIBLE
            mBinding?.tvZfbEdu?.visibility = View.VISIBLE
            mBinding?.tvZfbEdu?.text = viewModel.zfbXiane.value
            mBinding?.tvEmptyAccountTips?.visibility = View.GONE
            mBinding?.tvWithdrawAccount?.visibility = View.VISIBLE
            mBinding?.tvUnbindAccount?.text = "解除绑定"
            mBinding?.tvUnbindAccount?.setBackgroundResource(0)
            mBinding?.tvUnbindAccount?.setTextColor(Color.parseColor("#999999"))
            val cardholder_hide = mZFBInfo?.cardholder_hide
            val bank_num_hide = mZFBInfo?.bank_num_hide
            mBinding?.tvWithdrawAccount?.text = "$cardholder_hide\n$bank_num_hide"
        }
    }
}
