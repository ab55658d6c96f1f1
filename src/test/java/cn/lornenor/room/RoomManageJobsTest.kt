/*
 * Drives the room-management screens under Robolectric against the backend that RoomManageSupport
 * seeds before each test, then checks the result on the backend's room record or with direct
 * requests made through call. Most tests first change the seeded room (seats, queue, password,
 * relations, balances), then open the room as one user through enterAs, so the screen loads the
 * changed state. The private helpers chain. card waits for a seat's occupant and opens the user
 * card, shownCard waits until that card's details arrive, and operate taps a row of the card's
 * pop-up menu. roomInfo goes through the tools dialog to the room's info, and pickBackground
 * selects a background on one page of the background pager. Because screens update asynchronously,
 * each step is followed by a waitFor on the view or backend state it should change.
 */
package cn.lornenor.room

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.State
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.room.RoomManageSupport.admin
import cn.lornenor.room.RoomManageSupport.call
import cn.lornenor.room.RoomManageSupport.click
import cn.lornenor.room.RoomManageSupport.dialog
import cn.lornenor.room.RoomManageSupport.dialogIn
import cn.lornenor.room.RoomManageSupport.enter
import cn.lornenor.base.bean.UserBean
import com.blankj.utilcode.util.GsonUtils
import cn.lornenor.room.RoomManageSupport.guest
import cn.lornenor.room.RoomManageSupport.owner
import cn.lornenor.room.RoomManageSupport.room
import cn.lornenor.room.RoomManageSupport.roomId
import cn.lornenor.room.RoomManageSupport.seat
import cn.lornenor.room.RoomManageSupport.seats
import cn.lornenor.room.RoomManageSupport.started
import cn.lornenor.room.activity.AnnouncementActivity
import cn.lornenor.room.activity.MaiCardiacDetailsActivity
import cn.lornenor.room.activity.ManageAddActivity
import cn.lornenor.room.activity.ModifyRoomNameActivity
import cn.lornenor.room.activity.RoomAddBlackActivity
import cn.lornenor.room.activity.RoomBlackListActivity
import cn.lornenor.room.activity.RoomActivity
import cn.lornenor.room.activity.RoomManageActivity
import cn.lornenor.room.activity.UserRelationHistoryActivity
import cn.lornenor.room.dialogfragment.CountDownChooseDialog
import cn.lornenor.room.dialogfragment.LiveDataStatisticsDialogFragment
import cn.lornenor.room.dialogfragment.RoomBackgroundDialogFragment
import cn.lornenor.room.dialogfragment.RoomBgBuyFragment
import cn.lornenor.room.dialogfragment.RoomInfoDialogFragment
import cn.lornenor.room.dialogfragment.RoomMicPlaceDialogFragment
import cn.lornenor.room.dialogfragment.RoomMoreDialogFragment
import cn.lornenor.room.dialogfragment.RoomOnlineDialogFragment
import cn.lornenor.room.dialogfragment.RoomPasswordSetDialogFragment
import cn.lornenor.room.dialogfragment.RoomToolDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.UserInfoDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.fragment.RoomAllBackgroundFragment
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Managing a room, each through its screens, in a room the backend holds with an
 * owner (Olivia), a manager (Adam) and a guest (Gina, on seat 1).
 */
@RunWith(RobolectricTestRunner::class)
class RoomManageJobsTest {

    /**
     * The seed runs before every test, so each test may change room, seats and users freely
     * without affecting the others.
     */
    @Before
    fun setUp() = RoomManageSupport.seed()

    /**
     * RoomManager keeps the current room in static state, as the RoomManager.roomId checks show;
     * leaving here stops one test's room from carrying into the next.
     */
    @After
    fun tearDown() = RoomManager.leaveRoom()

    /**
     * Reads a TextView's text as a String, so it can be compared with assertEquals or ==.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The room as u sees it, signed in as the login leaves it: with u's own details stored (AppConfig.isSelf). */
    private fun enterAs(u: State.User, shown: (RoomFragment) -> Boolean = { seats(it) != null }): RoomFragment {
        // The stored user carries only user_id and nickname, which is the part of the login result
        // this helper sets up before the room screen reads it.
        AppConfig.saveUser(GsonUtils.fromJson("{\"user_id\":\"${u.id}\",\"nickname\":\"${u.nickname}\"}", UserBean::class.java))
        // The shown predicate is passed on to enter; by default it waits until the seats view
        // exists, and tests whose room may lack seats pass one that holds at once.
        return enter(u, shown)
    }

