package cn.lornenor.room

import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.State
import cn.lornenor.base.BaseApp
import cn.lornenor.base.dialog.NoBalanceDialog
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.room.RoomManageSupport.admin
import cn.lornenor.room.RoomManageSupport.call
import cn.lornenor.room.RoomManageSupport.click
import cn.lornenor.room.RoomManageSupport.dialogIn
import cn.lornenor.room.RoomManageSupport.enter
import cn.lornenor.room.RoomManageSupport.find
import cn.lornenor.room.RoomManageSupport.guest
import cn.lornenor.room.RoomManageSupport.owner
import cn.lornenor.room.RoomManageSupport.room
import cn.lornenor.room.RoomManageSupport.roomId
import cn.lornenor.room.RoomManageSupport.seat
import cn.lornenor.room.RoomManageSupport.seats
import cn.lornenor.room.RoomManageSupport.shows
import cn.lornenor.room.RoomManageSupport.started
import cn.lornenor.room.activity.PacketSendRedPacketActivity
import cn.lornenor.room.dialogfragment.FansNotifyDialog
import cn.lornenor.room.dialogfragment.GuardianGroupDialogFragment
import cn.lornenor.room.dialogfragment.HeadlinesDialogFragment
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.JoinFansClubDialogFragment
import cn.lornenor.room.dialogfragment.LuckyTeamLobbyDialogFragment
import cn.lornenor.room.dialogfragment.ReceiveTreasureBoxDialogFragment
import cn.lornenor.room.dialogfragment.RoomGiveGiftDialogFragment
import cn.lornenor.room.dialogfragment.RoomHourChartNoticeDialogFragment
import cn.lornenor.room.dialogfragment.RoomOnlineDialogFragment
import cn.lornenor.room.dialogfragment.RoomReceiveTaskDialogFragment
import cn.lornenor.room.dialogfragment.RoomToolDialogFragment
import cn.lornenor.room.dialogfragment.RoomVipCardDialogFragment
import cn.lornenor.room.dialogfragment.RoomVipTransferConfirmDialogFragment
import cn.lornenor.room.dialogfragment.RoomVipTransferDialogFragment
import cn.lornenor.room.dialogfragment.UserInfoDialogFragment
import cn.lornenor.room.fragment.GiftTabFragment
import cn.lornenor.room.fragment.GiftWallFragment
import cn.lornenor.room.fragment.RankingChildFragment
import cn.lornenor.room.fragment.RoomFragment
import cn.lornenor.room.fragment.RoomRankingFragment
import cn.lornenor.room.fragment.SoloEmotionRoomFragment
import cn.lornenor.waitFor
import cn.lornenor.waitForToast
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Gifts and what they feed in a room the backend holds: Adam (the app) gives
 * to Gina on seat 1 in Olivia's room; Gina and Olivia act as other clients do, through the backend.
 */
@RunWith(RobolectricTestRunner::class)
class GiftJobsTest {

    @Before
    fun setUp() {
        RoomManageSupport.seed()
        admin.balance = 1000
    }

