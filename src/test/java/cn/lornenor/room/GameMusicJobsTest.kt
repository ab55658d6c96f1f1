package cn.lornenor.room

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.State
import cn.lornenor.base.event.ShowNativeGameEvent
import cn.lornenor.base.h5.H5DialogNoTitleFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.RoomManageSupport.admin
import cn.lornenor.room.RoomManageSupport.app
import cn.lornenor.room.RoomManageSupport.click
import cn.lornenor.room.RoomManageSupport.dialogIn
import cn.lornenor.room.RoomManageSupport.enter
import cn.lornenor.room.RoomManageSupport.guest
import cn.lornenor.room.RoomManageSupport.owner
import cn.lornenor.room.RoomManageSupport.room
import cn.lornenor.room.RoomManageSupport.roomId
import cn.lornenor.room.RoomManageSupport.signIn
import cn.lornenor.room.RoomManageSupport.started
import cn.lornenor.room.activity.RoomActivity
import cn.lornenor.room.activity.SearchZegoSongsActivity
import cn.lornenor.room.dialogfragment.FlutterGameDialogFragment
import cn.lornenor.room.dialogfragment.MusicListDialogFragment
import cn.lornenor.room.dialogfragment.RoomInteractionFragment
import cn.lornenor.room.dialogfragment.RoomOrderSongDialogFragment
import cn.lornenor.room.fragment.EmotionRoomGameFragment
import cn.lornenor.room.fragment.RoomFragment
import cn.lornenor.room.fragment.RoomGamePropsFragment
import cn.lornenor.room.fragment.SingingRoomFragment
import cn.lornenor.sud.dialog.QuickStartDialogFragment
import cn.lornenor.waitFor
import cn.lornenor.waitForToast
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Games, activities and music in a room the backend holds: the interaction panel's tabs
 * (props and native games, activities, mini-games), the background music list and a KTV room's song orders.
 */
@RunWith(RobolectricTestRunner::class)
class GameMusicJobsTest {

