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
import cn.lornenor.room.RoomManageSupport.guest
import cn.lornenor.room.RoomManageSupport.owner
import cn.lornenor.room.RoomManageSupport.room
import cn.lornenor.room.RoomManageSupport.roomId
import cn.lornenor.room.RoomManageSupport.seat
import cn.lornenor.room.RoomManageSupport.started
import cn.lornenor.room.RoomManageSupport.waitFor
import cn.lornenor.room.RoomManageSupport.waitForToast
import cn.lornenor.room.activity.AnnouncementActivity
import cn.lornenor.room.activity.MaiCardiacDetailsActivity
import cn.lornenor.room.activity.ManageAddActivity
import cn.lornenor.room.activity.ModifyRoomNameActivity
import cn.lornenor.room.activity.RoomAddBlackActivity
import cn.lornenor.room.activity.RoomBlackListActivity
import cn.lornenor.room.activity.RoomManageActivity
import cn.lornenor.room.activity.UserRelationHistoryActivity
import cn.lornenor.room.dialogfragment.CountDownChooseDialog
import cn.lornenor.room.dialogfragment.LiveDataStatisticsDialogFragment
import cn.lornenor.room.dialogfragment.RoomBackgroundDialogFragment
import cn.lornenor.room.dialogfragment.RoomBgBuyFragment
import cn.lornenor.room.dialogfragment.RoomInfoDialogFragment
import cn.lornenor.room.dialogfragment.RoomMicPlaceDialogFragment
import cn.lornenor.room.dialogfragment.RoomPasswordSetDialogFragment
import cn.lornenor.room.dialogfragment.RoomToolDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.UserInfoDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.fragment.RoomAllBackgroundFragment
import cn.lornenor.room.fragment.RoomFragment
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
 * Managing a room (jobs R4–R6, R13–R17, R19), each through its screens, in a room the backend holds with an
 * owner (Olivia), a manager (Adam) and a guest (Gina, on seat 1).
 */
@RunWith(RobolectricTestRunner::class)
class RoomManageJobsTest {

    @Before
    fun setUp() = RoomManageSupport.seed()

    @After
    fun tearDown() = RoomManager.leaveRoom()

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The user card of whoever sits on the seat, opened by a tap on it. */
    private fun card(page: RoomFragment, seatId: Int): UserInfoDialogFragment {
        seat(page, seatId).mRiv.performClick()
        val card = dialog({ page.childFragmentManager }, UserInfoDialogFragment::class.java)
        waitFor("the user's details") { text(card.requireView(), R.id.tv_dialog_user_id_c).startsWith("ID:") }
        return card
    }

    /** The card's "operate" pop-up; a tap on one of its rows. */
    private fun operate(card: UserInfoDialogFragment, row: Int) {
        click(card.requireView(), R.id.ll_operation_user)
        org.robolectric.Shadows.shadowOf(RoomManageSupport.app).latestPopupWindow.contentView.findViewById<View>(row).performClick()
    }

    /** The room tools and, from them, the room's info. */
    private fun roomInfo(page: RoomFragment): RoomInfoDialogFragment {
        click(page.requireView(), R.id.iv_more)
        val tools = dialog({ page.childFragmentManager }, RoomToolDialogFragment::class.java)
        click(tools.requireView(), R.id.ll_info)
        return dialog({ page.childFragmentManager }, RoomInfoDialogFragment::class.java)
    }

    /** R5: the manager turns Gina's seat mic off; her seat shows it to the room, and she can't open her mic. */
    @Test
    fun managerMutesTheGuestsSeat() {
        val page = enter(admin)
        operate(card(page, R.id.dhv1), R.id.ll_ban_wheat)
        waitFor("the muted seat") { seat(page, R.id.dhv1).findViewById<View>(R.id.iv_shutup).visibility == View.VISIBLE }
        assertEquals(400 to "你已被禁麦", call(guest, "POST", "api/user-live/voice", "room_id=$roomId&type=1"))
    }

    @Test
    fun guestCannotTakeTheHostSeat() {
        val page = enter(guest)
        seat(page, R.id.dhv_host).mRiv.performClick()
        waitForToast("只有房主和管理员才能上此麦")
        assertEquals(0, room.seats["9"]!!.userId)
    }

    /** R13: the owner renames the room and writes its notice from the room's info. */
    @Test
    fun ownerRenamesTheRoomAndWritesItsNotice() {
        val page = enter(owner)
        val info = roomInfo(page)
        waitFor("the room's info") { text(info.requireView(), R.id.tv_room_name) == "Olivia的房间" }
        click(info.requireView(), R.id.iv_edit)
        val rename = started(ModifyRoomNameActivity::class.java)
        assertEquals("Olivia的房间", rename.findViewById<EditText>(R.id.et_name).text.toString())
        rename.findViewById<EditText>(R.id.et_name).setText("周末派对")
        click(rename.window.decorView, R.id.tv_commit)
        waitFor("the new name") { room.name == "周末派对" && rename.isFinishing }

        click(info.requireView(), R.id.ll_room_notice)
        val notice = started(AnnouncementActivity::class.java)
        notice.findViewById<EditText>(R.id.et).setText("欢迎来玩")
        click(notice.window.decorView, R.id.btn_save)
        waitFor("the notice") { room.greeting == "欢迎来玩" && notice.isFinishing }
    }

    /** R15: a password the owner sets is then asked of everyone else; the public screen closes. */
    @Test
    fun ownerLocksTheRoomAndClosesThePublicScreen() {
        val page = enter(owner)
        val info = roomInfo(page)
        click(info.requireView(), R.id.iv_password_switch)
        val password = dialogIn(page, RoomPasswordSetDialogFragment::class.java)
        val field = password.requireView().findViewById<EditText>(R.id.et_password)
        field.setText("12")
        click(password.requireView(), R.id.tv_confirm)
        waitForToast("请输入4位数字密码")
        field.setText("2468")
        click(password.requireView(), R.id.tv_confirm)
        waitFor("the password") { room.password == "2468" }
        assertEquals(40006 to "请输入房间密码", call(admin, "POST", "api/live/enter", "room_id=$roomId"))

        click(info.requireView(), R.id.cl_public_screen)
        waitFor("the closed screen") { !room.chatOpen }
        assertEquals(400 to "公屏已关闭", call(guest, "POST", "api/message/text", "room_id=$roomId&type=1&content=hi"))
    }
}