    /** The user card of whoever sits on the seat, opened by a tap on it. */
    private fun card(page: RoomFragment, seatId: Int): UserInfoDialogFragment {
        // The seat may render before its occupant is loaded, and tapping an empty seat does
        // something else (taking it or managing it), so the helper waits for isOn first.
        waitFor("the seat's user") { seat(page, seatId).isOn }
        seat(page, seatId).mRiv.performClick()
        // The seat tap and a tap on an avatar in the online list open the same dialog, so both
        // paths end in shownCard.
        return shownCard(page)
    }

    private fun shownCard(page: RoomFragment): UserInfoDialogFragment {
        // The card is looked up in the room page's child fragment manager, where the page adds its
        // dialogs.
        val card = dialog({ page.childFragmentManager }, UserInfoDialogFragment::class.java)
        // The card appears before its user's details load, so waiting for the ID: prefix keeps
        // callers from reading fields that are still empty.
        waitFor("the user's details") { text(card.requireView(), R.id.tv_dialog_user_id_c).startsWith("ID:") }
        return card
    }

    /** The card's "operate" pop-up; a tap on one of its rows. */
    private fun operate(card: UserInfoDialogFragment, row: Int) {
        // This tap opens a PopupWindow rather than a fragment, so the row is found through
        // Robolectric's record of the latest popup window.
        click(card.requireView(), R.id.ll_operation_user)
        // Robolectric keeps the most recently shown PopupWindow on the application's shadow, and
        // the row id is looked up in that popup's content view.
        org.robolectric.Shadows.shadowOf(RoomManageSupport.app).latestPopupWindow.contentView.findViewById<View>(row).performClick()
    }