    @Before
    fun setUp() {
        RoomManageSupport.seed()
        admin.balance = 1000
        // The click throttle keeps its last time across tests while the clock starts again: start it afresh.
        listOf("lastClickTime", "lastFastClickTime").forEach {
            OnClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, -1L)
        }
    }

    @After
    fun tearDown() = RoomManager.leaveRoom()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the entry `name` on the interaction panel's tab of `type` (3 props and games, 4 activities, 5 mini-games). */
    private fun tapInPanel(page: RoomFragment, type: Int, name: String) {
        click(page.requireView(), R.id.iv_bottom_play)
        val panel = dialogIn(page, RoomInteractionFragment::class.java)
        val pager = panel.requireView().findViewById<ViewPager2>(R.id.room_view_pager)
        waitFor("the tabs") { (pager.adapter?.itemCount ?: 0) == 3 }
        pager.setCurrentItem(type - 3, false)
        lateinit var row: View
        waitFor("$name in the panel") {
            val tab = all(panel.childFragmentManager).filterIsInstance<RoomGamePropsFragment>()
                .firstOrNull { it.view != null && it.requireArguments().getInt("type") == type } ?: return@waitFor false
            rows(tab.requireView().findViewById(R.id.recycle))
                .firstOrNull { it.findViewById<TextView>(R.id.tv_game_name).text == name }?.also { row = it } != null
        }
        row.performClick()
    }

    /** The sud module's game sheet: a web page of the room asks for a mini-game by its route. */
    @Test
    fun webPageOpensTheMiniGameSheet() {
        val page = enter(guest)
        EventBus.getDefault().post(ShowNativeGameEvent("1001", "/moduleSud/QuickStartDialogFragment"))
        val sheet = dialogIn(page, QuickStartDialogFragment::class.java)
        waitFor("the game view") { sheet.requireView().findViewById<ViewGroup>(R.id.game_container).childCount > 0 }
    }

    /** Olivia starts a mini-game from the panel; her room turns into the game room with the game's view. */
    @Test
    fun ownerStartsAMiniGameForTheRoom() {
        val page = enter(owner)
        tapInPanel(page, 5, "你画我猜")
        waitFor("the game in the room") { Backend.state().roomGames[room.id] == "1001" }
        waitFor("the game view") {
            page.childFragmentManager.fragments.filterIsInstance<EmotionRoomGameFragment>().any {
                (it.view?.findViewById<ViewGroup>(R.id.game_container)?.childCount ?: 0) > 0
            }
        }
        // the game is closed again (by another manager): the room is back to its seats
        assertEquals(200, RoomManageSupport.call(admin, "POST", "api/thirdgame/finishRoomGame", "room_id=$roomId").first)
        waitFor("the game closed") { RoomManager.gameIdChanged.value == null }
    }

    @Test
    fun guestCannotStartAMiniGame() {
        val page = enter(guest)
        tapInPanel(page, 5, "你画我猜")
        waitForToast("只有房主和管理员可以开启游戏")
        assertTrue(Backend.state().roomGames.isEmpty())
    }

    /** An activity of the panel opens its H5 page for this room. */
    @Test
    fun activityOpensItsPageForTheRoom() {
        val page = enter(guest)
        tapInPanel(page, 4, "周星活动")
        val h5 = dialogIn(page, H5DialogNoTitleFragment::class.java)
        assertTrue(h5.requireArguments().getString("url")!!.endsWith("h5/weekStar?room_id=$roomId"))
    }

    /** A native casual game of the panel opens the game sheet over the room. */
    @Test
    fun casualGameOpensTheGameSheet() {
        val page = enter(guest)
        tapInPanel(page, 3, "灵猴夺宝")
        dialogIn(page, FlutterGameDialogFragment::class.java)
    }

    /** The candy game of the activities tab opens the game sheet on the sugar game. */
    @Test
    fun candyGameOpensTheSugarGame() {
        val page = enter(guest)
        tapInPanel(page, 4, "糖果娃娃")
        assertEquals("sugar", dialogIn(page, FlutterGameDialogFragment::class.java).requireArguments().getString("gameRoute"))
    }

    /** From the music bar's list Olivia adds a song of the copyright catalogue to her room's music. */
    @Test
    fun songFromTheCatalogueJoinsTheMusicList() {
        val page = enter(owner)
        page.requireActivity().findViewById<View>(cn.lornenor.base.R.id.tv_music_list).performClick()
        val list = dialogIn(page, MusicListDialogFragment::class.java)
        waitFor("the player mode") { list.playerModel == 1 }
        click(list.requireView(), R.id.tv_music_upload)
        val search = started(SearchZegoSongsActivity::class.java)
        val songs = search.findViewById<RecyclerView>(R.id.recycle_view)
        waitFor("the catalogue") { rows(songs).isNotEmpty() }
        rows(songs)[0].findViewById<View>(R.id.tv_add).performClick()
        waitFor("the song in the room's music") { RoomMusicManager.musicListChanged.value.orEmpty().any { it.title == "晴天" } }
    }

    /** In a KTV room Adam orders a song of Gina's list (she is on seat 1); it joins the room's queue. */
    @Test
    fun songOrderedForTheSingerJoinsTheQueue() {
        room.bizTypeId = RoomManager.SINGING_ROOM_TYPE
        assertEquals(200, RoomManageSupport.call(guest, "POST", "api/ktv/song", "room_id=$roomId&song_name=晴天&singer_name=周杰伦").first)
        // entered as enter() does, but a KTV room shows its singing page instead of the party seats
        signIn(admin)
        val intent = Intent(app, RoomActivity::class.java).putExtra("roomId", roomId)
        val activity = Robolectric.buildActivity(RoomActivity::class.java, intent).setup().get()
        lateinit var page: RoomFragment
        lateinit var singing: SingingRoomFragment
        waitFor("the KTV page") {
            page = activity.supportFragmentManager.findFragmentByTag("f0") as RoomFragment? ?: return@waitFor false
            page.childFragmentManager.fragments.filterIsInstance<SingingRoomFragment>()
                .firstOrNull { it.view != null }?.also { singing = it } != null
        }
        click(singing.requireView(), R.id.btn_order_song)
        val order = dialogIn(page, RoomOrderSongDialogFragment::class.java)
        val songs = order.requireView().findViewById<RecyclerView>(R.id.rv_songs)
        waitFor("Gina's songs") { rows(songs).isNotEmpty() }
        rows(songs)[0].performClick()
        click(order.requireView(), R.id.btn_confirm)
        waitForToast("付款成功，等待加载演唱~")
        assertEquals("晴天", Backend.state().ktvOrders.single().songName)
    }
}