    @After
    fun tearDown() {
        RoomManageSupport.close()
        RoomManager.leaveRoom()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The gift dialog opened from the bottom bar, on tab `tab` of the shop, with the gift named `name` chosen. */
    private fun choose(page: RoomFragment, tab: Int, name: String): RoomGiveGiftDialogFragment {
        page.mBinding.ivGift.performClick() // the seats hold views of the same id
        val dialog = dialogIn(page, RoomGiveGiftDialogFragment::class.java)
        lateinit var wall: GiftWallFragment
        waitFor("the gift tabs") {
            wall = all(dialog.childFragmentManager).filterIsInstance<GiftWallFragment>().firstOrNull { it.view != null } ?: return@waitFor false
            wall.requireView().findViewById<ViewPager2>(R.id.vp2).adapter?.itemCount ?: 0 > 0
        }
        wall.requireView().findViewById<ViewPager2>(R.id.vp2).setCurrentItem(tab, false)
        lateinit var list: RecyclerView
        waitFor("the gift $name") {
            val tabPage = all(wall.childFragmentManager).filterIsInstance<GiftTabFragment>()
                .firstOrNull { it.view != null && it.requireArguments().getInt("position") == tab } ?: return@waitFor false
            list = tabPage.requireView().findViewById(R.id.rv_gift)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).any { (list.getChildAt(it).findViewById<TextView>(R.id.tv_gift_name)).text == name }
        }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_gift_name).text == name }.performClick()
        val receivers = dialog.requireView().findViewById<RecyclerView>(R.id.rv_pit)
        val selectAll = dialog.requireView().findViewById<View>(R.id.fl_select_all)
        waitFor("Gina among the receivers, and 全选") { receivers.childCount > 0 && selectAll.isShown }
        selectAll.performClick()
        return dialog
    }

    private fun give(dialog: RoomGiveGiftDialogFragment, count: String = "1") {
        dialog.requireView().findViewById<TextView>(R.id.tv_count).text = count
        click(dialog.requireView(), R.id.tv_give)
    }

    /** A rose from the dialog to Gina's seat: Adam's coins become Gina's charm; a gift back shows in Adam's room. */
    @Test
    fun giftMovesCoinsToTheReceiverAndShowsInTheRoom() {
        val page = enter(admin)
        give(choose(page, 0, "玫瑰"), "2")
        waitFor("the gift") { Backend.state().giftRecords.isNotEmpty() }
        val g = Backend.state().giftRecords[0]
        assertEquals(listOf(admin.id, guest.id, room.id, 20L), listOf(g.senderId, g.receiverId, g.roomId, g.value))
        assertEquals(980L, admin.balance)
        guest.balance = 1
        assertEquals(200, call(guest, "POST", "api/present", "user_id=${admin.id}&gift_id=1&room_id=$roomId&pit_number=0&number=1&source=0").first)
        waitFor("Gina's gift in the room") { RoomManager.giftRecord.any { it.user_id_from == guest.id && it.user_id == admin.id.toString() } }
    }

    /** A gift Adam's coins don't cover is refused with the no-balance dialog; nothing moves. */
    @Test
    fun giftTheCoinsDoNotCoverIsRefusedWithTheNoBalanceDialog() {
        admin.balance = 5
        val page = enter(admin)
        give(choose(page, 0, "玫瑰"))
        waitFor("the no-balance dialog") { all(page.requireActivity().supportFragmentManager).any { it is NoBalanceDialog } }
        assertEquals(5L, admin.balance)
        assertTrue(Backend.state().giftRecords.isEmpty())
    }

    /** A count typed in under 自定义 that is past the panel's limit, eleven digits long, is refused with its toast. */
    @Test
    fun typedCountPastTheLimitIsRefused() {
        val dialog = choose(enter(admin), 0, "玫瑰")
        val app = shadowOf(dialog.requireActivity().application)
        waitFor("the count list") {
            val shown = app.latestPopupWindow?.isShowing == true
            if (!shown) click(dialog.requireView(), R.id.ll_select_count)
            shown
        }
        val list = app.latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_gift_num_window)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> find(row) { it is TextView && it.text == "自定义" } != null }.performClick()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_num).setText("99999999999")
        input.findViewById<View>(R.id.tv_sure).performClick()
        waitForToast("超过单次礼物最大数量")
    }

    /** A blind box opens into one of its prizes, which Gina gets. */
    @Test
    fun blindBoxOpensIntoAPrizeForTheReceiver() {
        val page = enter(admin)
        give(choose(page, 2, "星座盲盒"))
        waitFor("the prize") { Backend.state().giftRecords.isNotEmpty() }
        val prize = Backend.state().giftRecords[0]
        assertTrue(prize.giftId in Backend.state().gift(21).prizes.toList())
        assertEquals(guest.id, prize.receiverId)
        assertEquals(900L, admin.balance)
    }

    /** A lucky gift reaches Gina and its draw pays a multiple of the price back; the combo button shows. */
    @Test
    fun luckyGiftDrawsARebate() {
        val page = enter(admin)
        give(choose(page, 1, "幸运草"))
        waitFor("the draw") { Backend.state().giftRecords.isNotEmpty() && page.requireView().findViewById<View>(R.id.ll_rebate).visibility == View.VISIBLE }
        assertEquals(100L, Backend.state().giftRecords[0].value)
        assertEquals(0L, (admin.balance - 900) % 100)
    }

    /** Adam leads a team from the lobby, Gina joins; his lucky gift draws for both of them, whose avatars show. */
    @Test
    fun teamLeaderDrawsForTheWholeTeam() {
        val page = enter(admin)
        val dialog = choose(page, 1, "幸运星")
        val tab = all(dialog.childFragmentManager).filterIsInstance<GiftTabFragment>().first { it.view != null && it.requireArguments().getInt("position") == 1 }
        click(tab.requireView(), R.id.tv_team_lobby)
        val lobby = dialogIn(page, LuckyTeamLobbyDialogFragment::class.java)
        click(lobby.requireView(), R.id.tv_create_team)
        waitFor("the team") { Backend.state().teamOf(admin.id) != null }
        val team = Backend.state().teamOf(admin.id)!!
        assertEquals(200, call(guest, "POST", "api/team/join", "team_id=${team.id}").first)
        give(dialog)
        waitFor("the team draw") { Backend.state().teamDraws.isNotEmpty() }
        assertEquals(setOf(admin.id, guest.id), Backend.state().teamDraws[0].wins.keys)
        val b = page.mBinding
        waitFor("the draw's two avatars") { b.luckyTeamAvatarContainer.visibility == View.VISIBLE && b.ivLuckyTeamAvatar2.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.ivLuckyTeamAvatar3.visibility)
    }

    /** Adam's red packet is split among who grabs it: Gina through the backend, Adam by a tap on its line. */
    @Test
    fun redPacketIsSplitAmongWhoGrabsIt() {
        val page = enter(admin)
        ARouter.getInstance().build("/moduleRoom/PacketSendRedPacketActivity").withString("room_id", roomId).navigation()
        val send = started(PacketSendRedPacketActivity::class.java)
        send.findViewById<EditText>(R.id.et_coin).setText("10")
        send.findViewById<EditText>(R.id.et_count).setText("2")
        click(send.window.decorView, R.id.tv_send)
        waitFor("the red packet") { Backend.state().redPackets.isNotEmpty() }
        room.online.add(guest.id)
        assertEquals(200, call(guest, "POST", "api/red-packet/grab", "id=1").first)
        lateinit var line: View
        waitFor("the red packet's line") {
            line = find(page.requireView()) { it is TextView && it.text.contains("点击抢红包") } ?: return@waitFor false
            true
        }
        generateSequence(line) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor("Adam's share") { Backend.state().redPackets[0].grabbed.size == 2 }
        assertEquals(10L, Backend.state().redPackets[0].grabbed.values.sum())
        assertEquals(990L + Backend.state().redPackets[0].grabbed[admin.id]!!, admin.balance)
    }

    /** Adam joins Olivia's fans club with its gift from the fans heart. */
    @Test
    fun fanJoinsTheClubWithItsGift() {
        val page = enter(admin)
        page.requireActivity().findViewById<View>(R.id.iv_fans_club_heart).performClick()
        val join = dialogIn(page, JoinFansClubDialogFragment::class.java)
        waitFor("the club's gift") { join.giftModel != null }
        click(join.requireView(), R.id.btn_join)
        waitFor("the membership") { Backend.state().fansClubs[room.id]?.containsKey(admin.id) == true }
        assertEquals(990L, admin.balance)
    }

    /** In a solo room the online list's fans tab shows the club's members. */
    @Test
    fun fansTabShowsTheClubsMembers() {
        room.bizTypeId = RoomManager.SOLO_ROOM_TYPE
        Backend.state().fansClubs[room.id] = linkedMapOf(guest.id to 10L)
        val page = enter(admin) { it.childFragmentManager.fragments.any { f -> f is SoloEmotionRoomFragment && f.view != null } }
        (page.requireActivity() as cn.lornenor.room.activity.RoomActivity).mBinding.clOnline.performClick()
        val online = dialogIn(page, RoomOnlineDialogFragment::class.java)
        click(online.requireView(), R.id.fans_club_type)
        waitFor("Gina in the club") {
            val fans = online.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.rv_fans_list)
            fans != null && fans.isShown && find(fans) { it is TextView && it.text == guest.nickname } != null
        }
    }

    /** Olivia notifies her fans from the room tools; Gina, who follows her, gets the notice. */
    @Test
    fun ownerNotifiesTheFans() {
        Backend.state().follows.computeIfAbsent(guest.id) { mutableSetOf() }.add(owner.id)
        val page = enter(owner)
        page.mBinding.ivMore.performClick()
        click(dialogIn(page, RoomToolDialogFragment::class.java).requireView(), R.id.ll_notice)
        click(dialogIn(page, FansNotifyDialog::class.java).requireView(), R.id.tv_confirm)
        waitFor("the fans' notice") { Backend.state().notices.any { it.userId == guest.id && it.title == "开播提醒" } }
    }

    /** The room's charm ranking puts Gina, who got the most, on top. */
    @Test
    fun roomRankingShowsWhoGotTheMost() {
        Backend.state().newGiftRecord(owner.id, guest.id, room.id, 3, "跑车", "", 1, 1000)
        Backend.state().newGiftRecord(guest.id, admin.id, room.id, 2, "玫瑰", "", 1, 10)
        val page = enter(admin)
        (page.requireActivity() as cn.lornenor.room.activity.RoomActivity).mBinding.ivRank.performClick() // the welcome view holds an iv_rank too
        val ranking = dialogIn(page, RoomRankingFragment::class.java)
        ranking.requireView().findViewById<ViewPager2>(R.id.vp_parent).setCurrentItem(1, false)
        waitFor("the charm ranking") {
            all(ranking.childFragmentManager).filterIsInstance<RankingChildFragment>()
                .any { it.view?.findViewById<TextView>(R.id.room_top1_name)?.text == guest.nickname }
        }
    }

    /** In last hour's champion room Adam opens its treasure box; the notice names the champion. */
    @Test
    fun championRoomsTreasureBoxIsOpened() {
        val lastHour = State.now() - State.now() % 3600 - 60
        Backend.state().newGiftRecord(guest.id, owner.id, room.id, 3, "跑车", "", 1, 1000).time = lastHour
        val page = enter(admin)
        waitFor("the treasure box") { page.requireView().findViewById<View>(R.id.room_treasure_box_view).visibility == View.VISIBLE }
        RoomManager.stopReceiveBoxTimer()
        click(page.requireView(), R.id.room_treasure_box_view)
        click(dialogIn(page, ReceiveTreasureBoxDialogFragment::class.java).requireView(), R.id.receive_treasure_box)
        waitFor("the box's coins") { admin.balance > 1000 }
        // the hour chart shows the champion (this room) over its list; its box here says so
        val hourChart = seats(page)!!.requireView().findViewById<View>(R.id.ll_hour_chart)
        waitFor("the hour chart's entry") { hourChart.isShown }
        hourChart.performClick()
        val chart = dialogIn(page, HourChartDialogFragment::class.java).requireView()
        waitFor("the champion drawn") {
            chart.findViewById<RecyclerView>(R.id.recycle_view).childCount > 0 && chart.findViewById<TextView>(R.id.tv_name_top1).let { it.isShown && it.text == room.name }
        }
        click(chart, R.id.iv_box)
        waitForToast("已在当前房间")
        BaseApp.viewModel.showHourChat()
        val notice = dialogIn(page, RoomHourChartNoticeDialogFragment::class.java)
        waitFor("the champion") { notice.requireView().findViewById<TextView>(R.id.tv_content).text.contains(room.name) }
    }

    /** Adam posts a paid headline; every room screen shows it above the public screen. */
    @Test
    fun paidHeadlineIsShownOverTheRooms() {
        val page = enter(admin)
        cn.lornenor.base.utils.DialogUtils.showDialogFragment(HeadlinesDialogFragment.newInstance(), page.childFragmentManager)
        val headline = dialogIn(page, HeadlinesDialogFragment::class.java)
        waitFor("the minimum bid") { headline.requireView().findViewById<TextView>(R.id.tv_price).text == "100" }
        val content = headline.requireView().findViewById<EditText>(R.id.et_content)
        content.setText("好".repeat(35)) // longer than the backend's limit of 30
        assertEquals(30, content.text.length)
        content.setText("大家好")
        click(headline.requireView(), R.id.tv_publish)
        // the public screen lists no headline line: what shows is the headline bar above it
        waitFor("the headline") { shows(page.requireView().findViewById(R.id.ease_container), "大家好") }
        assertEquals(900L, admin.balance)
    }

    /** Adam opens VIP in the room from its VIP card, by giving Olivia the VIP card gift. */
    @Test
    fun vipCardOpensVipByTheOwnersGift() {
        val page = enter(admin)
        click(page.requireView(), R.id.ll_room_vip_entry)
        val card = dialogIn(page, RoomVipCardDialogFragment::class.java)
        waitFor("the VIP overview") { card.overviewData != null }
        click(card.requireView(), R.id.btnOpenVip)
        waitFor("the gift dialog for Olivia") { all(page.childFragmentManager).any { it is RoomGiveGiftDialogFragment && it.userId == owner.id.toString() && it.view != null } }
        val dialog = all(page.childFragmentManager).filterIsInstance<RoomGiveGiftDialogFragment>().first { it.view != null }
        pick(dialog, "贵宾卡")
        give(dialog)
        waitFor("the VIP seat") { Backend.state().roomVips[room.id]?.get(admin.id) == 600L }
    }

    /** Adam moves his VIP seat from Gina's room into Olivia's, from the card's menu, for the transfer fee. */
    @Test
    fun vipIsTransferredFromAnotherRoom() {
        val other = Backend.state().newRoom(guest.id, "Gina的房间")
        Backend.state().roomVips[other.id] = linkedMapOf(admin.id to 800L)
        val page = enter(admin)
        click(page.requireView(), R.id.ll_room_vip_entry)
        val card = dialogIn(page, RoomVipCardDialogFragment::class.java)
        waitFor("the VIP overview") { card.overviewData?.can_transfer == true }
        click(card.requireView(), R.id.btnMore)
        val menu = shadowOf(RoomManageSupport.app).latestPopupWindow.contentView as ListView
        val item = (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).title == "贵宾转入" }
        menu.performItemClick(null, item, item.toLong())
        val transfer = dialogIn(page, RoomVipTransferDialogFragment::class.java)
        waitFor("the rooms to move from") { transfer.transferOptionsData != null }
        click(transfer.requireView(), R.id.fl_select_card)
        val options = transfer.requireView().findViewById<RecyclerView>(R.id.rv_options)
        options.measure(0, 0); options.layout(0, 0, 1080, 1920)
        options.getChildAt(0).performClick()
        click(transfer.requireView(), R.id.btn_confirm)
        click(dialogIn(page, RoomVipTransferConfirmDialogFragment::class.java).requireView(), R.id.btn_confirm)
        waitForToast("转入成功！已成功从【Gina的房间】合并 800 积分")
        assertEquals(800L, Backend.state().roomVips[room.id]?.get(admin.id))
        assertTrue(Backend.state().roomVips[other.id]!!.isEmpty())
        assertEquals(900L, admin.balance)
    }

    /** Chooses a gift of the hot tab in an open gift dialog (its receivers already chosen). */
    private fun pick(dialog: RoomGiveGiftDialogFragment, name: String) {
        lateinit var list: RecyclerView
        waitFor("the gift $name") {
            val tabPage = all(dialog.childFragmentManager).filterIsInstance<GiftTabFragment>()
                .firstOrNull { it.view != null && it.requireArguments().getInt("position") == 0 } ?: return@waitFor false
            list = tabPage.requireView().findViewById(R.id.rv_gift)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).any { (list.getChildAt(it).findViewById<TextView>(R.id.tv_gift_name)).text == name }
        }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_gift_name).text == name }.performClick()
        waitFor("Olivia as the receiver") { dialog.requireView().findViewById<RecyclerView>(R.id.rv_pit).childCount > 0 }
    }

    /** A new user who recharged takes the task's reward into the backpack. */
    @Test
    fun newUserTakesTheRechargeReward() {
        Backend.markPaid(Backend.state().newOrder(admin.id, "6", 60, "alipay").sn)
        val page = enter(admin)
        // the room screen's entry to the task: the dialog shows what it holds, and closes at once on an earlier claim
        waitFor("the task's entry") { RoomManager.newUserRechargeEntry.value?.show_status == "can" }
        cn.lornenor.base.utils.DialogUtils.showDialogFragment(
            ARouter.getInstance().build("/moduleRoom/RoomRechargeTaskDialogFragment").navigation(), page.childFragmentManager)
        val task = dialogIn(page, cn.lornenor.room.dialogfragment.RoomRechargeTaskDialogFragment::class.java)
        waitFor("the task and its claim button") { // a claim before the task has loaded does nothing
            task.requireView().findViewById<RecyclerView>(R.id.recycle_view).childCount > 0 &&
                task.requireView().findViewById<TextView>(R.id.tv_purchase).text == "立即领取"
        }
        click(task.requireView(), R.id.tv_purchase)
        waitFor("the rewards drawn") {
            all(page.requireActivity().supportFragmentManager).filterIsInstance<RoomReceiveTaskDialogFragment>()
                .any { (it.view?.findViewById<RecyclerView>(R.id.recycle_view)?.childCount ?: 0) == 2 }
        }
        assertEquals(mapOf(2 to 10, 23 to 1), Backend.state().backpack(admin.id))
    }

    /** Gina's card leads to her guardian group, where Adam, who gave her gifts, stands. */
    @Test
    fun cardLeadsToTheGuardianGroup() {
        Backend.state().newGiftRecord(admin.id, guest.id, room.id, 2, "玫瑰", "", 1, 10)
        val page = enter(admin)
        waitFor("Gina on her seat") { seat(page, R.id.dhv1).isOn } // an empty seat opens its management instead
        seat(page, R.id.dhv1).mRiv.performClick()
        val card = dialogIn(page, UserInfoDialogFragment::class.java)
        waitFor("the card") { card.requireView().findViewById<TextView>(R.id.tv_dialog_user_id_c).text.startsWith("ID:") }
        click(card.requireView(), R.id.ll_guardian_group)
        val group = dialogIn(page, GuardianGroupDialogFragment::class.java)
        waitFor("Adam as guardian") { group.requireView().findViewById<TextView>(R.id.tv_title).text == "守护团·1人" }
    }
}
