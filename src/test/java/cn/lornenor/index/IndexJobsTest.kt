/*
 * Exercises the home tab under Robolectric against the seeded in-process backend. Each test opens
 * the home screen or routes straight to a screen through IndexTestSupport, switches pagers and
 * taps real views, then checks adapters, shown text and Backend.state(). Loads are asynchronous,
 * so every check follows a waitFor on its condition. Activities started by taps are only recorded:
 * startNext builds the next one from its intent, while started and startedIntents let a test check
 * a start it does not need to run.
 */
package cn.lornenor.index

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.State
import cn.lornenor.base.net.State as NetState
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.index.IndexTestSupport.alice
import cn.lornenor.index.IndexTestSupport.bob
import cn.lornenor.index.IndexTestSupport.openHome
import cn.lornenor.index.IndexTestSupport.page
import cn.lornenor.index.IndexTestSupport.partyRoom
import cn.lornenor.index.IndexTestSupport.route
import cn.lornenor.index.IndexTestSupport.startNext
import cn.lornenor.index.IndexTestSupport.started
import cn.lornenor.index.IndexTestSupport.startedIntents
import cn.lornenor.index.activity.HonorLoveMoreActivity
import cn.lornenor.index.activity.QixiActivity
import cn.lornenor.index.activity.RankingListActivity
import cn.lornenor.index.activity.SearchActivity
import cn.lornenor.index.adapter.HonorLoveAdapter
import cn.lornenor.index.adapter.QixiRoomRankAdapter
import cn.lornenor.index.adapter.QixiUserRankAdapter
import cn.lornenor.index.adapter.RankWeekStarAdapter
import cn.lornenor.index.adapter.RoomHomeAdapter
import cn.lornenor.index.adapter.RoomListAdapter
import cn.lornenor.index.adapter.SearchRoomResultAdapter
import cn.lornenor.index.adapter.SearchUserResultAdapter
import cn.lornenor.index.adapter.WeekRecommendAdapter
import cn.lornenor.index.dialog.IndexBannerDialogFragment
import cn.lornenor.index.fragment.QixiRankFragment
import cn.lornenor.index.fragment.RankingFragment
import cn.lornenor.index.fragment.RankingHonorLoveFragment
import cn.lornenor.index.fragment.RankingListFragment
import cn.lornenor.index.fragment.RankingWeekStarFragment
import cn.lornenor.index.fragment.RoomCategoryFragment
import cn.lornenor.index.fragment.RoomFeaturedFragment
import cn.lornenor.index.fragment.RoomPartyFragment
import cn.lornenor.index.fragment.RoomSoloFragment
import cn.lornenor.index.fragment.SoloCategoryFragment
import cn.lornenor.index.viewmodel.RoomListViewModel
import cn.lornenor.waitFor
import com.stx.xhb.androidx.XBanner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's jobs, each through its screens, on what the backend holds. */
@RunWith(RobolectricTestRunner::class)
class IndexJobsTest {

    /**
     * Runs IndexTestSupport.seed before each test. The names, rooms, counts and orders asserted
     * below all come from that data.
     */
    @Before
    fun setUp() = IndexTestSupport.seed()

    private companion object {
        // The room screen is in another module, so it is matched by class name on recorded intents
        // and never built.
        const val ROOM_SCREEN = "cn.lornenor.room.activity.RoomActivity"
    }

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    /** Hot rooms, this week's top rooms and the anchors (most gifts received first). */
    @Test
    fun featuredPageShowsRoomsAndAnchors() {
        val featured = page<RoomFeaturedFragment>(openHome(), 0)
        // The anchors fill the main list, while hot rooms and this week's rooms sit in its header.
        val anchors = featured.requireView().findViewById<RecyclerView>(R.id.rv_room).adapter as RoomHomeAdapter
        waitFor("the anchors") { anchors.data.size == 3 }
        // Anchors are ordered by gifts received, most first.
        assertEquals(listOf("Alice", "Bob", "Carol"), anchors.data.map { it.nickname })
        val header = anchors.headerLayout!!
        // The header fills apart from the list, so it needs its own wait.
        waitFor("the hot rooms") { text(header, R.id.tv_top_name1).isNotEmpty() }
        assertEquals("Bob的歌房", text(header, R.id.tv_top_name1))
        val week = header.findViewById<RecyclerView>(R.id.rv_week_recommend).adapter as WeekRecommendAdapter
        assertEquals(listOf("Alice的派对", "Bob的歌房"), week.data.map { it.room_name })
    }

