package cn.lornenor.me

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.State
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.waitFor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the me tests share: Alice (logged in, 1000 coins, 500 income) and Bob, and the way into the screens. */
object MeTestSupport {
    lateinit var alice: State.User
    lateinit var bob: State.User

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun seed() {
        // the app asks the backend where it listens (its port may be set for this run)
        val url = Backend.start()
        if (RetrofitManager.baseUrl != url) {
            RetrofitManager.baseUrl = url
            RetrofitManager.setResetRetrofitManager()
        }
        Backend.reset()
        val s = Backend.state()
        alice = s.newUser("13800000001").apply {
            nickname = "Alice"; sex = 2; birthday = "2000-01-01"; token = "token-1"; balance = 1000; earnings = 500
        }
        bob = s.newUser("13800000002").apply { nickname = "Bob"; sex = 1; birthday = "2000-01-01"; token = "token-2" }
        AppConfig.setToken(alice.token)
        AppConfig.setUserId(alice.id.toString())
        started.clear()
        ShadowToast.reset()
        // the top-activity tracking of the dialogs shown by route
        Utils.init(app)
        // ARouter keeps the context of its first init (an earlier test's application); screens start from this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // the click throttle remembers an earlier test's clock, which starts again at each test
        listOf("lastClickTime", "lastFastClickTime").forEach {
            OnClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, -1L)
        }
    }

    private val started = mutableListOf<Intent>()

    private fun startedIntents(): List<Intent> {
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        return started
    }

    fun started(className: String): Intent? = startedIntents().lastOrNull { it.component?.className == className }

    /** The activity of this class that a navigation or click started, built and shown. */
    fun <A : Activity> startNext(type: Class<A>): A {
        waitFor(type.simpleName) { started(type.name) != null }
        val intent = started(type.name)!!
        started.clear()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen behind a route, with string extras. */
    fun <A : Activity> route(path: String, type: Class<A>, vararg extras: Pair<String, String>): A {
        val card = ARouter.getInstance().build(path)
        extras.forEach { card.withString(it.first, it.second) }
        card.navigation()
        return startNext(type)
    }

    /** A screen started directly (those no route names). */
    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The main screen with its me tab shown. */
    fun openMeTab(): MeFragment {
        ARouter.getInstance().build("/moduleApp/MainActivity").navigation()
        lateinit var intent: Intent
        waitFor("the main screen") { startedIntents().lastOrNull()?.let { intent = it } != null }
        started.clear()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val main = Robolectric.buildActivity(type, intent).setup().get()
        main.findViewById<android.view.View>(cn.lornenor.R.id.tv_tab_me).performClick()
        lateinit var me: MeFragment
        waitFor("the me tab") {
            main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.also { me = it }
                ?.let { it.isResumed && !it.isHidden } == true
        }
        return me
    }
}
