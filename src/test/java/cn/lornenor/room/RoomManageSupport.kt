package cn.lornenor.room

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.State
import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.room.activity.RoomActivity
import cn.lornenor.room.fragment.EmotionRoomFragment
import cn.lornenor.room.fragment.RoomFragment
import cn.lornenor.room.widget.RoomDefaultWheatView
import cn.lornenor.waitFor
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import io.rong.imlib.RongIMClient
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * What the room-management tests share: a backend room owned by Olivia, with Adam as its manager and Gina, a
 * guest, in the room on seat 1; the app signed in as one of them inside the room; the other two act as other
 * clients do, through the backend's HTTP API.
 */
object RoomManageSupport {
    lateinit var owner: State.User
    lateinit var admin: State.User
    lateinit var guest: State.User
    lateinit var room: State.Room

    val app: Application get() = ApplicationProvider.getApplicationContext()
    val roomId: String get() = room.id.toString()

    /** The room screens opened so far: closed at the next seed, so that no earlier screen still hears the app's events. */
    private val opened = mutableListOf<ActivityController<RoomActivity>>()

    fun seed() {
        close()
        RoomManager.leaveRoom()
        Backend.start()
        Backend.reset()
        ShadowToast.reset()
        AppConfig.setTeenager(false)
        // a user who agreed to the policy: the app then sets up the IM and the other SDKs (as the splash does)
        AppConfig.completeAgreePolicy()
        BaseApp.getInstance().initThird()
        // each test has a new Application: utilcode's activity tracking (the top activity dialogs open on) follows it
        com.blankj.utilcode.util.Utils.init(app)
        val s = Backend.state()
        owner = user(s, "13900000001", "Olivia")
        admin = user(s, "13900000002", "Adam")
        guest = user(s, "13900000003", "Gina")
        room = s.newRoom(owner.id, "Olivia的房间")
        room.managers.add(admin.id)
        room.online.add(guest.id)
        room.seats["1"]!!.userId = guest.id
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Closes the room screens opened so far. A test may call it at its end, while its Application is still the
     * one the screens registered with: utilcode unregisters its network receiver from its current Application,
     * and from the next test's one that throws half-way, so the pages are never destroyed and their observers
     * of the app's events (a blind box sent again by each old page) stay.
     */
    fun close() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    private fun user(s: State, mobile: String, name: String): State.User =
        s.newUser(mobile).apply {
            nickname = name
            sex = 2
            birthday = "2000-01-01"
            headPicture = "" // a completed profile has an avatar (the room's cover falls back to the owner's)
            token = "token-$mobile"
        }

    /** The app signed in as u (what a login keeps: the user, its id and token), connected to the IM. */
    fun signIn(u: State.User) {
        AppConfig.saveUser(GsonUtils.fromJson("{\"user_id\":\"${u.id}\",\"nickname\":\"${u.nickname}\"}", UserBean::class.java))
        AppConfig.setToken(u.token)
        AppConfig.setUserId(u.id.toString())
        BaseApp.instance.connectRCloud()
        waitFor("the IM sign-in") { RongIMClient.getInstance().currentUserId == "user_${u.id}" }
    }

    /** The room screen as u sees it once entered: its page (RoomFragment) with the seats (or what `shown` waits for) shown. */
    fun enter(u: State.User, shown: (RoomFragment) -> Boolean = { seats(it) != null }): RoomFragment {
        signIn(u)
        val intent = Intent(app, RoomActivity::class.java).putExtra("roomId", roomId)
        val activity = Robolectric.buildActivity(RoomActivity::class.java, intent).also { opened.add(it) }.setup().get()
        lateinit var page: RoomFragment
        waitFor("the room") {
            val found = activity.supportFragmentManager.findFragmentByTag("f0") as RoomFragment?
            if (found != null) page = found
            // joined: the room info comes with the chat room, which the backend's pushes go to
            found?.view != null && RoomManager.roomId == roomId && shown(page) && RoomManager.roomInfoResp != null
        }
        return page
    }

    /** The party page of the room (the seats). */
    fun seats(page: RoomFragment): EmotionRoomFragment? =
        page.childFragmentManager.fragments.filterIsInstance<EmotionRoomFragment>().firstOrNull { it.view != null }

    fun seat(page: RoomFragment, id: Int): RoomDefaultWheatView = seats(page)!!.requireView().findViewById(id)

    /** A dialog of this class once it shows its view. */
    fun <D : DialogFragment> dialog(fm: () -> FragmentManager, type: Class<D>): D {
        lateinit var found: D
        waitFor(type.simpleName) {
            val d = fm().fragments.filterIsInstance(type).firstOrNull { it.view != null }
            if (d != null) found = d
            d != null
        }
        return found
    }

    /** A dialog of this class shown anywhere in the room screen. */
    fun <D : DialogFragment> dialogIn(page: Fragment, type: Class<D>): D {
        lateinit var found: D
        waitFor(type.simpleName) {
            val d = all(page.requireActivity().supportFragmentManager).filterIsInstance(type).firstOrNull { it.view != null }
            if (d != null) found = d
            d != null
        }
        return found
    }

    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /** The first view under v, v included, that passes test. */
    fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Some view shown under root (none of its parents gone or hidden) shows this text. */
    fun shows(root: View, text: String): Boolean = root.visibility == View.VISIBLE && when (root) {
        is TextView -> root.text.toString().contains(text)
        is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }

    /** The activity of this class that the app started, built and shown. */
    fun <A : Activity> started(type: Class<A>): A {
        lateinit var intent: Intent
        waitFor(type.simpleName) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component?.className == type.name) intent = next
            next != null && next.component?.className == type.name
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A request of another client (u) to the backend: {code, msg}. */
    fun call(u: State.User, method: String, path: String, form: String = ""): Pair<Int, String> {
        val base = Backend.start()
        val get = method == "GET" || method == "DELETE"
        val request = HttpRequest.newBuilder(URI.create(base + path + if (get && form.isNotEmpty()) "?$form" else ""))
            .header("token", u.token)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .method(method, if (get) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(form))
            .build()
        val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        val json = JsonParser.parseString(body).asJsonObject
        return json.get("code").asInt to json.get("msg").asString
    }
}