    /** The first shortcut is the party category "交友"; its only room is entered. */
    @Test
    fun shortcutEntersARandomRoomOfItsCategory() {
        val featured = page<RoomFeaturedFragment>(openHome(), 0)
        val header = (featured.requireView().findViewById<RecyclerView>(R.id.rv_room).adapter as RoomHomeAdapter).headerLayout!!
        // the shortcut acts once the navigation list has reached the page (the view model's state moves on to
        // Loading(false) right after its Success)
        waitFor("the room screen") {
            // Taps only while no start is recorded, so the tap repeats until one lands and is
            // never issued again after that.
            if (started(ROOM_SCREEN) == null) header.findViewById<View>(R.id.shape_image1).performClick()
            started(ROOM_SCREEN) != null
        }
        // partyRoom is the only room in that category, so the random pick must be it.
        assertEquals(partyRoom.id.toString(), started(ROOM_SCREEN)!!.getStringExtra("roomId"))
    }

    /** "全部" lists the party kinds, fullest first; a category tab lists its own rooms only. */
    @Test
    fun partyTabListsRoomsByCategory() {
        val home = openHome()
        // Page 1 of the home pager is the party tab. Setting currentItem creates its fragment,
        // which page then waits for.
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val party = page<RoomPartyFragment>(home, 1)
        val all = page<RoomCategoryFragment>(party, 0)
        val rooms = all.requireView().findViewById<RecyclerView>(R.id.rv_room).adapter as RoomListAdapter
        waitFor("the party rooms") { rooms.data.isNotEmpty() }
        // The fullest room comes first.
        assertEquals(listOf("Bob的歌房", "Alice的派对"), rooms.data.map { it.room_name })

        // Page 3 of the party pager is the singing category.
        party.requireView().findViewById<ViewPager2>(R.id.vp).currentItem = 3
        val singing = page<RoomCategoryFragment>(party, 3)
        val singingRooms = singing.requireView().findViewById<RecyclerView>(R.id.rv_room).adapter as RoomListAdapter
        waitFor("the singing rooms") { singingRooms.data.isNotEmpty() }
        assertEquals(listOf("Bob的歌房"), singingRooms.data.map { it.room_name })
    }

    /** The solo tab lists the single-anchor rooms. */
    @Test
    fun soloTabListsSoloRooms() {
        val home = openHome()
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        val all = page<SoloCategoryFragment>(page<RoomSoloFragment>(home, 2), 0)
        val rooms = all.requireView().findViewById<RecyclerView>(R.id.rv_room)
        // Waits for drawn rows rather than adapter data, then reads each name from the bound row
        // views.
        waitFor("the solo rooms") { rooms.isShown && rooms.childCount > 0 }
        assertEquals(listOf("Carol的个播"), (0 until rooms.childCount).map { text(rooms.getChildAt(it), R.id.tv_centre_name) })
    }

