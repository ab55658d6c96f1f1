/*
 * These Robolectric tests drive the wallet screens through real clicks against the test backend,
 * whose state each test seeds in setUp and then reads back to check the outcome. A test enters
 * through a route, a direct start or the me tab, and follows each started activity with startNext.
 * It fills dialogs and fragments through the small helpers here, and waits on waitFor or
 * waitForToast, since results arrive asynchronously. Payments are never completed by the app
 * itself: a test calls Backend.markPaid and then pauses and resumes the kept controller so the
 * screen shows the new state. Assertions compare Alice's earnings, balance and profile against the
 * starting 500 and 1000.
 */
package cn.lornenor.me

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Backend
import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.dialog.MoneyDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.MeTestSupport.alice
import cn.lornenor.me.MeTestSupport.route
import cn.lornenor.me.MeTestSupport.startNext
import cn.lornenor.me.activity.AccountSecurityActivity
import cn.lornenor.me.activity.AddAlipayActivity
import cn.lornenor.me.activity.AddBankActivity
import cn.lornenor.me.activity.CancelTwoPassActivity
import cn.lornenor.me.activity.IncomeActivity
import cn.lornenor.me.activity.MyWalletsActivity
import cn.lornenor.me.activity.NobilityActivity
import cn.lornenor.me.activity.PaymentDetailsActivity
import cn.lornenor.me.activity.RechargeActivity
import cn.lornenor.me.activity.SecondLevelPasswordActivity
import cn.lornenor.me.activity.SecondPasswordFirstSetActivity
import cn.lornenor.me.activity.WithDrawActivity
import cn.lornenor.me.activity.WithDrawApplyDialogFragment
import cn.lornenor.me.adapter.ExchangeDetailedAdapter
import cn.lornenor.me.dialog.BuyVipDialogFragment
import cn.lornenor.me.dialog.ExchangeDialog
import cn.lornenor.me.dialog.ExchangePasswordDialog
import cn.lornenor.me.dialog.NobilityPrivilegeDescDialog
import cn.lornenor.me.fragment.NobilityLevelFragment
import cn.lornenor.me.fragment.ProfitFragment
import cn.lornenor.me.fragment.RechargeFragment
import cn.lornenor.waitForToast
import cn.lornenor.waitFor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The wallet jobs, for Alice with 1000 coins, 500 income and the payment password 123456. */
@RunWith(RobolectricTestRunner::class)
class MeWalletJobsTest {

    /**
     * A getter rather than a stored value, so each read looks up the current backend state; alice
     * is lateinit and only set by seed, so this must not be read before setUp has run.
     */
    private val profile get() = Backend.state().profile(alice.id)

    /**
     * Runs before every test, so each starts from a freshly reset backend, new users and a cleared
     * click throttle.
     */
    @Before
    fun setUp() {
        // Must come first: it assigns alice and resets the backend that profile reads.
        MeTestSupport.seed()
        // The backend side of the payment password; the saved local user below says the same, and
        // tests that change one also change the other.
        profile.secondPassword = "123456"
        // the user the app keeps after login: her mobile and that a payment password is set
        AppConfig.saveUser(GsonUtils.fromJson("""{"user_id":"${alice.id}","nickname":"Alice","mobile":"${alice.mobile}","second_password":1}""",
            UserBean::class.java))
        AppConfig.setTeenager(false) // teenager mode blocks the wallet
    }

    /** The dialog of this type shown last (a loading dialog may have come after it). */
    private fun <D : Dialog> shown(type: Class<D>): D {
        // Waits until at least one dialog of the type is both recorded and still showing, so the
        // lookup below finds one.
        waitFor(type.simpleName) { ShadowDialog.getShownDialogs().any { type.isInstance(it) && it.isShowing } }
        // Dialogs that were shown and then dismissed stay in the recorded list, hence the
        // isShowing filter.
        return ShadowDialog.getShownDialogs().filterIsInstance(type).last { it.isShowing }
    }

