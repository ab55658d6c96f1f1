package cn.lornenor.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.State
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.RoomManageSupport.admin
import cn.lornenor.room.RoomManageSupport.call
import cn.lornenor.room.RoomManageSupport.click
import cn.lornenor.room.RoomManageSupport.dialogIn
import cn.lornenor.room.RoomManageSupport.enter
import cn.lornenor.room.RoomManageSupport.guest
import cn.lornenor.room.RoomManageSupport.owner
import cn.lornenor.room.RoomManageSupport.room
import cn.lornenor.room.RoomManageSupport.roomId
import cn.lornenor.room.RoomManageSupport.shows
import cn.lornenor.room.dialogfragment.RoomToolDialogFragment
import cn.lornenor.room.dialogfragment.pk.GroupPkResultDialogFragment
import cn.lornenor.room.dialogfragment.pk.GroupPkSelectTimeDialogFragment
import cn.lornenor.room.dialogfragment.pk.PaiPaiSelectTimeDialogFragment
import cn.lornenor.room.dialogfragment.pk.PaiRelationshipDialogFragment
import cn.lornenor.room.dialogfragment.pk.PaiSuccessDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPKApplyDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkInviteDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkResultDialogFragment
import cn.lornenor.room.fragment.EmotionRoomPaiPaiPkFragment
import cn.lornenor.room.fragment.EmotionRoomPkFragment
import cn.lornenor.room.fragment.RoomFragment
import cn.lornenor.waitFor
import cn.lornenor.waitForToast
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * PKs in rooms the backend holds: Olivia (the app) runs her room; Bob owns a second room and acts as
 * another client does, through the backend. A side's score is the gifts its room receives while the PK runs.
 */
@RunWith(RobolectricTestRunner::class)
class PkJobsTest {
    private lateinit var bob: State.User
    private lateinit var bobRoom: State.Room

    @Before
    fun setUp() {
        RoomManageSupport.seed()
        resetClickThrottle()
        val s = Backend.state()
        bob = s.newUser("13900000004").apply { nickname = "Bob"; sex = 1; birthday = "2000-01-01"; token = "token-bob" }
        bobRoom = s.newRoom(bob.id, "Bob的房间")
        s.pkOpenRooms.add(bobRoom.id)
        admin.balance = 1000
    }

    @After
    fun tearDown() = RoomManager.leaveRoom()