    /** A name finds its room, user and expert; the user can be followed from the result. */
    @Test
    fun searchFindsRoomsAndUsersAndFollows() {
        // Registers bob as an expert, so the search also has a god result.
        Backend.state().experts.add(State.Expert().apply { userId = bob.id; category = "王者荣耀"; skill = "打野"; price = 20 })
        openHome().requireView().findViewById<View>(R.id.iv_search).performClick()
        val search = startNext(SearchActivity::class.java)
        val query = search.findViewById<EditText>(R.id.edit_query)
        query.setText("Bob")
        // The search runs on the keyboard's search action, not on typing.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val users = search.findViewById<RecyclerView>(R.id.recycle_view_user)
        val userResults = users.adapter as SearchUserResultAdapter
        waitFor("the results") { userResults.data.isNotEmpty() }
        val rooms = search.findViewById<RecyclerView>(R.id.recycle_view_room).adapter as SearchRoomResultAdapter
        assertEquals(listOf("Bob的歌房"), rooms.data.map { it.room_name })
        assertEquals(listOf("Bob"), userResults.data.map { it.nickname })
        // rl_god is the expert section, which shows because bob is an expert.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.rl_god).visibility)

        waitFor("the user row") { users.findViewHolderForAdapterPosition(0) != null }
        val row = users.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.tv_follow).performClick()
        // The label changes once the follow is done, and the backend then lists bob among alice's
        // follows.
        waitFor("the follow") { text(row, R.id.tv_follow) == "已关注" }
        assertEquals(setOf(bob.id), Backend.state().following(alice.id))
    }

    /** An expert that the name finds is drawn in the god list. */
    @Test
    fun searchShowsTheFoundExpert() {
        Backend.state().experts.add(State.Expert().apply { userId = bob.id; category = "王者荣耀"; skill = "打野"; price = 20 })
        // Opened by its route instead of through the home screen.
        val search = route("/moduleIndex/search", SearchActivity::class.java)
        val query = search.findViewById<EditText>(R.id.edit_query)
        query.setText("Bob")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val gods = search.findViewById<RecyclerView>(R.id.recycle_view_god)
        // Waits for drawn rows in the god list, then reads the nickname from each.
        waitFor("the god row") { gods.isShown && gods.childCount > 0 }
        assertEquals(listOf("Bob"), (0 until gods.childCount).map { text(gods.getChildAt(it), R.id.tv_nick_name) })
    }

    /** A name that matches nothing shows the search's empty state instead of the result lists. */
    @Test
    fun searchForANameThatMatchesNothingShowsTheEmptyState() {
        val search = route("/moduleIndex/search", SearchActivity::class.java)
        val query = search.findViewById<EditText>(R.id.edit_query)
        query.setText("nobody")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // When nothing matches, the empty layout shows and the scroll view holding the result
        // lists is hidden.
        waitFor("the empty state") { search.findViewById<View>(R.id.rl_null).visibility == View.VISIBLE }
        assertEquals(View.GONE, search.findViewById<View>(R.id.nestedscrollview).visibility)
    }

    /** Charm and wealth boards of today, the gift records ("荣誉真爱") and all of them behind "more". */
    @Test
    fun rankButtonShowsTheBoards() {
        openHome().requireView().findViewById<View>(R.id.iv_rank).performClick()
        val ranking = startNext(RankingListActivity::class.java)
        // The ranking pager holds charm at 0, wealth at 1 and the gift records at 2. Each is a
        // RankingFragment whose first page is the board checked here.
        val charm = page<RankingListFragment>(page<RankingFragment>(ranking, 0), 0).requireView()
        waitFor("the charm board") { text(charm, R.id.tv_name1).isNotEmpty() }
        // tv_name1 and tv_name2 are the first two places on the board.
        assertEquals(listOf("Alice", "Bob"), listOf(text(charm, R.id.tv_name1), text(charm, R.id.tv_name2)))
        val wealth = page<RankingListFragment>(page<RankingFragment>(ranking, 1), 0).requireView()
        waitFor("the wealth board") { text(wealth, R.id.tv_name1).isNotEmpty() }
        assertEquals(listOf("Bob", "Alice"), listOf(text(wealth, R.id.tv_name1), text(wealth, R.id.tv_name2)))

        val honor = page<RankingHonorLoveFragment>(page<RankingFragment>(ranking, 2), 0).requireView()
        // The card shows one gift record, whose sender must be Alice.
        waitFor("the newest gift") { text(honor, R.id.tv_card_sender_name) == "Alice" }
        honor.findViewById<View>(R.id.tv_more).performClick()
        val more = startNext(HonorLoveMoreActivity::class.java)
        val records = more.findViewById<RecyclerView>(R.id.recyclerView).adapter as HonorLoveAdapter
        // The more screen lists both gift records.
        waitFor("all gifts") { records.data.size == 2 }
        assertEquals(listOf("Alice", "Bob"), records.data.map { it.user_data?.nickname })
    }

    /** With the week-star switch on in the server config, the star button shows this week's stars. */
    @Test
    fun starButtonShowsThisWeeksStars() {
        val home = openHome()
        // Waits until the config load has set week_star_start to "1", the switch this test needs
        // before the star button is tapped.
        waitFor("the config switch") { AppConfig.getString("week_star_start") == "1" }
        home.requireView().findViewById<View>(R.id.iv_star).performClick()
        val ranking = startNext(RankingListActivity::class.java)
        val stars = page<RankingWeekStarFragment>(page<RankingFragment>(ranking, 0), 0).requireView()
        val list = stars.findViewById<RecyclerView>(R.id.recycle_view).adapter as RankWeekStarAdapter
        waitFor("the stars") { list.data.isNotEmpty() }
        assertEquals(listOf("Alice", "Bob"), list.data.map { it?.nickname })
        assertEquals("第1名", text(stars, R.id.tv_info))
    }

    /** A running Qixi event ranks the rooms, and behind the wealth tab the givers, by the gifts of its window. */
    @Test
    fun qixiPageShowsTheRunningEventsRanks() {
        // Sets an event window from an hour ago to an hour ahead, so the page reports the event as
        // running.
        Backend.state().qixiStart = State.now() - 3600
        Backend.state().qixiEnd = State.now() + 3600
        val qixi = route("/moduleIndex/QixiActivity", QixiActivity::class.java)
        waitFor("the event") { text(qixi.window.decorView, R.id.tv_activity_status) == "进行中" }
        val rooms = page<QixiRankFragment>(qixi, 0).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the room ranks") { rooms.adapter!!.itemCount == 2 }
        // Both tabs list two rows, so the adapter class is what tells the room ranking from the
        // user ranking.
        assertEquals(QixiRoomRankAdapter::class.java, rooms.adapter!!.javaClass)
        qixi.findViewById<View>(R.id.iv_tab_wealth).performClick()
        val wealth = page<QixiRankFragment>(qixi, 1).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the wealth ranks") { wealth.adapter!!.itemCount == 2 }
        assertEquals(QixiUserRankAdapter::class.java, wealth.adapter!!.javaClass)
    }

    /** A home notice not seen yet pops up the banners over the main screen, once; a tap opens the banner's link. */
    @Test
    fun popUpBannerOpensItsLink() {
        val link = Backend.start() + "h5/qixi"
        Backend.state().banners.add(State.Banner().apply {
            categoryId = 1; type = 3; linkUrl = link; image = Backend.start() + "files/banner.png"
        })
        // A pending home notice makes the main screen show the banner dialog over itself.
        Backend.state().homeNotice = 1
        val main = openHome().requireActivity()
        lateinit var dialog: IndexBannerDialogFragment
        waitFor("the pop-up") {
            main.supportFragmentManager.fragments.filterIsInstance<IndexBannerDialogFragment>().firstOrNull()
                ?.takeIf { it.view != null }?.also { dialog = it } != null
        }
        // The screen marks the notice seen for alice in the backend.
        waitFor("the notice seen") { Backend.state().homeNoticeSeen[alice.id] == 1 }
        // XBanner's first child is the ViewPager that holds the banner pages.
        val pager = dialog.requireView().findViewById<XBanner>(R.id.banner).getChildAt(0) as ViewPager
        // One banner and one page child, so child 0 is that banner.
        waitFor("the banner") { pager.adapter?.count == 1 && pager.childCount == 1 }
        pager.getChildAt(0).performClick()
        // The opened page is recognised by its url extra on any recorded start.
        waitFor("the H5 page") { startedIntents().any { it.getStringExtra("url") == link } }
    }
}
