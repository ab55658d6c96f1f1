package cn.lornenor.me

import android.widget.EditText
import android.widget.TextView
import backend.Backend
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.utils.AppConfig
import com.blankj.utilcode.util.GsonUtils
import cn.lornenor.me.MeTestSupport.alice
import cn.lornenor.me.MeTestSupport.route
import cn.lornenor.me.MeTestSupport.startNext
import cn.lornenor.me.MeTestSupport.waitFor
import cn.lornenor.me.MeTestSupport.waitForToast
import cn.lornenor.me.activity.IncomeActivity
import cn.lornenor.me.activity.MyWalletsActivity
import cn.lornenor.me.activity.PaymentDetailsActivity
import cn.lornenor.me.activity.RechargeActivity
import cn.lornenor.me.fragment.RechargeFragment
import cn.lornenor.base.BaseApp
import cn.lornenor.me.activity.SecondPasswordFirstSetActivity
import cn.lornenor.me.activity.WithDrawActivity
import cn.lornenor.me.adapter.ExchangeDetailedAdapter
import cn.lornenor.me.fragment.ProfitFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The wallet jobs (M6–M9, M11), for Alice with 1000 coins, 500 income and the payment password 123456. */
@RunWith(RobolectricTestRunner::class)
class MeWalletJobsTest {

    @Before
    fun setUp() {
        MeTestSupport.seed()
        Backend.state().profile(alice.id).secondPassword = "123456"
    }

    /** Types into the dialog shown last and confirms it. */
    private fun confirmLatestDialog(field: Int, text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(field).setText(text)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
    }

    /** M6: the wallet shows the income; its history lists the exchange. */
    @Test
    fun walletAndHistory() {
        val p = Backend.state().profile(alice.id)
        p.funds.add(backend.State.Fund().apply { type = 2; content = "收益兑换金币"; amount = 100; time = backend.State.now() })
        val wallet = route("/moduleMe/MyWalletsActivity", MyWalletsActivity::class.java)
        waitFor("my income") { wallet.mBinding.tvCommission.text == "500" }
        wallet.mBinding.llMore.performClick()
        val history = startNext(PaymentDetailsActivity::class.java)
        val list = history.mBinding.recyclerview.adapter as ExchangeDetailedAdapter
        waitFor("the history") { list.data.isNotEmpty() }
        assertEquals(listOf("收益兑换金币"), list.data.map { it.content })
    }

    /** M11: setting the payment password the first time; two different entries are refused. */
    @Test
    fun setThePaymentPassword() {
        val p = Backend.state().profile(alice.id)
        p.secondPassword = null
        val set = MeTestSupport.open(SecondPasswordFirstSetActivity::class.java)
        set.mBinding.etPwd.setText("654321")
        set.mBinding.etPwd2.setText("654320")
        set.mBinding.btnSubmit.performClick()
        waitForToast("两次输入的密码不一致")
        set.mBinding.etPwd2.setText("654321")
        set.mBinding.btnSubmit.performClick()
        waitFor("the password set") { p.secondPassword == "654321" }
    }

    /** M7: a recharge makes an order the Alipay stand-in leaves unpaid; only once paid do the coins arrive. */
    @Test
    fun rechargeStaysUnpaidUntilPaid() {
        val recharge = route("/moduleMe/RechargeActivity", RechargeActivity::class.java)
        val fragment = recharge.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        waitFor("the amounts") { fragment.mBinding.tvPaySubmit.text == "确认支付(6元)" }
        fragment.mBinding.tvPaySubmit.performClick()
        waitFor("the order") { Backend.state().orders.isNotEmpty() }
        val order = Backend.state().orders.values.single()
        assertEquals(listOf("6", "alipay"), listOf(order.money, order.channel))
        waitFor("the payment asked for") { BaseApp.appViewModel.aliOrderNo == order.sn }
        assertEquals(backend.State.Order.UNPAID, order.status)
        assertEquals(1000L, alice.balance)

        Backend.markPaid(order.sn)
        assertEquals(1060L, alice.balance)
    }
}