    /** The click throttle keeps its last time across tests while the clock starts again: start it afresh. */
    private fun resetClickThrottle() = listOf("lastClickTime", "lastFastClickTime").forEach {
        OnClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, -1L)
    }

    private fun openPkMenu(page: RoomFragment): View {
        click(page.requireView(), R.id.iv_more)
        click(dialogIn(page, RoomToolDialogFragment::class.java).requireView(), R.id.ll_PK)
        return dialogIn(page, RoomPkDialogFragment::class.java).requireView()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Adam gives a gift to Gina on seat 1 of Olivia's room. */
    private fun roseToGina() = assertEquals(200, call(admin, "POST", "api/present",
        "user_id=${guest.id}&gift_id=1&room_id=$roomId&pit_number=1&number=1&source=0").first)

    private fun confirmTip(question: String) {
        waitFor("the confirmation") {
            val tip = ShadowDialog.getLatestDialog() as? CommonNewsDialog
            tip?.isShowing == true && tip.findViewById<TextView>(cn.lornenor.base.R.id.tv_content).text == question
        }
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_confirm).performClick()
    }

    /** Olivia invites Bob's room from the PK menu; Bob accepts, the PK runs in her room and its start shows both rooms. */
    @Test
    fun ownerChallengesAnotherRoomThatAccepts() {
        val page = enter(owner)
        click(openPkMenu(page), R.id.iv_room_pk)
        val invite = dialogIn(page, RoomPkInviteDialogFragment::class.java)
        val list = invite.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        lateinit var row: View
        waitFor("Bob's room in the list") {
            rows(list).firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == bobRoom.name }?.also { row = it } != null
        }
        row.findViewById<View>(R.id.ll_invite).performClick()
        waitFor("the invitation") { Backend.state().roomPks.any { it.matchRoomId == bobRoom.id } }
        val pk = Backend.state().roomPks.single()
        assertEquals(200, call(bob, "PUT", "api/room/pk/match/reply/${pk.id}", "room_id=${bobRoom.id}").first)
        waitFor("the PK in Olivia's room") { RoomManager.roomPkIdChanged.value == pk.id }
        val start = page.mBinding.viewRoomPkStart
        waitFor("the PK start") {
            start.findViewById<TextView>(R.id.tv_name_room_pk_start_left).text == room.name &&
                start.findViewById<TextView>(R.id.tv_name_room_pk_start_right).text == bobRoom.name
        }
    }

    /** Bob's room challenges Olivia's; she accepts in the request that shows in her room. */
    @Test
    fun ownerAnswersAChallenge() {
        Backend.state().pkOpenRooms.add(room.id)
        val page = enter(owner)
        assertEquals(200, call(bob, "POST", "api/room/pk/invite", "room_id=$roomId&second=300").first)
        val apply = dialogIn(page, RoomPKApplyDialogFragment::class.java)
        click(apply.requireView(), R.id.tv_accept)
        val pk = Backend.state().roomPks.single()
        waitFor("the PK in Olivia's room") { RoomManager.roomPkIdChanged.value == pk.id }
        assertEquals(State.RoomPk.RUNNING, pk.status)
    }

    /** A PK runs, Olivia's room gets a gift; when its time is up the room sees that it won, also on the public screen. */
    @Test
    fun roomPkEndsWithItsResult() {
        val page = enter(owner)
        assertEquals(200, call(owner, "POST", "api/room/pk/invite", "room_id=${bobRoom.id}&second=300").first)
        val pk = Backend.state().roomPks.single()
        assertEquals(200, call(bob, "PUT", "api/room/pk/match/reply/${pk.id}", "room_id=${bobRoom.id}").first)
        waitFor("the PK in Olivia's room") { RoomManager.roomPkIdChanged.value == pk.id }
        roseToGina()
        waitFor("the gift counted") { pk.score > 0 }
        pk.startTime -= pk.second // its time is up
        val result = dialogIn(page, RoomPkResultDialogFragment::class.java)
        waitFor("the result") { result.requireView().findViewById<TextView>(R.id.tv_result).text == "胜利" }
        waitFor("the PK over") { RoomManager.roomPkIdChanged.value == null }
        waitFor("the result line") { shows(page.requireView().findViewById(R.id.ease_container), "本房间赢得了PK") }
    }

    /**
     * Olivia sets a PaiPai round from the PK menu, starts it, Gina (seat 1) gets a gift, Olivia ends the round
     * and binds the winning pair (Gina and Adam on seats 1-2) in the relation she picks.
     */
    @Test
    fun paiPaiRoundBindsTheWinningPair() {
        room.online.add(admin.id)
        room.seats["2"]!!.userId = admin.id
        val page = enter(owner)
        click(openPkMenu(page), R.id.iv_paipai)
        click(dialogIn(page, PaiPaiSelectTimeDialogFragment::class.java).requireView(), R.id.btn_confirm)
        lateinit var paiPai: EmotionRoomPaiPaiPkFragment
        waitFor("the PaiPai page") {
            page.childFragmentManager.fragments.filterIsInstance<EmotionRoomPaiPaiPkFragment>()
                .firstOrNull { it.view != null }?.also { paiPai = it } != null
        }
        click(paiPai.requireView(), R.id.btn_start_matching)
        confirmTip("是否开始牵线？")
        val session = Backend.state().paiPais.getValue(room.id)
        waitFor("the round") { session.phase == "running" }
        roseToGina()
        waitFor("the gift counted") { session.pairs[0] > 0 }
        click(paiPai.requireView(), R.id.btn_stop_matching)
        confirmTip("是否结束并派发关系？")
        val bind = dialogIn(page, PaiRelationshipDialogFragment::class.java)
        waitFor("the relations") { rows(bind.requireView().findViewById(R.id.rv_relations)).isNotEmpty() }
        click(bind.requireView(), R.id.btn_confirm)
        dialogIn(page, PaiSuccessDialogFragment::class.java)
        val relation = Backend.state().relations.single()
        assertEquals(setOf(guest.id, admin.id), setOf(relation.aId, relation.bId))
    }

    @Test
    fun searchingWithoutAWordShowsTheHint() {
        val page = enter(owner)
        click(openPkMenu(page), R.id.iv_room_pk)
        val invite = dialogIn(page, RoomPkInviteDialogFragment::class.java)
        invite.requireView().findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForToast("请输入想PK的房间名/ID")
    }

    /** A seat PK from the PK menu; Gina's seat (red) gets a gift, red wins when it is stopped, as the public screen says, and the seats are back. */
    @Test
    fun seatPkIsWonByTheTeamWhoseSeatsGetTheGifts() {
        val page = enter(owner)
        click(openPkMenu(page), R.id.iv_group_pk)
        click(dialogIn(page, GroupPkSelectTimeDialogFragment::class.java).requireView(), R.id.btn_confirm)
        waitFor("the seat PK page") { page.childFragmentManager.fragments.any { it is EmotionRoomPkFragment && it.view != null } }
        val pk = Backend.state().pitPks.single()
        assertEquals(600, pk.second)
        roseToGina()
        waitFor("the gift counted") { pk.redScore > 0 && pk.redScore == Backend.state().giftRecords.single().value }
        assertEquals(200, call(owner, "DELETE", "api/room-pit/pk/${pk.id}").first)
        val result = dialogIn(page, GroupPkResultDialogFragment::class.java)
        waitFor("the result") { result.requireView().findViewById<TextView>(R.id.tv_result).text == "红队胜利" }
        waitFor("the result line") { shows(page.requireView().findViewById(R.id.ease_container), "红队赢得了团战") }
        waitFor("the seats back") { RoomManageSupport.seats(page) != null }
    }
}