    /** Types into a dialog's field and confirms it. */
    private fun Dialog.confirm(field: Int, text: String) {
        // The field id differs per dialog (amount or password), so the caller passes it.
        findViewById<EditText>(field).setText(text)
        // Every dialog driven this way confirms through the same tv_confirm id.
        findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** The fragment of this type that a screen shows. */
    private fun <F> FragmentActivity.shownFragment(type: Class<F>): F {
        // The fragment may be added after a later main-loop turn, so this polls before looking it
        // up.
        waitFor(type.simpleName) { supportFragmentManager.fragments.any { type.isInstance(it) } }
        // single() throws if the manager holds more than one fragment of the type, which catches a
        // dialog shown twice.
        return supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    /** The screen behind a route, kept under its controller (to pause and resume it). */
    private fun <A : Activity> routed(path: String, type: Class<A>): ActivityController<A> {
        // Navigation goes through ARouter, which records the start for the shared started list
        // rather than creating the activity.
        ARouter.getInstance().build(path).navigation()
        // Checks the intents recorded by MeTestSupport; unlike startNext, this leaves the intent
        // in that list, but later lookups go by class name.
        waitFor(type.simpleName) { MeTestSupport.started(type.name) != null }
        // Returns the controller rather than the activity so a test can call pause().resume() to
        // make the screen reload after a backend change.
        return Robolectric.buildActivity(type, MeTestSupport.started(type.name)).setup()
    }

    /** Taps in a test come faster than the app's double-click throttle allows. */
    private fun unthrottle() = listOf("lastClickTime", "lastFastClickTime").forEach {
        // Static fields, hence the null receiver; -1 makes the next tap pass the throttle however
        // soon it comes after the last one.
        OnClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, -1L)
    }

    /**
     * Adds the account directly to the backend profile, so the withdraw page finds it bound when
     * it loads; it must run before that page is opened.
     */
    private fun bindAlipay() = profile.banks.add(backend.State.Bank().apply {
        // nextMeId gives the record a fresh id; the withdraw page later shows this number as the
        // Alipay account.
        id = Backend.state().nextMeId(); type = 1; number = "alice@pay"; holder = "Alice"; mobile = alice.mobile
    })

    /** The me tab's wallet shows the income; its history lists a paid recharge. */
    @Test
    fun walletAndHistory() {
        // The paid order exists before the wallet opens, so the history's first load already
        // includes it.
        Backend.markPaid(Backend.state().newOrder(alice.id, "6", 60, "alipay").sn)
        MeTestSupport.openMeTab().mBinding.ivWallet.performClick()
        val wallet = startNext(MyWalletsActivity::class.java)
        // 500 is Alice's earnings from seed, shown as the commission text.
        waitFor("my income") { wallet.mBinding.tvCommission.text == "500" }
        wallet.mBinding.llMore.performClick()
        val history = startNext(PaymentDetailsActivity::class.java)
        val list = history.mBinding.recyclerview.adapter as ExchangeDetailedAdapter
        waitFor("the history") { list.data.isNotEmpty() }
        // The history has exactly one row, the paid order, carrying 60.
        assertEquals(listOf("充值" to "60"), list.data.map { it.content to it.user_money })
    }

    /** A recharge makes an order the Alipay stand-in leaves unpaid; only once paid do the coins arrive. */
    @Test
    fun rechargeStaysUnpaidUntilPaid() {
        // The controller is kept for the pause and resume after payment.
        val screen = routed("/moduleMe/RechargeActivity", RechargeActivity::class.java)
        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        val amounts = fragment.mBinding.moneyRv
        // The default amount (6) labels the button and three amounts must be laid out before one
        // can be tapped.
        waitFor("the amounts") { fragment.mBinding.tvPaySubmit.text == "确认支付(6元)" && amounts.childCount == 3 }
        // The second amount; the next line shows it is 30.
        amounts.getChildAt(1).performClick()
        assertEquals("确认支付(30元)", fragment.mBinding.tvPaySubmit.text.toString())
        fragment.mBinding.tvPaySubmit.performClick()
        // The order is created by the backend call the submit starts, so this polls.
        waitFor("the order") { Backend.state().orders.isNotEmpty() }
        val order = Backend.state().orders.values.single()
        assertEquals(listOf("30", "alipay"), listOf(order.money, order.channel))
        // The app stores the order number once it asks for payment; waiting for it makes sure the
        // payment step ran before checking that nothing was paid.
        waitFor("the payment asked for") { BaseApp.appViewModel.aliOrderNo == order.sn }
        assertEquals(backend.State.Order.UNPAID, order.status)
        // No coins arrive while the order is unpaid.
        assertEquals(1000L, alice.balance)

        // Only now does the backend count the order as paid.
        Backend.markPaid(order.sn)
        // The resume gives the screen its chance to fetch the balance again.
        screen.pause().resume()
        // 1000 coins plus 300 for the 30 paid gives 1300.00.
        waitFor("the new balance") { fragment.mBinding.tvMoney.text.toString() == "1300.00" }
    }

    /** WeChat and Douyin orders are made too; their stand-ins (no app installed) leave them unpaid. */
    @Test
    fun rechargeByWechatAndDouyinStaysUnpaid() {
        // route clears the started list, so later startNext calls see only new starts.
        val recharge = route("/moduleMe/RechargeActivity", RechargeActivity::class.java)
        val fragment = recharge.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        waitFor("the amounts") { fragment.mBinding.tvPaySubmit.text == "确认支付(6元)" }
        // Switches the payment channel to WeChat before submitting.
        fragment.mBinding.rbWx.performClick()
        fragment.mBinding.tvPaySubmit.performClick()
        // No WeChat app is installed under Robolectric, so the app toasts instead of paying.
        waitForToast("请安装微信")
        val wechat = Backend.state().orders.values.single()
        // The order is still made, and its number is kept in wxOrderNo.
        assertEquals(listOf("wechat", wechat.sn), listOf(wechat.channel, BaseApp.appViewModel.wxOrderNo))

        fragment.mBinding.rbDouyin.performClick()
        fragment.mBinding.tvPaySubmit.performClick()
        // A second order, now for Douyin.
        waitFor("the Douyin order") { Backend.state().orders.values.any { it.channel == "douyin" } }
        // the Douyin app is not installed: the order is dropped without being paid
        waitFor("the Douyin payment refused") { BaseApp.appViewModel.run { wxOrderNo == null && douyinOrderNo == null } }
        // Both orders exist and all share the one status UNPAID.
        assertEquals(listOf(backend.State.Order.UNPAID), Backend.state().orders.values.map { it.status }.distinct())
        // Alice's balance is untouched by either order.
        assertEquals(1000L, alice.balance)
    }

    /** Income to coins after the payment password; a wrong password is refused. */
    @Test
    fun exchangeIncomeForCoins() {
        // Entered by route; the income screen is then reached by a click.
        val wallet = route("/moduleMe/MyWalletsActivity", MyWalletsActivity::class.java)
        wallet.mBinding.tvMyIncome.performClick()
        val income = startNext(IncomeActivity::class.java)
        val profit = income.shownFragment(ProfitFragment::class.java)
        // The withdrawable balance shows Alice's earnings of 500.
        waitFor("the income") { profit.mBinding.tvWithdrawalBalance.text == "500" }

        profit.mBinding.tvExchange.performClick()
        // The amount dialog hands over to the password dialog.
        shown(ExchangeDialog::class.java).confirm(R.id.et_number, "100")
        shown(ExchangePasswordDialog::class.java).confirm(R.id.et_password, "000000")
        // The wrong password 000000 gets the wrong-password toast.
        waitForToast("二级密码错误")
        // Nothing moved after the refused attempt.
        assertEquals(listOf(500L, 1000L), listOf(alice.earnings, alice.balance))

        profit.mBinding.tvExchange.performClick()
        shown(ExchangeDialog::class.java).confirm(R.id.et_number, "100")
        // The right password, set in setUp.
        shown(ExchangePasswordDialog::class.java).confirm(R.id.et_password, "123456")
        waitForToast("兑换成功")
        // 100 income became 100 coins: 500 − 100 = 400 and 1000 + 100 = 1100.
        assertEquals(listOf(400L, 1100L), listOf(alice.earnings, alice.balance))
    }

    /**
     * The withdrawal permission is applied for first; then more than the income, an amount not in hundreds and
     * one over the Alipay limit are refused, with the fee and limit the page states; a right one goes out.
     */
    @Test
    fun withdrawIncome() {
        // Set before the page loads so its fee and limit texts reflect 5 and 200.
        Backend.state().apply { withdrawFee = 5; largeWithdrawal = 200 }
        bindAlipay()
        val income = route("/moduleMe/IncomeActivity", IncomeActivity::class.java)
        val profit = income.shownFragment(ProfitFragment::class.java)
        profit.mBinding.tvWithdraw.performClick()
        // Before the withdrawal permission has passed, the withdraw button opens this apply dialog
        // instead of the withdraw page.
        val apply = income.shownFragment(WithDrawApplyDialogFragment::class.java)
        apply.mBinding.cbPrivacy.isChecked = true
        // The withdraw tap came just before, so the throttle would swallow this one.
        unthrottle()
        apply.mBinding.tvApply.performClick()
        waitForToast("已提交申请")
        // After applying, the backend holds the application as 0, not yet passed.
        assertEquals(0, profile.withdrawAudit)

        profile.withdrawAudit = 1 // the review passed
        unthrottle()
        profit.mBinding.tvWithdraw.performClick()
        // With the permission passed, the same button opens the withdraw page.
        val withdraw = startNext(WithDrawActivity::class.java)
        // mBinding is nullable on this activity, hence the assertion.
        val page = withdraw.mBinding!!
        waitFor("the Alipay account") { page.tvWithdrawAccount.text.contains("alice@pay") }
        assertEquals("*每次提现将扣除5%手续费", page.tvChargeFee.text.toString())
        assertTrue(page.tvNotice.text.endsWith("提现金额大于200，请绑定银行卡"))
        // Each amount against earnings 500, fee 5 and limit 200: 600 exceeds the income; 150 is
        // not a multiple of 100; 300 is over the Alipay limit of 200; 100 passes.
        for ((amount, answer) in listOf("600" to "收益不足", "150" to "提现金额需满100，且是100的倍数",
                "300" to "提现金额大于200，请绑定银行卡", "100" to "提现申请成功")) {
            page.etValue.setText(amount)
            page.tvWithdraw.performClick()
            // Each attempt goes through the amount confirmation and then the password dialog.
            shown(MoneyDialog::class.java).findViewById<View>(cn.lornenor.base.R.id.iv_confirm).performClick()
            shown(ExchangePasswordDialog::class.java).confirm(R.id.et_password, "123456")
            waitForToast(answer)
        }
        // Only the 100 went out, and earnings drop by exactly that: 500 − 100 = 400.
        assertEquals(400L, alice.earnings)
    }

    /** Binding an Alipay account with the SMS code from the withdraw page, then unbinding it there. */
    @Test
    fun bindAndUnbindAlipay() {
        // Permission already passed, so the route opens the withdraw page directly.
        profile.withdrawAudit = 1
        val screen = routed("/moduleMe/WithdrawActivity", WithDrawActivity::class.java)
        val page = screen.get().mBinding!!
        // This label shows while no Alipay account is bound.
        waitFor("no account yet") { page.tvUnbindAccount.text == "去绑定" }
        page.tvUnbindAccount.performClick()
        val add = startNext(AddAlipayActivity::class.java)
        // Polls until the screen's addBank flag is true before filling the form.
        waitFor("the bind form") { add.addBank }
        add.mBinding.tvGetYzm.performClick()
        // The backend records the code it sent, which the test then types in.
        waitFor("the SMS code") { Backend.lastSmsCode(alice.mobile) != null }
        add.mBinding.etAccount.setText("alice@pay")
        add.mBinding.etName.setText("Alice")
        add.mBinding.etCode.setText(Backend.lastSmsCode(alice.mobile))
        add.mBinding.btnSave.performClick()
        waitForToast("添加支付宝成功")
        // The backend now holds exactly this one account.
        assertEquals(listOf("alice@pay"), profile.banks.map { it.number })

        // The page only shows the new binding after resuming.
        screen.pause().resume()
        waitFor("the bound account") { page.tvUnbindAccount.text == "解除绑定" }
        page.tvUnbindAccount.performClick()
        // The unbind asks for confirmation in the screen's commonTipDialog.
        screen.get().commonTipDialog!!.findViewById<View>(cn.lornenor.base.R.id.tv_confirm).performClick()
        // Both the backend and the label must show the account gone.
        waitFor("the account unbound") { profile.banks.isEmpty() && page.tvUnbindAccount.text == "去绑定" }
    }

    /** A bank card still missing its bank is completed from the withdraw page: the form comes filled in. */
    @Test
    fun completeABankCard() {
        profile.withdrawAudit = 1
        // A card record with no bank set, added before the page loads.
        profile.banks.add(backend.State.Bank().apply {
            id = Backend.state().nextMeId(); type = 3; number = "6222000011112222"; holder = "Alice"; mobile = alice.mobile
        })
        val page = routed("/moduleMe/WithdrawActivity", WithDrawActivity::class.java).get().mBinding!!
        // An incomplete card gets this label instead of the unbind one.
        waitFor("the card to complete") { page.tvUnbindBank.text == "去完善" }
        page.tvUnbindBank.performClick()
        val form = startNext(AddBankActivity::class.java).mBinding
        // The form opens with the card number and holder already filled in.
        assertEquals(listOf("6222000011112222", "Alice"), listOf(form.etAccount.text.toString(), form.etName.text.toString()))
    }

    /** Setting the payment password the first time (account security); two different entries are refused. */
    @Test
    fun setThePaymentPassword() {
        profile.secondPassword = null
        // With second_password 0 locally, the same entry opens the first-set screen instead of the
        // password management screen.
        AppConfig.saveUser(AppConfig.getUser()!!.apply { second_password = 0 })
        MeTestSupport.open(AccountSecurityActivity::class.java).mBinding.llSecondPassword.performClick()
        val set = startNext(SecondPasswordFirstSetActivity::class.java)
        set.mBinding.etPwd.setText("654321")
        set.mBinding.etPwd2.setText("654320")
        set.mBinding.btnSubmit.performClick()
        // 654321 and 654320 differ, so submitting is refused with a toast.
        waitForToast("两次输入的密码不一致")
        set.mBinding.etPwd2.setText("654321")
        set.mBinding.btnSubmit.performClick()
        // Only the matching pair reaches the backend.
        waitFor("the password set") { profile.secondPassword == "654321" }
    }

    /** Removing the payment password takes the SMS code of the bound mobile. */
    @Test
    fun removeThePaymentPassword() {
        // With second_password 1 from setUp, this entry opens the password management screen.
        MeTestSupport.open(AccountSecurityActivity::class.java).mBinding.llSecondPassword.performClick()
        val second = startNext(SecondLevelPasswordActivity::class.java)
        second.mBinding.btnCancel.performClick()
        val cancel = startNext(CancelTwoPassActivity::class.java)
        // Requests the SMS code for Alice's bound mobile.
        cancel.mBinding.btnCode.performClick()
        waitFor("the SMS code") { Backend.lastSmsCode(alice.mobile) != null }
        cancel.mBinding.etCode.setText(Backend.lastSmsCode(alice.mobile))
        cancel.mBinding.btnSubmit.performClick()
        waitForToast("二级密码已取消")
        assertNull(profile.secondPassword)
        // The local saved user is cleared too, not only the backend.
        assertEquals(0, AppConfig.getUser()?.second_password)
    }

    /** A nobility pass is an order left unpaid until paid; then the pass shows and its privilege switches. */
    @Test
    fun buyNobilityAndSwitchAPrivilege() {
        val screen = routed("/moduleMe/NobilityActivity", NobilityActivity::class.java)
        val nobility = screen.get()
        // The level pager gets its adapter once the levels have loaded.
        waitFor("the levels") { nobility.mBinding.vp.adapter != null }
        assertEquals("开通贵族", nobility.mBinding.btnOpen.text.toString())
        nobility.mBinding.btnOpen.performClick()
        val buy = nobility.shownFragment(BuyVipDialogFragment::class.java)
        // The agreement must be checked before paying.
        buy.mBinding.cbAgreement.isChecked = true
        buy.mBinding.btnPay.performClick()
        waitFor("the order") { Backend.state().orders.isNotEmpty() }
        val order = Backend.state().orders.values.single()
        // A 30 Alipay order for pass 1.
        assertEquals(listOf("30", "alipay", 1), listOf(order.money, order.channel, order.passId))
        waitFor("the payment asked for") { BaseApp.appViewModel.aliOrderNo == order.sn }
        // Still unpaid, so the status text stays unchanged.
        assertEquals("尚未开通贵族", nobility.mBinding.tvVipStatus.text.toString())

        Backend.markPaid(order.sn)
        screen.pause().resume()
        // Once paid and resumed, the button offers renewal.
        waitFor("the pass") { nobility.mBinding.btnOpen.text == "续费贵族" }

        val level = nobility.supportFragmentManager.fragments.filterIsInstance<NobilityLevelFragment>()
            .single { it.arguments?.getInt("level_position") == 0 } // 骑士, the level the pass reached
        // Its third row is laid out only after the privileges load.
        waitFor("the privileges") { level.mBinding.rvPrivileges.findViewHolderForAdapterPosition(2) != null }
        level.mBinding.rvPrivileges.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 榜单隐身
        nobility.shownFragment(NobilityPrivilegeDescDialog::class.java).mBinding.rlOpen.performClick()
        waitForToast("设置成功")
        // The backend records 1 under key 3 of the privileges.
        assertEquals(1, profile.noblePrivileges[3])
    }
}
