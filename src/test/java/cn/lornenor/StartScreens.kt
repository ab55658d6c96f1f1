package cn.lornenor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.utils.AppConfig
import com.blankj.utilcode.util.GsonUtils
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the program in Robolectric from the manifest's launcher activity, with
 * the replacement backend and the stand-ins, and saves what shows. Its name matches no test pattern, so only
 * `-Dtest=StartScreens` runs it. Saved to the app module's target/: screen.png (first start: the privacy
 * dialog), screen-login.png (after agreeing: the login screen), screen-main.png (a user already logged in).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreens {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
    }

    @Test
    fun firstStart() {
        val launcher = launch()
        save(launcher, "screen.png")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        save(next(), "screen-login.png")
    }

    @Test
    fun loggedIn() {
        val user = Backend.state().newUser("13800000001").apply {
            nickname = "Alice"
            sex = 2
            birthday = "2000-01-01"
            token = "token-13800000001"
        }
        AppConfig.completeAgreePolicy()
        AppConfig.setToken(user.token)
        AppConfig.setUserId(user.id.toString())
        AppConfig.saveUser(GsonUtils.fromJson(
            """{"user_id":"${user.id}","token":"${user.token}","sex":2,"nickname":"Alice"}""", UserBean::class.java))
        // a later start of the process: consent and login are read as the app starts
        app.onCreate()
        launch()
        save(next(), "screen-main.png")
    }

    /** What the launcher icon starts. */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return build(intent)
    }

    /** The activity the last one started (routes go through a thread of ARouter's). */
    private fun next(): Activity {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return build(intent!!)
    }

    private fun build(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The activity's window with its showing dialogs on top (centred, over their dim), as a PNG. */
    private fun save(activity: Activity, name: String) {
        // the screen loads: the looper runs while the backend answers
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            val window = dialog.window!!
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val view = window.decorView
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File(System.getProperty("screenshotDir", "target"), name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
