package cn.lornenor

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.lornenor.base.BuildConfig
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.dialog.AppUpdateDialog
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.login.activity.CodeLoginActivity
import cn.lornenor.login.dialog.PrivacyDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.liulishuo.filedownloader.services.FileDownloadService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The program's start (privacy consent, update, server environment), from the manifest's launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        // SPUtils keeps each store's instance across tests: start from a fresh install (no consent, no login)
        SPUtils.getInstance("Imechos").clear(true)
    }

    @After
    fun tearDown() {
        SPUtils.getInstance("Imechos").put("ENVI_STATE", "")
        RetrofitManager.baseUrl = BuildConfig.BASE_URL
        RetrofitManager.setResetRetrofitManager()
    }

    /** What the launcher icon starts. */
    private fun launch(): Activity = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun build(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen started next (routes start it from a thread of ARouter's). */
    private fun next(): Intent {
        var intent: Intent? = null
        waitFor("a started screen") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** A start of the app for a user who agreed and logged in before. */
    private fun signedInStart() {
        val user = Backend.state().newUser("13800000001").apply {
            sex = 2
            token = "token-13800000001"
        }
        AppConfig.completeAgreePolicy()
        AppConfig.setToken(user.token)
        AppConfig.setUserId(user.id.toString())
        AppConfig.saveUser(GsonUtils.fromJson("{\"user_id\":\"${user.id}\",\"token\":\"${user.token}\",\"sex\":2}", UserBean::class.java))
        app.onCreate()
    }

    /** Agreeing records consent, runs the third-party set-up (its last step stores the device id) and opens the login screen. */
    @Test
    fun agreeingToThePrivacyPolicyStartsTheSdksAndOpensLogin() {
        val launcher = launch()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertFalse(AppConfig.isAgreePolicy())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(AppConfig.isAgreePolicy())
        assertEquals(CodeLoginActivity::class.java.name, next().component!!.className)
        waitFor("the device id") { AppConfig.getBoxId()!!.isNotEmpty() }
        assertTrue(launcher.isFinishing)
    }

    /** Declining leaves the app without consent and without opening anything. */
    @Test
    fun decliningThePrivacyPolicyLeaves() {
        val launcher = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(AppConfig.isAgreePolicy())
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The host stored by the environment switch is applied at start: the app's requests go to it. */
    @Test
    fun storedHostIsAppliedAtStart() {
        AppConfig.completeAgreePolicy()
        SPUtils.getInstance("Imechos").put("ENVI_STATE", "localhost")
        app.onCreate()
        assertEquals("localhost", RetrofitManager.baseRetrofit.baseUrl().host)
        val config = runBlocking { UserRepository().getConfig().first { it is State.Success } } as State.Success
        assertEquals("1", config.data.WEEK_STAR_START)
    }

    /** Recreated with its saved state (as on a rotation), the main screen still holds its four tabs, one of them shown. */
    @Test
    fun recreatedMainScreenKeepsItsFourTabs() {
        signedInStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        val tabs = main.findViewById<ViewGroup>(R.id.fl_container)
        assertEquals(4, tabs.childCount)
        assertEquals(1, (0 until tabs.childCount).count { tabs.getChildAt(it).visibility == View.VISIBLE })
    }

    /** When the backend offers a newer release, the main screen shows the update dialog; updating downloads it. */
    @Test
    fun newerReleaseShowsTheUpdateDialog() {
        Backend.state().apply {
            releaseVersion = "2.0.0"
            releaseUrl = Backend.start() + "files/app.apk"
            releaseNotes = "新版本"
        }
        signedInStart()
        launch()
        assertEquals(MainActivity::class.java, build(next()).javaClass)
        // the home banner pop-up opens too, so the update dialog is looked up among the shown ones
        var dialog: AppUpdateDialog? = null
        waitFor("the update dialog") {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AppUpdateDialog>().firstOrNull { it.isShowing }
            dialog != null
        }
        assertEquals("2.0.0", dialog!!.findViewById<TextView>(cn.lornenor.base.R.id.tv_version).text.toString())

        // "update" downloads the release the backend's file store serves and hands it to the installer
        val apk = ByteArray(100_000) { it.toByte() }
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Backend.start() + "files/app.apk"))
            .PUT(HttpRequest.BodyPublishers.ofByteArray(apk)).build(), HttpResponse.BodyHandlers.discarding())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the phone's storage, where it goes
        ShadowStatFs.registerStats(PathUtils.getExternalAppDownloadPath(), 1000, 1000, 1000) // with room for it
        dialog!!.findViewById<View>(cn.lornenor.base.R.id.btn_update).performClick()
        // the download service the app starts runs as the system runs it: only if the manifest declares it
        var started: Intent? = null
        waitFor("the download service") {
            shadowOf(app).nextStartedService?.takeIf { it.component!!.className.startsWith(FileDownloadService::class.java.name) }?.also { started = it } != null
        }
        val service = app.packageManager.resolveService(started!!, 0)!!.serviceInfo.name
        Robolectric.buildService(Class.forName(service).asSubclass(Service::class.java), started).create().startCommand(0, 1)
        var install: Intent? = null
        val shown = mutableSetOf<String>()
        waitFor("the installer") {
            shown += dialog!!.findViewById<TextView>(cn.lornenor.base.R.id.tv_progress).text.toString()
            shadowOf(app).nextStartedActivity?.takeIf { it.type == "application/vnd.android.package-archive" }?.also { install = it } != null
        }
        // the file store answers the downloader's range requests, so the dialog knows the length
        assertTrue(shown.toString(), shown.all { it.isEmpty() || it.removeSuffix("%").toInt() in 0..100 })
        assertArrayEquals(apk, app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
    }
}
