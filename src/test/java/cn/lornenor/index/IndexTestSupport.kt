package cn.lornenor.index

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.index.fragment.RoomListFragment
import cn.lornenor.waitFor
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the home-tab tests share: a backend holding three users, three rooms (a party room, a singing room and a
 * solo room) and two gifts given this week, a logged-in user, and the way into the screens.
 */
object IndexTestSupport {
    lateinit var alice: State.User
    lateinit var bob: State.User
    lateinit var carol: State.User
    lateinit var partyRoom: State.Room
    lateinit var songRoom: State.Room
    lateinit var soloRoom: State.Room

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Fresh backend state; logged in as Alice. */
    fun seed() {
        Backend.start()
        Backend.reset()
        val s = Backend.state()
        alice = user(s, "13800000001", "Alice", 2)
        bob = user(s, "13800000002", "Bob", 1)
        carol = user(s, "13800000003", "Carol", 2)
        partyRoom = s.newRoom(alice.id, "Alice的派对").apply { labelId = "23" }
        songRoom = s.newRoom(bob.id, "Bob的歌房").apply { labelId = "25"; bizTypeId = 4; online.add(alice.id) }
        soloRoom = s.newRoom(carol.id, "Carol的个播").apply { labelId = "31"; bizTypeId = 2 }
        s.newGiftRecord(bob.id, alice.id, partyRoom.id, 1, "玫瑰", "", 5, 500)
        s.newGiftRecord(alice.id, bob.id, songRoom.id, 2, "火箭", "", 1, 100)
        AppConfig.setToken(alice.token)
        AppConfig.setUserId(alice.id.toString())
        started.clear()
    }

    private fun user(s: State, mobile: String, name: String, sex: Int): State.User =
        s.newUser(mobile).apply {
            nickname = name
            this.sex = sex
            birthday = "2000-01-01"
            token = "token-$mobile"
        }

    private val started = mutableListOf<Intent>()

    /** The activities started so far (every start goes through the application context). */
    fun startedIntents(): List<Intent> {
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        return started
    }

    /** The last started activity of this class, or null. */
    fun started(className: String): Intent? = startedIntents().lastOrNull { it.component?.className == className }

    /** The activity of this class that a navigation started, built and shown. */
    fun <A : Activity> startNext(type: Class<A>): A {
        waitFor(type.simpleName) { started(type.name) != null }
        val intent = started(type.name)!!
        started.clear()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen behind a route. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> route(path: String, type: Class<A>): A {
        ARouter.getInstance().build(path).navigation()
        return startNext(type)
    }

    /** The main screen, and its home tab. */
    fun openHome(): RoomListFragment {
        ARouter.getInstance().build("/moduleApp/MainActivity").navigation()
        lateinit var intent: Intent
        waitFor("the main screen") { startedIntents().lastOrNull()?.let { intent = it } != null }
        started.clear()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val main = Robolectric.buildActivity(type, intent).setup().get()
        lateinit var home: RoomListFragment
        waitFor("the home tab") {
            val found = main.supportFragmentManager.fragments.filterIsInstance<RoomListFragment>()
            if (found.isNotEmpty()) home = found[0]
            found.isNotEmpty() && home.isResumed
        }
        return home
    }

    /** A page of a ViewPager2 once it has its view (FragmentStateAdapter tags its pages "f<position>"). */
    fun <F : Fragment> page(host: Fragment, position: Int): F = awaitPage { host.childFragmentManager.findFragmentByTag("f$position") }

    fun <F : Fragment> page(host: FragmentActivity, position: Int): F =
        awaitPage { host.supportFragmentManager.findFragmentByTag("f$position") }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> awaitPage(find: () -> Fragment?): F {
        waitFor("a pager page") { find()?.view != null }
        return find() as F
    }
}
