package cn.lornenor.room

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.lornenor.MainActivity
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.service.RoomHeartViewService
import cn.lornenor.index.fragment.RoomListFragment
import cn.lornenor.me.activity.CreatedRoomActivity
import cn.lornenor.room.RoomManageSupport.admin
import cn.lornenor.room.RoomManageSupport.app
import cn.lornenor.room.RoomManageSupport.click
import cn.lornenor.room.RoomManageSupport.dialog
import cn.lornenor.room.RoomManageSupport.dialogIn
import cn.lornenor.room.RoomManageSupport.enter
import cn.lornenor.room.RoomManageSupport.find
import cn.lornenor.room.RoomManageSupport.guest
import cn.lornenor.room.RoomManageSupport.owner
import cn.lornenor.room.RoomManageSupport.room
import cn.lornenor.room.RoomManageSupport.roomId
import cn.lornenor.room.RoomManageSupport.seat
import cn.lornenor.room.RoomManageSupport.shows
import cn.lornenor.room.RoomManageSupport.signIn
import cn.lornenor.room.RoomManageSupport.started
import cn.lornenor.room.activity.RoomActivity
import cn.lornenor.room.dialogfragment.RoomMoreDialogFragment
import cn.lornenor.room.dialogfragment.RoomNewsUserDialogFragment
import cn.lornenor.room.dialogfragment.RoomOnlineDialogFragment
import cn.lornenor.room.dialogfragment.RoomPasswordSetDialogFragment
import cn.lornenor.room.dialogfragment.RoomToolDialogFragment
import cn.lornenor.room.fragment.RoomFragment
import cn.lornenor.waitFor
import cn.lornenor.waitForToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import io.rong.imlib.IMServer
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The room screen in a room the backend holds: Olivia's, with Adam
 * (a manager) and Gina (a guest, on seat 1).
 */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {

    @Before
    fun setUp() = RoomManageSupport.seed()

    @After
    fun tearDown() = RoomManager.leaveRoom()

    /** The main screen's home tab, signed in as u. */
    private fun home(u: backend.State.User): RoomListFragment {
        signIn(u)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var home: RoomListFragment
        waitFor("the home tab") {
            val found = main.supportFragmentManager.fragments.filterIsInstance<RoomListFragment>().firstOrNull()
            if (found != null) home = found
            found?.isResumed == true
        }
        return home
    }

    /** The room screen's own views (header and top bar). */
    private fun header(page: RoomFragment) = (page.requireActivity() as RoomActivity).mBinding

    private fun page(activity: RoomActivity): RoomFragment {
        lateinit var page: RoomFragment
        waitFor("the room") {
            val found = activity.supportFragmentManager.findFragmentByTag("f0") as RoomFragment?
            if (found != null) page = found
            found?.view != null && RoomManager.roomId == roomId && RoomManageSupport.seats(found) != null
        }
        return page
    }

    /** A locked room asks for its password; a wrong one is refused, the right one lets me in. */
    @Test
    fun lockedRoomTakesItsPassword() {
        room.password = "1234"
        signIn(admin)
        val intent = Intent(app, RoomActivity::class.java).putExtra("roomId", roomId)
        val activity = Robolectric.buildActivity(RoomActivity::class.java, intent).setup().get()
        fun answer(password: String) {
            val ask = dialog({ activity.supportFragmentManager }, RoomPasswordSetDialogFragment::class.java)
            ask.requireView().findViewById<EditText>(R.id.et_password).setText(password)
            click(ask.requireView(), R.id.tv_confirm)
            waitFor("the password sent") { !ask.isAdded }
        }
        answer("0000")
        assertFalse(room.online.contains(admin.id))
        answer("1234")
        page(activity)
        waitFor("in the room's online list") { room.online.contains(admin.id) }
    }

    /** Cancelling a locked room's password leaves it: the next tap on it asks again, then opens it with its title. */
    @Test
    fun cancelledPasswordLeavesTheLockedRoom() {
        room.password = "1234"
        signIn(admin)
        fun open() = Robolectric.buildActivity(RoomActivity::class.java, Intent(app, RoomActivity::class.java).putExtra("roomId", roomId)).setup().get()
        val locked = open()
        click(dialog({ locked.supportFragmentManager }, RoomPasswordSetDialogFragment::class.java).requireView(), R.id.tv_cancel)
        assertTrue(locked.isFinishing)
        val again = open()
        val ask = dialog({ again.supportFragmentManager }, RoomPasswordSetDialogFragment::class.java).requireView()
        ask.findViewById<EditText>(R.id.et_password).setText("1234")
        click(ask, R.id.tv_confirm)
        waitFor("the room's title") { again.mBinding.tvRoomName.text.toString() == room.name }
    }

    /** A manager takes an empty seat; the mic switch then shows and opens the mic on the seat. */
    @Test
    fun seatTakenThenMicOpened() {
        val page = enter(admin)
        val mic = page.requireView().findViewById<TextView>(R.id.tv_mic)
        assertEquals(View.GONE, mic.visibility)
        seat(page, R.id.dhv2).mRiv.performClick()
        waitFor("the seat") { room.seats["2"]!!.userId == admin.id && mic.visibility == View.VISIBLE }
        mic.performClick()
        waitFor("the open mic") { room.seats["2"]!!.voice && !RtcManager.muteMic && mic.text.toString() == "闭麦" }
    }

    /** A line written in the input goes to the public screen. */
    @Test
    fun publicChatShowsWhatIWrite() {
        val page = enter(guest)
        click(page.requireView(), R.id.iv_input)
        page.requireView().findViewById<EditText>(R.id.et_content).setText("大家好")
        click(page.requireView(), R.id.tv_send)
        val chat = page.requireView().findViewById<View>(R.id.ease_container)
        waitFor("the line on the public screen") { shows(chat, "大家好") }
    }

    /** Adam's finger guess shows on the public screen and ends on his hand (scissors). */
    @Test
    fun fingerGuessEndsOnItsHand() {
        val page = enter(guest)
        val guess = TextMessage.obtain("猜拳").apply {
            extra = """{"type":6051,"user_id":"${admin.id}","nickname":"Adam","number":"2","show_area":[0,1]}"""
        }
        IMServer.deliver("user_${admin.id}", Conversation.ConversationType.CHATROOM, "room_$roomId", guess)
        val chat = page.requireView().findViewById<View>(R.id.ease_container)
        lateinit var hand: ImageView
        waitFor("the finger guess") { (find(chat) { it.id == R.id.iv_wagginh && it.isShown } as ImageView?)?.also { hand = it }?.drawable != null }
        // the guess plays, then its still end picture takes its place
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val drawn = (hand.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        val scissors = BitmapFactory.decodeResource(app.resources, cn.lornenor.base.R.drawable.base1_finger_guess_2).getPixel(0, 0)
        // the colour of the scissors picture, give or take the rounding of its scaling
        assertTrue(listOf(16, 8, 0).all { Math.abs((drawn shr it and 0xff) - (scissors shr it and 0xff)) <= 2 })
    }

    /** Gina, a guild member on seat 1, greets Adam as he comes in; her greeting shows on the public screen. */
    @Test
    fun guildMemberGreetsANewcomer() {
        Backend.state().profile(guest.id).guildId = 1
        val page = enter(guest)
        waitFor("Gina's guild membership") { RoomManager.isGuildUser }
        assertEquals(200, RoomManageSupport.call(admin, "POST", "api/live/enter", "room_id=$roomId").first)
        // the line Adam's app sends to the room as he comes in
        val join = TextMessage.obtain("进入房间").apply {
            extra = """{"type":6001,"user_id":"${admin.id}","nickname":"Adam","show_area":[0,1],"timestamp":"${System.currentTimeMillis()}"}"""
        }
        IMServer.deliver("user_${admin.id}", Conversation.ConversationType.CHATROOM, "room_$roomId", join)
        val chat = page.requireView().findViewById<View>(R.id.ease_container)
        lateinit var greet: View
        waitFor("the greeting button") { find(chat) { it.id == R.id.tv_greeting && it.isShown }?.also { greet = it } != null }
        greet.performClick()
        waitFor("the greeting") { shows(chat, "欢迎Adam来到Olivia的房间") }
    }

    /**
     * Gina, on seat 1, is a guild member: the tools offer her the music, and the new-users entry lists who
     * registered today and, on its other tab, who came back to the rooms today.
     */
    @Test
    fun guildMemberGetsTheMusicAndTheNewUsers() {
        Backend.state().profile(guest.id).guildId = 1
        val ben = Backend.state().newUser("13900000005").apply { nickname = "Ben"; registerTime -= 30 * 86400L }
        room.entries.add(longArrayOf(ben.id.toLong(), backend.State.now()))
        val page = enter(guest)
        val entry = header(page).clOnlineNew
        waitFor("the new-users entry") { entry.visibility == View.VISIBLE }
        click(page.requireView(), R.id.iv_more)
        assertTrue(shows(dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java).requireView(), "音乐"))

        entry.performClick()
        val users = dialogIn(page, RoomNewsUserDialogFragment::class.java).requireView()
        waitFor("today's new users") { shows(users, "Adam") && !shows(users, "Ben") }
        val active = users.findViewById<View>(R.id.tv_tab_active)
        waitFor("the returning users' tab") { active.visibility == View.VISIBLE }
        active.performClick()
        waitFor("the returning user") { shows(users, "Ben") && !shows(users, "Adam") }
    }

    /** The online list shows who is in the room. */
    @Test
    fun onlineListShowsWhoIsHere() {
        val page = enter(admin)
        header(page).clOnline.performClick()
        val online = dialogIn(page, RoomOnlineDialogFragment::class.java)
        waitFor("Adam and Gina") { shows(online.requireView(), "Gina") && shows(online.requireView(), "Adam") }
    }

    /** The heart in the room header favourites the room. */
    @Test
    fun heartFavouritesTheRoom() {
        val page = enter(admin)
        val heart = header(page).ivRoomLove
        waitFor("the heart") { heart.visibility == View.VISIBLE }
        heart.performClick()
        waitFor("the favourite") { room.favorites.contains(admin.id) && heart.visibility == View.GONE }
    }

    /** With no room yet, the room button (shown off the first home tab) creates one, which is then entered. */
    @Test
    fun roomButtonCreatesMyRoom() {
        val me = guest
        val home = home(me).requireView()
        (home.findViewById<ViewGroup>(cn.lornenor.index.R.id.sliding_tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val button = home.findViewById<View>(cn.lornenor.index.R.id.iv_room)
        waitFor("the room button on the party tab") { button.isShown }
        button.performClick()
        val create = started(CreatedRoomActivity::class.java)
        click(create.window.decorView, cn.lornenor.me.R.id.tv_save)
        waitForToast("请输入房间名")
        create.findViewById<EditText>(cn.lornenor.me.R.id.ed_room_name).setText("Gina的小屋")
        click(create.window.decorView, cn.lornenor.me.R.id.tv_save)
        val activity = started(RoomActivity::class.java)
        val mine = Backend.state().rooms.values.first { it.ownerId == me.id }
        assertEquals(mine.id.toString(), activity.intent.getStringExtra("roomId"))
        assertEquals("Gina的小屋", mine.name)
    }

    /** The tools switch the room's sound off on this device only. */
    @Test
    fun toolsTurnTheSoundOff() {
        val page = enter(guest)
        click(page.requireView(), R.id.iv_more)
        val tools = dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java)
        assertTrue(RoomManager.getVoiceState())
        click(tools.requireView(), R.id.ll_sound)
        assertFalse(RoomManager.getVoiceState())
        assertEquals("声音(开启)", tools.requireView().findViewById<TextView>(R.id.tv_room_sound_tool).text.toString())
    }

    /** The bubble of the room left open over the main screen takes me back in, at each tap. */
    @Test
    fun bubbleReopensTheMinimisedRoom() {
        enter(guest)
        // the system binds the app to its bubble service
        val bubbleService = Robolectric.setupService(RoomHeartViewService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RoomHeartViewService::class.java), bubbleService.onBind(null))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val bubble = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .single { it.findViewById<View>(R.id.iv_guanbi) != null }
        repeat(2) {
            waitFor("the bubble") { bubble.findViewById<View>(R.id.ll).visibility == View.VISIBLE }
            shadowOf(app).clearNextStartedActivities()
            bubble.performClick()
            assertEquals(RoomActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            main.pause().resume() // the room, then the main screen again
        }
    }

    /** "More" lists other rooms to switch to; closing leaves the room on the backend. */
    @Test
    fun moreSwitchesOrLeavesTheRoom() {
        val other = Backend.state().newRoom(owner.id, "隔壁的房间").apply { online.add(owner.id) }
        val page = enter(guest)
        header(page).ivMore.performClick()
        val more = dialogIn(page, RoomMoreDialogFragment::class.java)
        val rooms = more.requireView().findViewById<RecyclerView>(R.id.rv_rooms)
        waitFor("the other room") { shows(rooms, "隔壁的房间") }

        click(more.requireView(), R.id.tv_guanbi)
        waitFor("the room left") { !room.online.contains(guest.id) && page.requireActivity().isFinishing }
        assertEquals(null, RoomManager.roomId)
        assertFalse(other.online.contains(guest.id))
    }
}