    /** The room tools and, from them, the room's info. */
    private fun roomInfo(page: RoomFragment): RoomInfoDialogFragment {
        // The tools dialog is the only route to the info dialog here, so both dialogs end up open
        // in the page's child fragment manager.
        click(page.requireView(), R.id.iv_more)
        val tools = dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java)
        click(tools.requireView(), R.id.ll_info)
        return dialog({ page.childFragmentManager }, RoomInfoDialogFragment::class.java)
    }

    /** The page `tag` of the background dialog's pager, once shown, with its background 2 (row 2) selected. */
    private fun pickBackground(dress: RoomBackgroundDialogFragment, tag: String, what: String): RoomAllBackgroundFragment {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // and "f1" are the first and second pages.
        lateinit var page: RoomAllBackgroundFragment
        waitFor(what) {
            val f = dress.childFragmentManager.findFragmentByTag(tag) as RoomAllBackgroundFragment?
            if (f != null) page = f
            f?.view != null
        }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A view holder exists only once the list has bound that row, so this waits for the
        // backgrounds to load before row 2 can be tapped.
        waitFor("background 2 of $what") { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The click re-binds the list; waiting until no layout is pending lets the selected row's
        // state settle before the caller taps the use button.
        waitFor("the selection") { !list.isLayoutRequested }
        return page
    }

    /** A tap on Gina's seat opens her card; following her there follows her on the backend. */
    @Test
    fun seatOpensTheUsersCardWhichFollows() {
        // Seat dhv1 is the view for the guest's seat 1, as the seed places her there.
        val card = card(enterAs(admin), R.id.dhv1)
        // The card shows the user's code, not the internal id, after the ID: prefix.
        assertEquals("ID:${guest.code}", text(card.requireView(), R.id.tv_dialog_user_id_c))
        click(card.requireView(), R.id.ll_follow)
        waitForToast("关注成功")
        // The follow is checked on the backend, so it passes only if the card's request reached it
        // and nothing else was followed.
        assertEquals(setOf(guest.id), Backend.state().following(admin.id))
    }

    @Test
    fun cardRefusesGiftsInTeenagerMode() {
        // Teenager mode is switched on after the card is open, so the refusal comes from the gift
        // tap itself, not from opening the card.
        val card = card(enterAs(admin), R.id.dhv1)
        AppConfig.setTeenager(true)
        click(card.requireView(), R.id.ll_gifts)
        waitForToast("已开启青少年模式，无法进行礼物打赏")
    }

    /** The card's relations lead to the relation history, which shows the other side of each. */
    @Test
    fun cardLeadsToTheRelationHistory() {
        // One relation between the guest and the owner, seen from the guest's card; the history
        // should name the owner as the other side.
        Backend.state().relations.add(State.Relation().apply { id = 1; aId = guest.id; bId = owner.id; type = 1; intimacy = 520 })
        val card = card(enterAs(admin), R.id.dhv1)
        val relations = card.requireView().findViewById<RecyclerView>(R.id.rv_relation)
        // The relations list must be visible and hold exactly the one seeded row before its arrow
        // is tapped.
        waitFor("the relations") { relations.isShown && relations.childCount == 1 }
        click(card.requireView(), R.id.iv_relation_arrow)
        val history = started(UserRelationHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rv_relation_list)
        // until the history answers, the row shown is the adapter's empty view
        waitFor("Olivia's row") { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "Olivia" }
    }

    /** The manager turns Gina's seat mic off; her seat shows it to the room, and she can't open her mic. */
    @Test
    fun managerMutesTheGuestsSeat() {
        // As a manager, the admin gets the operate menu on the guest's card.
        val page = enterAs(admin)
        operate(card(page, R.id.dhv1), R.id.ll_ban_wheat)
        // The seat's mute icon shows that the ban reached the seat view every user in the room
        // sees, not only the card.
        waitFor("the muted seat") { seat(page, R.id.dhv1).findViewById<View>(R.id.iv_shutup).visibility == View.VISIBLE }
        // call returns the status and message as a pair; the guest's own request to open her voice
        // is refused with status 400 and the ban message.
        assertEquals(400 to "你已被禁麦", call(guest, "POST", "api/user-live/voice", "room_id=$roomId&type=1"))
    }

    /** A kicked guest is told, leaves the room, and is refused when she comes back. */
    @Test
    fun kickedGuestLeavesAndCannotComeBack() {
        // The guest is the one in the room here, so the kick notice shows on her screen.
        val page = enterAs(guest)
        // The kick is sent as the admin's request, the way another client would send it, not
        // through this screen.
        assertEquals(200, call(admin, "POST", "api/live/kick", "room_id=$roomId&user_id=${guest.id}").first)
        waitFor("the notice") { (ShadowDialog.getLatestDialog() as? CommonTipDialog)?.isShowing == true }
        // Being kicked clears the current room on the client as well as taking the guest off the
        // backend's online list.
        assertEquals(null, RoomManager.roomId)
        assertFalse(room.online.contains(guest.id))
        // The kicked screen is finished so the next attempt opens a new RoomActivity.
        page.requireActivity().finish()

        // The guest signs in again, then a RoomActivity is built with the roomId extra, the same
        // intent RoomJobsTest uses to open the room.
        RoomManageSupport.signIn(guest)
        val again = org.robolectric.Robolectric.buildActivity(
            cn.lornenor.room.activity.RoomActivity::class.java,
            android.content.Intent(RoomManageSupport.app, cn.lornenor.room.activity.RoomActivity::class.java).putExtra("roomId", roomId)
        ).setup().get()
        // The refusal is a tip dialog, not a toast; only its message text tells it apart from
        // other tips.
        waitFor("the refusal") {
            val tip = ShadowDialog.getLatestDialog() as? CommonTipDialog
            tip?.isShowing == true && tip.findViewById<TextView>(cn.lornenor.base.R.id.tv_message)?.text == "您已被踢出房间，暂时无法进入！"
        }
        // The refused attempt must not add the guest back to the online list.
        assertFalse(room.online.contains(guest.id))
        again.finish()
    }

    @Test
    fun managerCannotKickTheOwner() {
        // The owner is put online and on seat 9, the seat that dhv_host shows, so the manager can
        // open her card from the host seat.
        room.online.add(owner.id)
        room.seats["9"]!!.userId = owner.id
        val page = enterAs(admin)
        operate(card(page, R.id.dhv_host), R.id.ll_kick)
        waitForToast("没有权限操作该用户")
        // The owner is still online after the refused kick, so the request was not carried out
        // even in part.
        assertTrue(room.online.contains(owner.id))
    }

    /** The seat timer a manager picks runs on the guest's seat. */
    @Test
    fun managerStartsASeatTimer() {
        val page = enterAs(admin)
        // The timer entry sits on the card itself, not in its operate menu.
        click(card(page, R.id.dhv1).requireView(), R.id.ll_time)
        val timer = dialog({ page.childFragmentManager }, CountDownChooseDialog::class.java)
        val times = timer.requireView().findViewById<RecyclerView>(R.id.rv_time)
        // Position 1 is the second choice in the time list; the test waits until that row is
        // bound.
        waitFor("the times") { times.findViewHolderForAdapterPosition(1) != null }
        times.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        click(timer.requireView(), R.id.tv_confirm)
        // The seat's countdown must end more than 50 seconds from now; for example, a 60-second
        // choice made at time t ends at t + 60000, past t + 50000.
        waitFor("the timer") { room.seats["1"]!!.countDownEnd > System.currentTimeMillis() + 50_000 }
    }

    /** The manager seats Gina, who holds no seat, from her card in the online list. */
    @Test
    fun managerSeatsTheGuestFromHerCard() {
        // Seat 1 is emptied so the guest is online but holds no seat, which is the case the seat
        // row in the operate menu is for.
        room.seats["1"]!!.userId = 0
        val page = enterAs(admin)
        (page.requireActivity() as RoomActivity).mBinding.clOnline.performClick()
        val list = dialogIn(page, RoomOnlineDialogFragment::class.java).requireView().findViewById<RecyclerView>(R.id.room_online_list)
        lateinit var gina: View
        // Only rows attached to the RecyclerView are children, so the scan finds the guest once
        // her row has been laid out.
        waitFor("Gina in the list") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.room_item_name)?.text == "Gina" }?.also { gina = it } != null
        }
        click(gina, R.id.room_item_head)
        // The avatar tap opens the same user card as a seat tap, so shownCard waits for it the
        // same way.
        operate(shownCard(page), R.id.ll_wheat)
        waitFor("Gina on a seat") { seat(page, R.id.dhv1).isOn && room.seats["1"]!!.userId == guest.id }
    }

    /** In queue mode the manager (on the host seat) seats a queued user and locks an empty seat. */
    @Test
    fun managerSeatsTheQueueAndLocksASeat() {
        // freeSeats false turns on queue mode; the manager holds seat 9 and seat 1 is emptied so
        // there is a seat for the queued guest.
        room.freeSeats = false
        room.seats["9"]!!.userId = admin.id
        room.seats["1"]!!.userId = 0
        // The queue maps user id to an entry value; the guest is its only applicant.
        room.queue[guest.id] = ""
        val page = enterAs(admin)
        val emotion = RoomManageSupport.seats(page)!!.requireView()
        waitFor("the queue entry") { emotion.findViewById<View>(R.id.group_row_wheat).visibility == View.VISIBLE }
        click(emotion, R.id.group_row_wheat)
        val queue = dialogIn(page, WaitForDialogFragment::class.java)
        val list = queue.requireView().findViewById<RecyclerView>(R.id.rv_wait_for)
        waitFor("the applicant") { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_agree)
        // Any seat counts, since the test does not say which free seat the backend assigns.
        waitFor("Gina seated") { room.seats.values.any { it.userId == guest.id } }
        queue.dismiss()

        // Here the manager already sits on the host seat, and the tap on empty seat 2 opens the
        // seat-manage dialog instead of taking it.
        seat(page, R.id.dhv2).mRiv.performClick()
        val manage = dialogIn(page, RoomWheatManageDialogFragment::class.java)
        click(manage.requireView(), R.id.tv_lock)
        // The lock is checked both on the backend's seat and on the seat view.
        waitFor("the locked seat") { room.seats["2"]!!.locked && seat(page, R.id.dhv2).isLocked }
    }

    @Test
    fun guestCannotTakeTheHostSeat() {
        val page = enterAs(guest)
        // seat 9 on the backend is the one dhv_host shows, so the assertion below checks the same
        // seat the guest tapped.
        seat(page, R.id.dhv_host).mRiv.performClick()
        waitForToast("只有房主和管理员才能上此麦")
        // The host seat stays empty after the refusal.
        assertEquals(0, room.seats["9"]!!.userId)
    }

    /** The owner renames the room and writes its notice from the room's info. */
    @Test
    fun ownerRenamesTheRoomAndWritesItsNotice() {
        val page = enterAs(owner)
        val info = roomInfo(page)
        // The info dialog loads the room's name asynchronously, so it is waited for before the
        // edit button is used.
        waitFor("the room's info") { text(info.requireView(), R.id.tv_room_name) == "Olivia的房间" }
        click(info.requireView(), R.id.iv_edit)
        val rename = started(ModifyRoomNameActivity::class.java)
        // The rename screen starts filled with the current name.
        assertEquals("Olivia的房间", rename.findViewById<EditText>(R.id.et_name).text.toString())
        rename.findViewById<EditText>(R.id.et_name).setText("周末派对")
        click(rename.window.decorView, R.id.tv_commit)
        // The rename screen finishes once the backend has taken the new name.
        waitFor("the new name") { room.name == "周末派对" && rename.isFinishing }

        click(info.requireView(), R.id.ll_room_notice)
        val notice = started(AnnouncementActivity::class.java)
        notice.findViewById<EditText>(R.id.et).setText("欢迎来玩")
        click(notice.window.decorView, R.id.btn_save)
        // The notice screen is expected to finish after saving, the same pattern as the rename
        // screen.
        waitFor("the notice") { room.greeting == "欢迎来玩" && notice.isFinishing }
    }

    /** In her solo room the owner names the fans club badge from the room's info, which then shows it. */
    @Test
    fun ownerNamesTheFansBadge() {
        // The room becomes a solo room before entering, and the wait passes at once instead of
        // waiting for seats.
        room.bizTypeId = RoomManager.SOLO_ROOM_TYPE
        val info = roomInfo(enterAs(owner) { true })
        click(info.requireView(), R.id.ll_room_fans_club)
        // The badge name is asked for in a plain Dialog, not a fragment, so it is found as
        // Robolectric's latest dialog.
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(cn.lornenor.base.R.id.et_content).setText("星河")
        edit.findViewById<View>(cn.lornenor.base.R.id.tv_confirm).performClick()
        // The info dialog shows the new badge name without being reopened.
        waitFor("the badge") { text(info.requireView(), R.id.tv_fans_club_name) == "星河" }
    }

    /** The host switches the seat mode and clears the heart values from the tools. */
    @Test
    fun hostToolsSwitchSeatModeAndClearHeartValues() {
        // A nonzero heart value on seat 1 gives the clear step something to clear: 520 before, 0
        // after.
        room.seats["1"]!!.cardiac = 520
        val page = enterAs(owner)
        click(page.requireView(), R.id.iv_more)
        val tools = dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java)
        // the entry names the mode a tap switches to
        assertEquals("排麦模式", text(tools.requireView(), R.id.tv_room_row_wheat_tool))
        click(tools.requireView(), R.id.ll_wheat)
        // After the tap the room is in queue mode and the entry names the other mode.
        waitFor("queue mode") { !room.freeSeats && text(tools.requireView(), R.id.tv_room_row_wheat_tool) == "自由模式" }
        click(tools.requireView(), R.id.ll_clean_all)
        waitForToast("清除成功")
        // The backend stores the heart value as a Long, hence 0L.
        assertEquals(0L, room.seats["1"]!!.cardiac)
    }

    /**
     * A password the owner sets is then asked of everyone else, and the room shows its lock until she takes
     * the password off; the public screen closes.
     */
    @Test
    fun ownerLocksTheRoomAndClosesThePublicScreen() {
        val page = enterAs(owner)
        val info = roomInfo(page)
        click(info.requireView(), R.id.iv_password_switch)
        val password = dialogIn(page, RoomPasswordSetDialogFragment::class.java)
        val field = password.requireView().findViewById<EditText>(R.id.et_password)
        // Two digits are refused with a toast, and nothing is sent.
        field.setText("12")
        click(password.requireView(), R.id.tv_confirm)
        waitForToast("请输入4位数字密码")
        field.setText("2468")
        click(password.requireView(), R.id.tv_confirm)
        waitFor("the password") { room.password == "2468" }
        // The admin's own enter request, sent without a password, now gets this code and message.
        assertEquals(40006 to "请输入房间密码", call(admin, "POST", "api/live/enter", "room_id=$roomId"))
        val lock = (page.requireActivity() as RoomActivity).mBinding.ivRoomLock
        waitFor("the lock") { lock.visibility == View.VISIBLE }
        // A second tap on the same switch takes the password off rather than asking for a new one.
        click(info.requireView(), R.id.iv_password_switch)
        waitFor("the room unlocked") { room.password.isEmpty() && lock.visibility == View.GONE }

        click(info.requireView(), R.id.cl_public_screen)
        waitFor("the closed screen") { !room.chatOpen }
        // With the public screen closed, the guest's text post is refused with status 400.
        assertEquals(400 to "公屏已关闭", call(guest, "POST", "api/message/text", "room_id=$roomId&type=1&content=hi"))
    }

    /** The owner makes Gina a manager, then black-lists her; she can't enter any more. */
    @Test
    fun ownerManagesStaffAndTheBlackList() {
        // the visitors are who entered the room: Gina's entry, as her own client makes it
        assertEquals(200, call(guest, "POST", "api/live/enter", "room_id=$roomId").first)
        // The guest's enter call above runs before the owner's screen opens, so the visitor list
        // built later can include her.
        val page = enterAs(owner)
        val info = roomInfo(page)
        click(info.requireView(), R.id.cl_manager)
        val staff = started(RoomManageActivity::class.java)
        val managers = staff.findViewById<RecyclerView>(R.id.recyclerview)
        // Two items here are the seeded manager and the entry at position 1, which opens the add
        // screen.
        waitFor("the managers") { managers.adapter!!.itemCount == 2 }
        managers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val add = started(ManageAddActivity::class.java)
        val query = add.findViewById<EditText>(R.id.et_query)
        query.setText("Gina")
        // The search runs on the keyboard's search action, not on a button.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = add.findViewById<RecyclerView>(R.id.rl_search)
        // until the search answers, row 0 is the adapter's empty view
        waitFor("Gina") { found.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.add_user_btn) != null }
        click(found.findViewHolderForAdapterPosition(0)!!.itemView, R.id.add_user_btn)
        waitForToast("管理员添加成功")
        // The guest is added beside the existing manager, not in place of it.
        assertEquals(setOf(admin.id, guest.id), room.managers)

        click(info.requireView(), R.id.ll_room_black)
        started(RoomBlackListActivity::class.java).let { click(it.window.decorView, R.id.ll_add) }
        val black = started(RoomAddBlackActivity::class.java)
        val visitors = black.findViewById<RecyclerView>(R.id.recycle_view)
        lateinit var row: View
        waitFor("Gina among the visitors") {
            // Only rows that have been bound have view holders, so the guest's row is looked for
            // among those.
            val gina = (0 until visitors.adapter!!.itemCount).mapNotNull { visitors.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { text(it, R.id.tv_nickname) == "Gina" }
            if (gina != null) row = gina
            gina != null
        }
        click(row, R.id.tv_black)
        waitFor("the black list") { room.blacklist.contains(guest.id) }
        // Black-listing also takes the guest off the online list.
        assertFalse(room.online.contains(guest.id))
        // The guest's next enter request is refused with this code.
        assertEquals(40004, call(guest, "POST", "api/live/enter", "room_id=$roomId").first)
    }

    /** A background for sale needs coins; bought, it becomes the room's background. */
    @Test
    fun ownerBuysAndUsesABackground() {
        val page = enterAs(owner)
        click(roomInfo(page).requireView(), R.id.ll_room_dress)
        val dress = dialogIn(page, RoomBackgroundDialogFragment::class.java)
        // Row 2 on the shop page (f0) is a background for sale; the owner starts with too few
        // coins.
        val shop = pickBackground(dress, "f0", "the shop")
        click(shop.requireView(), R.id.bg_use)
        val buy = dialog({ shop.childFragmentManager }, RoomBgBuyFragment::class.java)
        click(buy.requireView(), R.id.room_textview20)
        waitForToast("余额不足")

        // With 1000 coins the purchase goes through, and the balance drops by 100 to 900.
        owner.balance = 1000
        click(buy.requireView(), R.id.room_textview20)
        waitForToast("购买成功！")
        assertEquals(900L, owner.balance)

        // The pager's second page lists the room's own backgrounds, where the bought one can now
        // be used.
        dress.requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val mine = pickBackground(dress, "f1", "the room's backgrounds")
        assertEquals("使用", text(mine.requireView(), R.id.bg_use))
        click(mine.requireView(), R.id.bg_use)
        // Position 2 is expected to be background id 2 in this seed, and the client's cached
        // picture must match the backend's.
        waitFor("the new background") { room.backgroundId == 2 && RoomManager.roomBgPicture == room.bgPicture }
    }

    /** The seat earnings, the room statistics and a seat's heart-value history. */
    @Test
    fun hostReadsTheRoomsFigures() {
        val now = System.currentTimeMillis()
        // A seat session for the guest starting one hour back, added to the room's history for the
        // figures below.
        room.seatSessions.add(longArrayOf(guest.id.toLong(), 1, now - 3_600_000, 0))
        // A gift from the admin to the guest in this room, also recorded on the backend for the
        // figures below.
        Backend.state().newGiftRecord(admin.id, guest.id, room.id, 1, "玫瑰", "", 5, 500)
        room.seats["1"]!!.cardiac = 500
        val page = enterAs(owner)
        click(page.requireView(), R.id.iv_more)
        val tools = dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java)
        click(tools.requireView(), R.id.ll_mic_place)
        val flow = dialogIn(page, RoomMicPlaceDialogFragment::class.java)
        val seats = flow.requireView().findViewById<RecyclerView>(R.id.rv_room_mic_place_list)
        waitFor("the seat earnings") { seats.findViewHolderForAdapterPosition(0) != null }
        val first = seats.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row is seat 1, with total 500, the same figure as the seeded gift and the
        // seat's heart value.
        assertEquals("1号麦" to "500", text(first, R.id.tv_pit_name) to text(first, R.id.tv_total))
        // The earnings dialog is dismissed before the tools are opened again for the statistics.
        flow.dismiss()

        click(page.requireView(), R.id.iv_more)
        click(dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java).requireView(), R.id.ll_room_data)
        val data = dialogIn(page, LiveDataStatisticsDialogFragment::class.java)
        waitFor("the statistics") { text(data.requireView(), R.id.tv_enter_room_count) == "1" }

        // The heart-value history is opened directly with userId and roomId extras, not through
        // the room screen.
        val details = org.robolectric.Robolectric.buildActivity(
            MaiCardiacDetailsActivity::class.java,
            android.content.Intent(RoomManageSupport.app, MaiCardiacDetailsActivity::class.java)
                .putExtra("userId", guest.id.toString()).putExtra("roomId", roomId)
        ).setup().get()
        waitFor("the history") { details.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 1 }
        // The history holds one row and its total is 500, matching seat 1's heart value.
        assertEquals("500", text(details.window.decorView, R.id.tv_tatal))
    }

    /** A guest reports the room from its "more" panel; a report needs its reason. */
    @Test
    fun guestReportsTheRoom() {
        val page = enterAs(guest)
        (page.requireActivity() as RoomActivity).mBinding.ivMore.performClick()
        // The report entry is on the header's more panel, not the tools.
        click(dialogIn(page, RoomMoreDialogFragment::class.java).requireView(), R.id.tv_jubao)
        val report = started(cn.lornenor.me.activity.ReportActivity::class.java)
        click(report.window.decorView, cn.lornenor.me.R.id.btn_submit)
        // An empty report is refused with a toast before anything is sent.
        waitForToast("请填写举报内容")
        report.findViewById<EditText>(cn.lornenor.me.R.id.et).setText("房间里有广告")
        click(report.window.decorView, cn.lornenor.me.R.id.btn_submit)
        waitFor("the report") { report.isFinishing }
        // Exactly one report is stored, aimed at this room and carrying the text entered.
        assertEquals(listOf(room.id to "房间里有广告"), Backend.state().reports.map { it.targetId to it.remark })
    }
}
