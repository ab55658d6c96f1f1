package cn.lornenor.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.State
import cn.lornenor.MainActivity
import cn.lornenor.SplashActivity
import cn.lornenor.base.manager.OpenInstallManager
import cn.lornenor.base.h5.H5ActivityRealLogin
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.login.activity.CodeLoginActivity
import cn.lornenor.login.activity.ImproveInfoActivity
import cn.lornenor.passTheFaceCheck
import cn.lornenor.waitFor
import com.blankj.utilcode.util.SPUtils
import com.fm.openinstall.OpenInstall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login jobs from the login screen, with input typed into its fields, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        forgetInviteLinks()
    }

    @After
    fun forgetInviteLinks() {
        // what OpenInstall keeps of an invite link in statics outlives a test: the manager's copy, the stand-in's
        // install parameters
        OpenInstallManager.savedInviteCode = ""
        OpenInstall::class.java.getDeclaredField("installData").apply { isAccessible = true }.set(null, null)
    }

    /** The next started screen of this class (routes start screens from a thread of ARouter's). */
    private fun next(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor(type.simpleName) {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { intent = it } != null
        }
        return intent!!
    }

    private fun loginScreen(): CodeLoginActivity =
        Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Logs in with the code the backend sent by SMS to this number (privacy box ticked). */
    private fun codeLogin(screen: CodeLoginActivity, mobile: String) {
        val b = screen.codeFragment!!.mBinding
        b.etPhone.setText(mobile)
        b.cbPrivacy.isChecked = true
        b.smsClick.performClick()
        waitFor("the SMS code") { Backend.lastSmsCode(mobile) != null }
        b.etCode.setText(Backend.lastSmsCode(mobile))
        b.btnLogin.performClick()
    }

    /** The password form, reached through the screen's switch. */
    private fun passwordLogin(screen: CodeLoginActivity, mobile: String, password: String) {
        screen.codeFragment!!.mBinding.tvCodeText.performClick()
        val b = screen.passwordFragment!!.mBinding
        b.etPhone.setText(mobile)
        b.etPassword.setText(password)
        b.cbPrivacy.isChecked = true
        b.tvLogin.performClick()
    }

    /** The profile screen as the login opens it for a new account (LoginLogic: the nickname extra). */
    private fun profileScreen(mobile: String): ImproveInfoActivity {
        waitFor("the login") { Backend.state().userByMobile(mobile)?.token?.let { it == AppConfig.getToken() } == true }
        val intent = Intent(app, ImproveInfoActivity::class.java).putExtra("nickname", "新用户")
        return Robolectric.buildActivity(ImproveInfoActivity::class.java, intent).setup().get()
    }

    private fun registered(mobile: String, sex: Int, password: String? = null): State.User =
        Backend.state().newUser(mobile).apply { nickname = "老用户"; this.sex = sex; this.password = password }

    /** A new number logs in with the SMS code; the account is created and profile completion opens. */
    @Test
    fun smsCodeLoginCreatesTheAccountAndOpensProfileCompletion() {
        codeLogin(loginScreen(), "13900000001")
        waitFor("the login") { Backend.state().userByMobile("13900000001")?.token?.let { it == AppConfig.getToken() } == true }
        next(ImproveInfoActivity::class.java)
    }

    /** An empty phone field is the code's own message; a wrong code is refused by the backend. */
    @Test
    fun emptyPhoneAndWrongCodeAreRefused() {
        val screen = loginScreen()
        val b = screen.codeFragment!!.mBinding
        b.etPhone.setText("")
        b.smsClick.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText("13900000002")
        b.cbPrivacy.isChecked = true
        b.smsClick.performClick()
        waitFor("the SMS code") { Backend.lastSmsCode("13900000002") != null }
        b.etCode.setText(Backend.lastSmsCode("13900000002") + "9")
        b.btnLogin.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(Backend.state().userByMobile("13900000002"))
    }

    /** A wrong password is refused; the right one of an account with a profile opens the main screen. */
    @Test
    fun passwordLoginRefusesAWrongPassword() {
        registered("13900000003", 1, "secret1")
        val screen = loginScreen()
        passwordLogin(screen, "13900000003", "wrong")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        screen.passwordFragment!!.mBinding.etPassword.setText("secret1")
        screen.passwordFragment!!.mBinding.tvLogin.performClick()
        next(MainActivity::class.java)
    }

    /**
     * A flagged account is asked for the face check; "去认证" opens the verification page the backend issued, and
     * once it is passed there the login goes on.
     */
    @Test
    fun flaggedAccountIsOfferedTheFaceCheck() {
        val user = registered("13900000004", 2, "secret4").apply { faceLogin = true }
        passwordLogin(loginScreen(), "13900000004", "secret4")
        waitFor("the face-check prompt") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(cn.lornenor.base.R.id.tv_title)?.text?.toString() == "当前账号需人脸认证"
        }
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_confirm).performClick()
        val page = next(H5ActivityRealLogin::class.java)
        assertTrue(page.getStringExtra("url")!!.endsWith("certify_id=" + user.faceCertifyId))
        passTheFaceCheck(Robolectric.buildActivity(H5ActivityRealLogin::class.java, page).setup().get())
        next(MainActivity::class.java)
        assertFalse(user.faceLogin || user.faceSpend)
    }

    /**
     * The new user picks sex, nickname and avatar; the backend stores the profile and the main screen opens, to
     * enter the new users' room and show their gift bag.
     */
    @Test
    fun profileCompletionStoresTheProfile() {
        val room = Backend.state().newRoom(registered("13900000008", 1).id, "新人房")
        val bag = Backend.start() + "h5/gift-bag"
        Backend.state().apply { newUserRoomId = room.id; newUserGiftBagId = 1; newUserGiftBagUrl = bag }
        codeLogin(loginScreen(), "13900000005")
        val screen = profileScreen("13900000005")
        val rows = screen.mBinding.rvPhoto
        waitFor("the default avatars") { rows.adapter!!.itemCount > 0 }
        screen.mBinding.llWomen.performClick()
        screen.mBinding.etNickname.setText("小鹿")
        screen.mBinding.tvNext.performClick()
        val main = next(MainActivity::class.java)
        assertEquals(listOf(room.id.toString(), bag), listOf(main.getStringExtra("roomId"), main.getStringExtra("giftBagUrl")))
        val user = Backend.state().userByMobile("13900000005")
        assertEquals(2, user.sex)
        assertEquals("小鹿", user.nickname)
        assertTrue(user.headPicture!!.contains("avatar/default/woman_1"))
    }

    /** The launcher opened by an invite link hands its invite code on: the profile submission records the inviter. */
    @Test
    fun inviteCodeOfAnInstallLinkReachesTheProfile() {
        val inviter = registered("13900000006", 1)
        // a fresh install (no consent, no login) started from the link
        SPUtils.getInstance("Imechos").clear(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lornenor://invite?inviteCode=${inviter.code}")).addCategory(Intent.CATEGORY_BROWSABLE)
        // a tap on the link in a browser opens the screen the package manager resolves it to: the launcher
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)
        Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), link).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        next(CodeLoginActivity::class.java)
        codeLogin(loginScreen(), "13900000007")
        val screen = profileScreen("13900000007")
        waitFor("the default avatars") { screen.mBinding.rvPhoto.adapter!!.itemCount > 0 }
        screen.mBinding.tvNext.performClick()
        next(MainActivity::class.java)
        assertEquals(inviter.id, Backend.state().userByMobile("13900000007").parentId)
    }
}
