package cn.lornenor.me

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import cn.lornenor.base.utils.DialogUtils
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.TextView
import backend.Backend
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.me.MeTestSupport.alice
import cn.lornenor.me.MeTestSupport.route
import cn.lornenor.me.MeTestSupport.started
import cn.lornenor.me.MeTestSupport.startNext
import cn.lornenor.me.activity.AccountSecurityActivity
import cn.lornenor.me.activity.AuthResultActivity
import cn.lornenor.me.activity.AuthenticationActivity
import cn.lornenor.me.activity.ChangePwdActivity
import cn.lornenor.me.fragment.QuickFragment
import org.robolectric.Robolectric
import cn.lornenor.me.activity.FeedbackActivity
import cn.lornenor.me.activity.MessageSettingActivity
import cn.lornenor.me.activity.MobileBindActivity
import cn.lornenor.me.activity.OldCheckMobileActivity
import cn.lornenor.me.activity.SettingActivity
import cn.lornenor.me.activity.TeenagerActivity
import cn.lornenor.base.dialog.YoungModelDialog
import com.blankj.utilcode.util.GsonUtils
import android.Manifest
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.dialog.AppUpdateDialog
import cn.lornenor.base.h5.H5ActivityCopy
import cn.lornenor.base.h5.H5ActivityNew
import cn.lornenor.base.h5.H5ActivityReal
import cn.lornenor.base.h5.H5ActivityRealLogin
import cn.lornenor.me.activity.PrivacySetActivity
import cn.lornenor.passTheFaceCheck
import cn.lornenor.me.activity.AboutActivity
import cn.lornenor.me.activity.PermissionActivity
import cn.lornenor.me.activity.RechargeActivity
import cn.lornenor.me.fragment.RechargeFragment
import cn.lornenor.waitForToast
import cn.lornenor.waitFor
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings jobs from the me tab's settings, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MeSettingsJobsTest {
    private val login = "cn.lornenor.login.activity.CodeLoginActivity"

    @Before
    fun setUp() {
        MeTestSupport.seed()
        // what the main screen keeps of the logged-in user
        AppConfig.saveUser(GsonUtils.fromJson("{\"user_id\":\"${alice.id}\",\"mobile\":\"${alice.mobile}\",\"second_password\":0}",
            UserBean::class.java))
    }

    private fun security(): AccountSecurityActivity {
        val settings = route("/moduleMe/SettingActivity", SettingActivity::class.java)
        settings.mBinding.llAccount.performClick()
        return startNext(AccountSecurityActivity::class.java)
    }

    /** The account-security hub shows my phone; logging out goes back to the login screen. */
    @Test
    fun logOutFromAccountSecurity() {
        val security = security()
        assertEquals(alice.mobile, security.mBinding.tvPhone.text.toString())
        security.mBinding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_confirm).performClick()
        waitFor("the login screen") { started(login) != null }
        assertNull(AppConfig.getUser())
    }

    /** Deleting my account after the SMS check of my phone: the account can't be used any more. */
    @Test
    fun deleteMyAccount() {
        security().mBinding.llCancelAccount.performClick()
        val check = startNext(OldCheckMobileActivity::class.java)
        check.mBinding.btnCode.performClick()
        waitFor("the code") { Backend.lastSmsCode(alice.mobile) != null }
        check.mBinding.etCode.setText(Backend.lastSmsCode(alice.mobile))
        check.mBinding.btnNext.performClick()
        waitFor("the login screen") { started(login) != null }
        assertNull(alice.token)
        assertNull(Backend.state().userByMobile("13800000001"))
    }

    /** Binding a new phone; a number in the wrong form is refused with its message. */
    @Test
    fun bindANewPhone() {
        // an account without a phone: the hub's phone row leads to binding one
        AppConfig.saveUser(GsonUtils.fromJson("{\"user_id\":\"${alice.id}\",\"second_password\":0}", UserBean::class.java))
        security().mBinding.llPhone.performClick()
        val bind = startNext(MobileBindActivity::class.java)
        bind.mBinding.etMobile.setText("12345")
        bind.mBinding.tvSmsCode.performClick()
        waitForToast("请输入正确手机号")

        bind.mBinding.etMobile.setText("13900000009")
        bind.mBinding.tvSmsCode.performClick()
        waitFor("the code") { Backend.lastSmsCode("13900000009") != null }
        bind.mBinding.etCode.setText(Backend.lastSmsCode("13900000009"))
        bind.mBinding.btnSubmit.performClick()
        waitFor("the new phone bound") { alice.mobile == "13900000009" }
    }

    /** Feedback reaches the server; an empty one is refused. */
    @Test
    fun sendFeedback() {
        val feedback = route("/moduleMe/FeedbackActivity", FeedbackActivity::class.java)
        feedback.mBinding.btnSubmit.performClick()
        waitForToast("请输入反馈内容")
        feedback.mBinding.et.setText("房间很好玩")
        feedback.mBinding.btnSubmit.performClick()
        waitForToast("提交成功")
        assertTrue(feedback.isFinishing)
        assertEquals(listOf("房间很好玩"), Backend.state().profile(alice.id).feedbacks)
    }

    /** The main screen's teenager-mode notice leads to the teenager-mode screen; while the mode is on it shows again. */
    @Test
    fun teenagerModeNotice() {
        MeTestSupport.openMeTab()
        val notice = ShadowDialog.getShownDialogs().filterIsInstance<YoungModelDialog>().single()
        notice.findViewById<android.view.View>(cn.lornenor.base.R.id.ll_set).performClick()
        waitFor("the teenager-mode screen") { started(TeenagerActivity::class.java.name) != null }
        notice.findViewById<android.view.View>(cn.lornenor.base.R.id.tv_agree).performClick()
        assertTrue(AppConfig.isAgreeYoung())
        AppConfig.setTeenager(true)
        MeTestSupport.openMeTab()
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<YoungModelDialog>().last().isShowing)
    }

    /** Real-name verification from the settings: code, name and ID, the face check passed, then the result "verified". */
    @Test
    fun verifyMyRealName() {
        val settings = route("/moduleMe/SettingActivity", SettingActivity::class.java)
        settings.mBinding.llAuthentication.performClick()
        waitFor("the verification screen") { started(AuthenticationActivity::class.java.name) != null }
        val screen = Robolectric.buildActivity(AuthenticationActivity::class.java,
            started(AuthenticationActivity::class.java.name)).setup()
        lateinit var quick: QuickFragment
        waitFor("the quick page") {
            (screen.get().supportFragmentManager.findFragmentByTag("f0") as? QuickFragment)?.takeIf { it.view != null }
                ?.also { quick = it } != null
        }
        quick.mBinding.tvGetYzm.performClick()
        waitForToast("发送成功")
        quick.mBinding.etName.setText("李四")
        quick.mBinding.etSfz.setText("11010519491231002")
        quick.mBinding.etYzm.setText(Backend.lastSmsCode(alice.mobile))
        quick.mBinding.tvSubmit.performClick()
        waitForToast("身份证号码有误")

        quick.mBinding.etSfz.setText("11010519491231002X")
        quick.mBinding.tvSubmit.performClick()
        waitFor("the face page") { started(H5ActivityReal::class.java.name) != null }
        assertEquals(0, Backend.state().profile(alice.id).realNameStatus)
        passTheFaceCheck(Robolectric.buildActivity(H5ActivityReal::class.java, started(H5ActivityReal::class.java.name)).setup().get())

        // back from the face page: the result is asked for and shown
        screen.pause().resume()
        waitFor("the result page") { started(AuthResultActivity::class.java.name) != null }
        assertEquals(2, started(AuthResultActivity::class.java.name)!!.getIntExtra("returnResult", 0))
        assertTrue(screen.get().isFinishing)
    }

    /** Setting my login password after the SMS check; a short one is refused. */
    @Test
    fun setMyLoginPassword() {
        security().mBinding.llPassword.performClick()
        val check = startNext(OldCheckMobileActivity::class.java)
        check.mBinding.btnCode.performClick()
        waitFor("the code") { Backend.lastSmsCode(alice.mobile) != null }
        check.mBinding.etCode.setText(Backend.lastSmsCode(alice.mobile))
        check.mBinding.btnNext.performClick()
        val change = startNext(ChangePwdActivity::class.java)
        change.mBinding.etCodeOne.setText("abc123")
        change.mBinding.etCodeTwo.setText("abc123")
        change.mBinding.btnSubmit.performClick()
        waitForToast("密码过短")
        change.mBinding.etCodeOne.setText("abc12345")
        change.mBinding.etCodeTwo.setText("abc12345")
        change.mBinding.btnSubmit.performClick()
        waitFor("the password set") { alice.password == "abc12345" }
    }

    /**
     * A notification switch of the settings is saved on the server and shows on when the screen is opened again
     * and after the next start;
     * hiding in rooms or rankings is open only as far as the user's nobility level unlocks it.
     */
    @Test
    fun notificationAndPrivacySettings() {
        val settings = route("/moduleMe/SettingActivity", SettingActivity::class.java)
        settings.mBinding.llNotification.performClick()
        val notifications = startNext(MessageSettingActivity::class.java)
        notifications.mBinding.sw0.performClick()
        val saved = Backend.state().profile(alice.id).messageSettings
        waitFor("the switch saved") { saved["broadcast"] == 1 }
        assertEquals(2, saved["fans"])
        // back and in again: the switch still shows on
        waitFor("the saved settings kept") { AppConfig.getUser()?.broadcast == 1 }
        notifications.finish()
        settings.mBinding.llNotification.performClick()
        assertTrue(startNext(MessageSettingActivity::class.java).mBinding.sw0.isChecked)

        // a knight (the first level): hiding in the rankings is among its privileges, hiding in rooms is not
        Backend.state().profile(alice.id).nobleEnd = backend.State.now() + 86400
        MeTestSupport.openMeTab()
        waitFor("the profile read at the start") { AppConfig.getUser()?.rank_invisible == 2 }
        assertTrue(route("/moduleMe/MessageSettingActivity", MessageSettingActivity::class.java).mBinding.sw0.isChecked)
        val privacy = route("/moduleMe/PrivacySetActivity", PrivacySetActivity::class.java)
        privacy.mBinding.cbRoomInvisible.performClick()
        waitForToast("您还未达到爵位等级")
        privacy.mBinding.cbRankInvisible.performClick()
        waitFor("hidden in the rankings") { saved["rank_invisible"] == 1 }
    }

    /** An account logged in without the face check may not spend: the recharge offers the face check; passed, it pays. */
    @Test
    fun spendingWaitsForTheFaceCheck() {
        alice.faceSpend = true
        val recharge = route("/moduleMe/RechargeActivity", RechargeActivity::class.java)
        val fragment = recharge.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        waitFor("the amounts") { fragment.mBinding.tvPaySubmit.text == "确认支付(6元)" }
        fragment.mBinding.tvPaySubmit.performClick()
        waitFor("the face-check notice") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(cn.lornenor.base.R.id.tv_title)?.text == "当前账号消费需人脸认证"
        }
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_confirm).performClick()
        waitFor("the face page") { started(H5ActivityRealLogin::class.java.name) != null }
        assertTrue(Backend.state().orders.isEmpty())
        passTheFaceCheck(Robolectric.buildActivity(H5ActivityRealLogin::class.java, started(H5ActivityRealLogin::class.java.name)).setup().get())
        fragment.mBinding.tvPaySubmit.performClick()
        waitFor("the order") { Backend.state().orders.isNotEmpty() }
    }

    /** The permission page tells granted from not granted; clearing the cache empties it. */
    @Test
    fun permissionsAndClearingTheCache() {
        shadowOf(MeTestSupport.app).grantPermissions(Manifest.permission.CAMERA)
        val settings = route("/moduleMe/SettingActivity", SettingActivity::class.java)
        settings.mBinding.llPermission.performClick()
        val permissions = startNext(PermissionActivity::class.java)
        assertTrue(permissions.mBinding.pivCamera.text.endsWith("已开启"))
        assertTrue(permissions.mBinding.pivMicrophone.text.endsWith("去设置"))

        val junk = File(settings.cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        settings.mBinding.llCache.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_confirm).performClick()
        waitForToast("缓存清理成功!")
        assertFalse(junk.exists())
    }

    /** About: an agreement opens as a page, and the version check offers a newer release. */
    @Test
    fun aboutAndVersionCheck() {
        Backend.state().apply { releaseVersion = "99.0.0"; releaseUrl = Backend.start() + "files/app.apk"; releaseNotes = "修复问题" }
        val settings = route("/moduleMe/SettingActivity", SettingActivity::class.java)
        settings.mBinding.llAboutUs.performClick()
        val about = startNext(AboutActivity::class.java)
        about.mBinding.ll0.performClick()
        waitFor("the user agreement") { started(H5ActivityNew::class.java.name)?.getStringExtra("url") == ProtocolAddress.URL_USER_YHXY }
        about.mBinding.llVersionCheck.performClick()
        waitFor("the update offer") { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        assertEquals("99.0.0", ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_version).text.toString())
    }

    /**
     * The login token goes only to the app's own pages: each H5 screen (and a gift's page, shown as a sheet) gives an
     * outside page (e.g. a banner's link) neither the token in its address nor through the page bridge, nor an own
     * page once the view went on to another site.
     */
    @Test
    fun tokenOnlyForTheAppsOwnPages() {
        val outside = "https://example.com/page"
        fun screen(path: String, type: Class<out Activity>) = { url: String ->
            route(path, type, "url" to url).findViewById<WebView>(cn.lornenor.base.R.id.web_view)
        }
        val sheet = { url: String ->
            val sheet = ARouter.getInstance().build("/moduleBase/H5DialogFragment").withString("url", url).navigation() as DialogFragment
            DialogUtils.showDialogFragment(sheet, route("/moduleMe/SettingActivity", SettingActivity::class.java).supportFragmentManager)
            lateinit var view: WebView
            waitFor("the sheet's page") {
                sheet.isAdded && sheet.childFragmentManager.fragments.firstOrNull()?.view
                    ?.findViewById<WebView>(cn.lornenor.base.R.id.web_view)?.also { view = it } != null
            }
            view
        }
        fun token(view: WebView) = shadowOf(view).getJavascriptInterface("bridge").let { it.javaClass.getMethod("getToken").invoke(it) }
        // the screens that put the token in an own page's address, then the face-check screens, which don't
        for ((addsToken, open) in listOf(true to screen("/moduleBase/H5Activity", H5ActivityNew::class.java),
            true to screen("/moduleBase/H5ActivityCopy", H5ActivityCopy::class.java), true to sheet,
            false to screen("/moduleBase/H5ActivityReal", H5ActivityReal::class.java),
            false to screen("/moduleBase/H5ActivityRealLogin", H5ActivityRealLogin::class.java))) {
            val own = open(ProtocolAddress.CUSTOMER_SERVICE)
            assertEquals(ProtocolAddress.CUSTOMER_SERVICE + if (addsToken) "?token=" + alice.token else "", shadowOf(own).lastLoadedUrl)
            assertEquals(alice.token, token(own))
            shadowOf(own).webViewClient.onPageStarted(own, outside, null)
            assertNull(token(own))
            val other = open(outside)
            assertEquals(outside, shadowOf(other).lastLoadedUrl)
            assertNull(token(other))
        }
    }

    /** Customer service from the me tab opens the service page. */
    @Test
    fun customerService() {
        MeTestSupport.openMeTab().mBinding.llServiceOnline.performClick()
        waitFor("the service page") {
            started(H5ActivityNew::class.java.name)?.getStringExtra("url") == ProtocolAddress.CUSTOMER_SERVICE
        }
    }
}
