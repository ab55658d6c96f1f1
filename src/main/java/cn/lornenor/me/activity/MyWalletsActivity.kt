/*
 * Shows the wallet screen: a balance and an earnings figure fetched through MeViewModel, plus
 * buttons that route to Alipay binding, income, payment details, recharge and the recharge
 * agreement. initView subscribes to the balance LiveData, the earnings flow and a "MyWallets" bus
 * event. Results arrive only through those subscriptions. onResume and the bus event both
 * re-request the two figures.
 */
package cn.lornenor.me.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityMyWalletsBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/MyWalletsActivity")
class MyWalletsActivity :
    BaseVBActivity<MeActivityMyWalletsBinding>(R.layout.me_activity_my_wallets), View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()

    override fun initView() {
        mBinding.tvBindAlipay.setOnClickListener(this)
        mBinding.tvMyIncome.setOnClickListener(this)
        mBinding.llMore.setOnClickListener(this)
        mBinding.tvRecharge.setOnClickListener(this)
        mBinding.tvRechargeAgreement.setOnClickListener(this)
        // Each balance string pushed after getBalance is reformatted into tvNum.
        viewModel.mBalance.observe(this@MyWalletsActivity) {
            setBalanceMoney(it)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.mGetEarnings.collect {
                // Only successful states update the commission text; other states leave the
                // previous value on screen.
                if (it is State.Success) {
                    mBinding.tvCommission.text = String.format("%s", it.data?.earnings)
                }
            }
        }
        // The Boolean payload is ignored; any post on this key triggers a fresh fetch of both
        // figures.
        LiveEventBus.get("MyWallets", Boolean::class.java).observe(this) {


            viewModel.getBalance()
            viewModel.getEarnings()

        }

    }

    private fun setBalanceMoney(money: String) {
        val value = if (!TextUtils.isEmpty(money)) {
            // Truncates rather than rounds, e.g. "12.349" becomes "12.34". toPlainString turns
            // "1E+3" into "1000.00", so the split below finds a dot.
            BigDecimal(money).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        } else {
            "0.00"
        }
        // Integer and fractional parts each get their own size span
        val split = value.split("\\.".toRegex()).toTypedArray()
        // Re-inserts the dot removed by split, so "12.34" gives split[0] = "12" and text "12.34".
        val spannableStringBuilder = SpannableStringBuilder(split[0]).append(".")
            .append(split[1])
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(24, true), 0, split[0].length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers the fraction after the dot, indices 3 to 5 for "12.34"; both parts currently use
        // 24 dip.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(24, true), split[0].length + 1, spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvNum.text = spannableStringBuilder
    }


    override fun initData() {

    }

    override fun initListener() {

    }


    /**
     * Every branch returns after handling; ids without a branch do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_bind_alipay -> {
                ARouter.getInstance()
                    .build("/moduleMe/AddAlipayActivity").navigation()
                return
            }
            R.id.tv_my_income -> {
                // When AppConfig reports teenager mode, a toast replaces the navigation.
                if (AppConfig.getTeenager()) {
                    CustomToast.show("已开启青少年模式，无法进行充值")
                    return
                }
                ARouter.getInstance().build("/moduleMe/IncomeActivity").navigation()
                return
            }
            R.id.iv_back -> {
                finish()
                return
            }
            R.id.ll_more -> {
                startActivity(Intent(this, PaymentDetailsActivity::class.java))
                return
            }
            R.id.tv_recharge -> {
                if (AppConfig.getTeenager()) {
                    CustomToast.show("已开启青少年模式，无法进行充值")
                    return
                }
                ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
                return
            }
            R.id.tv_recharge_agreement -> {
                // Opens the shared H5 page with the recharge protocol address and title as extras.
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("url", ProtocolAddress.USER_RECHARGE)
                    .withString("title", "用户充值协议").navigation()
                return
            }
            else -> return
        }
    }

    /**
     * Runs on every resume, including the first, so values are refetched after returning from any
     * screen opened here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBalance()
        viewModel.getEarnings()
    }

}
