/*
 * Drives the profile screens of the me module under Robolectric and checks both what they show and
 * what the replacement backend records. Every test first gets the seeded users from setUp. It then
 * writes any extra data straight into Backend.state() before opening a screen with route, open,
 * openMeTab or startNext, so the screen's first requests already see that data. Clicks go through
 * the bound views, and screen updates are awaited with waitFor because they arrive only after
 * backend answers. Fragments are found by searching a fragment manager for one whose view already
 * exists, because a fragment that is added but not yet created has no binding to read.
 */
package cn.lornenor.me

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertNull
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.State
import cn.lornenor.me.MeTestSupport.alice
import cn.lornenor.me.MeTestSupport.bob
import cn.lornenor.me.MeTestSupport.open
import cn.lornenor.me.MeTestSupport.openMeTab
import cn.lornenor.me.MeTestSupport.route
import cn.lornenor.me.MeTestSupport.started
import cn.lornenor.me.activity.BlackListActivity
import cn.lornenor.me.activity.EditInfoActivity
import cn.lornenor.me.activity.HomePageNewActivity
import cn.lornenor.me.activity.MemberRankActivity
import cn.lornenor.me.activity.RoomFavoriteActivity
import cn.lornenor.me.activity.PulseCloseShopActivity
import cn.lornenor.me.adapter.PulseCloseShopAdapter
import cn.lornenor.me.dialogfragment.PulseCloseShopBuyFragment
import cn.lornenor.me.fragment.PulseCloseShopFragment
import cn.lornenor.me.activity.StartBroadcastActivity
import cn.lornenor.me.activity.UnionActivity
import cn.lornenor.me.activity.UpdateNicknameActivity
import cn.lornenor.me.activity.VisitActivity
import cn.lornenor.me.adapter.BlackListAdapter
import cn.lornenor.me.adapter.NewGiftWallBookAdapter
import cn.lornenor.me.fragment.GiftWallBookFragment
import cn.lornenor.me.adapter.VisitAdapter
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.h5.H5ActivityNew
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.me.MeTestSupport.startNext
import cn.lornenor.me.activity.PulseRelationshipActivity
import cn.lornenor.me.adapter.MyHeartRelationAdapter
import cn.lornenor.me.adapter.RelationShipAdapter
import cn.lornenor.me.dialogfragment.PopupHeartFragment
import cn.lornenor.me.dialogfragment.PulseNickShowFragment
import cn.lornenor.me.fragment.PulseIntimateRelationshipFragment
import cn.lornenor.room.dialogfragment.PulseInviteDialogFragment
import cn.lornenor.waitForToast
import cn.lornenor.waitFor
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.rong.imlib.RongIMClient
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The me jobs of the profile part, through their screens, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MeProfileJobsTest {

    /**
     * Runs before every test; the tests rely on alice, bob and their backend records from
     * MeTestSupport being in place.
     */
    @Before
    fun setUp() = MeTestSupport.seed()

    /** The me tab shows my ID, my counts, my coin balance and my favourite rooms. */
    @Test
    fun meTabShowsMySummary() {
        // computeIfAbsent creates Alice's follow set on first use, so this single follow makes the
        // focus count read exactly "1".
        Backend.state().follows.computeIfAbsent(alice.id) { HashSet() }.add(bob.id)
        // One room that Alice has favourited, so the favourite list below must show exactly one
        // child.
        Backend.state().newRoom(bob.id, "Bob的房间").favorites.add(alice.id)
        val me = openMeTab()
        // The ID row is "ID:" followed by the user's code rather than the numeric id, and it is
        // used as the sign that the summary has loaded.
        waitFor("my summary") { me.mBinding.tvUserId.text == "ID:${alice.code}" }
        assertEquals("1", me.mBinding.tvFocusCount.text.toString())
        // Nothing in this test sets the balance, so 1000 has to come from the seeded state.
        waitFor("my balance") { me.mBinding.tvBalance.text == "1000" }
        waitFor("my favourite room") { me.mBinding.rvCollectRoom.isShown && me.mBinding.rvCollectRoom.childCount == 1 }
    }

    /** Bob's homepage, with his region; following him from it; its back arrow closes it. */
    @Test
    fun followAUserFromTheirHomepage() {
        // Set before the page opens, so the profile request already carries these region ids; the
        // page must render them as the city text asserted below.
        Backend.state().profile(bob.id).apply { provinceId = "3"; cityId = "302" }
        // The userId extra is passed as a string, not a number, as the route expects it.
        val page = route("/moduleMe/HomePageNewActivity", HomePageNewActivity::class.java, "userId" to bob.id.toString())
        // The pager gets its adapter only after Bob's profile has loaded, so this marks the page
        // as ready to check.
        waitFor("Bob's page") { page.mBinding.viewPager.adapter != null }
        assertEquals("广东 深圳", page.mBinding.tvCity.text.toString())
        assertEquals("+ 关注", page.mBinding.tvFollow.text.toString())
        // The follow reaches the backend, which the following() check below confirms independently
        // of the label.
        page.mBinding.llFollow.performClick()
        waitFor("followed") { page.mBinding.tvFollow.text == "已关注" }
        assertTrue(Backend.state().following(alice.id).contains(bob.id))
        // the visit counts for Bob's visitors
        assertEquals(alice.id, Backend.state().visits.last().visitorId)
        page.mBinding.ivBack.performClick()
        // Checked straight after the click with no wait, so the back arrow must finish the
        // activity synchronously.
        assertTrue(page.isFinishing)
    }

    /** Renaming from the profile editor; an empty nickname is refused with the screen's own message. */
    @Test
    fun renameMyselfAndAnEmptyNameIsRefused() {
        // The editor starts with Alice's seeded name; the rename itself happens in a second screen
        // that returns its result.
        val editor = route("/moduleMe/EditInfoActivity", EditInfoActivity::class.java)
        waitFor("my profile") { editor.mBinding.tvNickName.text == "Alice" }
        editor.mBinding.llNickname.performClick()
        // The request is captured so that its intent can be replayed with the rename result
        // further down.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(UpdateNicknameActivity::class.java.name, request.intent.component!!.className)
        // Robolectric does not launch the started activity, so it is opened by hand from the
        // intent the editor sent.
        val rename = open(UpdateNicknameActivity::class.java, request.intent)
        val name = rename.findViewById<EditText>(R.id.name)
        // An empty name must be refused on the client with the toast below.
        name.setText("")
        rename.mBinding.save.performClick()
        waitForToast("请输入昵称")

        name.setText("Alicia")
        rename.mBinding.save.performClick()
        // The shadow exposes the result code and result intent that the rename screen set before
        // finishing.
        val result = shadowOf(rename)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Only when the editor receives the result is the new name sent, so the backend user
        // changes after this call and not before.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result.resultIntent)
        waitFor("the new name saved") { alice.nickname == "Alicia" }
    }

    /** With the avatar review on, a new avatar picked in the profile editor waits for review, as the editor shows. */
    @Test
    fun aNewAvatarWaitsForReview() {
        // Turns on avatar review before the editor loads, so an upload goes to review instead of
        // replacing the picture.
        Backend.state().avatarReview = true
        val editor = route("/moduleMe/EditInfoActivity", EditInfoActivity::class.java)
        waitFor("my profile") { editor.mBinding.tvNickName.text == "Alice" }
        editor.mBinding.flPhoto.performClick()
        val gallery = shadowOf(editor).nextStartedActivityForResult
        val file = File(MeTestSupport.app.cacheDir, "me.png")
        // A real 8×8 PNG is written to the cache, so the upload has an actual file to send.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        // realPath and mimeType are set explicitly so the editor treats the picked entry as an
        // image at that path.
        val picked = LocalMedia.generateLocalMedia(MeTestSupport.app, file.absolutePath).apply { realPath = file.absolutePath; mimeType = "image/png" }
        // Delivers the pick the same way the picture picker would, as its result intent.
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        waitFor("the review notice") { editor.mBinding.reviewTipView.visibility == View.VISIBLE }
        // While under review the live picture stays unset.
        assertNull(alice.headPicture)
        // The upload did arrive: the pending path ends with the key of a file the backend stored.
        assertTrue(Backend.state().files.keys.any { alice.headPictureInReview!!.endsWith(it) })
    }

    /** Who visited me. */
    @Test
    fun seeMyVisitors() {
        // A visit is written directly, stamped with the current time, instead of Bob opening
        // Alice's page.
        Backend.state().visits.add(State.Visit().apply { visitorId = bob.id; userId = alice.id; time = State.now() })
        val visits = open(VisitActivity::class.java)
        // The list is checked through its adapter's data, because rows may not be laid out yet.
        val list = visits.mBinding.recyclerView.adapter as VisitAdapter
        waitFor("the visitor") { list.data.isNotEmpty() }
        assertEquals(listOf("Bob"), list.data.map { it.nickname })
    }

    /** My favourite rooms; a room opens from the list. */
    @Test
    fun myFavouriteRooms() {
        // The favourite is set before the list opens, so its first request returns this room.
        val room = Backend.state().newRoom(bob.id, "Bob的房间").apply { favorites.add(alice.id) }
        val list = route("/moduleMe/RoomFavoriteActivity", RoomFavoriteActivity::class.java).mBinding.recyclerView
        // until the list answers, the row shown is the adapter's empty view
        waitFor("the room's row") { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_room_name)?.text?.toString() == "Bob的房间" }
        // Clicking the row opens the room with its id passed as a string extra.
        list.getChildAt(0).performClick()
        waitFor("the room") { started("cn.lornenor.room.activity.RoomActivity")?.getStringExtra("roomId") == room.id.toString() }
    }

    /** My blacklist; removing Bob from it unblocks him. */
    @Test
    fun unblockFromMyBlacklist() {
        // Blocks are held per user; computeIfAbsent creates Alice's set on first use.
        Backend.state().blocks.computeIfAbsent(alice.id) { HashSet() }.add(bob.id)
        val blacklist = route("/moduleMe/BlackListActivity", BlackListActivity::class.java)
        val list = blacklist.mBinding.rv.adapter as BlackListAdapter
        waitFor("Bob in the list") { list.data.any { it.item?.nickname == "Bob" } }
        // removeBlack is called with the row index. The wait above ensures Bob is present, so the
        // index cannot be -1.
        blacklist.removeBlack(list.data.indexOfFirst { it.item?.nickname == "Bob" })
        waitFor("Bob unblocked") { !Backend.state().blocked(alice.id).contains(bob.id) }
    }

    /** My level page: the wealth level follows the value of the gifts I sent. */
    @Test
    fun myLevel() {
        // Gift records need a room, so Bob's room is created first.
        val room = Backend.state().newRoom(bob.id, "Bob的房间")
        // The last argument, 2500, is the value the wealth title shows afterwards, and that total
        // must reach level 2.
        Backend.state().newGiftRecord(alice.id, bob.id, room.id, 2, "火箭", "", 1, 2500)
        val level = route("/moduleMe/MemberRankActivity", MemberRankActivity::class.java)
        waitFor("my wealth level") { level.mBinding.tvLevelValue.text == "LV2" }
        assertEquals("当前财富值：2500", level.mBinding.tvValueTitle.text.toString())
    }

    /** Bob's gift wall on his homepage: the gifts he sent, then those he received, are lit; the others known are not. */
    @Test
    fun giftWallOnAHomepage() {
        // Alice sends one gift to Bob and Bob sends one gift to Alice, so his wall has exactly one
        // lit gift on each side.
        val room = Backend.state().newRoom(bob.id, "Bob的房间")
        Backend.state().newGiftRecord(alice.id, bob.id, room.id, 2, "火箭", "", 1, 100)
        Backend.state().newGiftRecord(bob.id, alice.id, room.id, 1, "玫瑰", "", 1, 10)
        // The page is Bob's, so the wall shows his gifts, not Alice's.
        val page = route("/moduleMe/HomePageNewActivity", HomePageNewActivity::class.java, "userId" to bob.id.toString())
        waitFor("Bob's page") { page.mBinding.viewPager.adapter != null }
        // The gift wall is the pager's second page. Its fragment is found by the "f" plus item id
        // tag that ViewPager2's fragment adapter assigns.
        page.mBinding.viewPager.currentItem = 1
        lateinit var wall: GiftWallBookFragment
        waitFor("the gift wall") {
            (page.supportFragmentManager.findFragmentByTag("f1") as? GiftWallBookFragment)?.takeIf { it.view != null }
                ?.also { wall = it } != null
        }
        // first the gifts he sent, then those he received
        waitFor("the gifts") { wall.mBinding.ivGiftBook.text == "( 1/2 )" }
        // "( 1/2 )" means one lit gift out of the two known ones. On the sent side, only Bob's own
        // gift to Alice is lit.
        val gifts = wall.mBinding.recycleView.adapter as NewGiftWallBookAdapter
        assertEquals(listOf("玫瑰"), gifts.data.filter { it.wall_status == "已点亮" }.map { it.name })
        // Switching to the received side is asserted without a wait, so the received gifts must
        // already be in the adapter when the click returns.
        wall.mBinding.rbReceive.performClick()
        assertEquals(listOf("火箭"), gifts.data.filter { it.wall_status == "已点亮" }.map { it.name })
    }

    /** Applying to become an anchor; a form without a name is refused. */
    @Test
    fun applyToBecomeAnAnchor() {
        val apply = open(StartBroadcastActivity::class.java)
        // The privacy box is ticked first, so the refusal that follows is about the missing name.
        apply.mBinding.cbPrivacy.isChecked = true
        apply.mBinding.tvGo.performClick()
        waitForToast("请填写姓名")
        apply.mBinding.etName.setText("Alice")
        apply.mBinding.etAddress.setText("北京")
        apply.mBinding.etPhone.setText("13800000001")
        apply.mBinding.etWeChat.setText("alice_wx")
        apply.mBinding.tvGo.performClick()
        waitForToast("提交成功")
        // The form fields end up in the backend profile under the request's keys; the WeChat field
        // arrives as wx_account.
        assertEquals("alice_wx", Backend.state().profile(alice.id).anchorApplication["wx_account"])
    }

    /** Buying a relationship card in the shop: its price comes off the balance and the card is mine. */
    @Test
    fun buyARelationshipCard() {
        // The shop's page is a fragment, so it is looked up once its view exists.
        val shop = route("/moduleMe/PulseCloseShopActivity", PulseCloseShopActivity::class.java)
        lateinit var page: PulseCloseShopFragment
        waitFor("the shop") {
            shop.supportFragmentManager.fragments.filterIsInstance<PulseCloseShopFragment>().firstOrNull { it.view != null }
                ?.also { page = it } != null
        }
        // The selected card is read from the adapter, not from the row.
        val cards = page.mBinding.pulseRecycleView.adapter as PulseCloseShopAdapter
        // A view holder exists only after the row has been laid out, so the click below has to
        // wait for it.
        waitFor("the first card") { page.mBinding.pulseRecycleView.findViewHolderForAdapterPosition(0) != null }
        page.mBinding.pulseRecycleView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the first row selects it, and the first card is the CP card.
        assertEquals("CP卡", cards.selectItem?.name)
        page.mBinding.pulseBuySelect.performClick()
        lateinit var buy: PulseCloseShopBuyFragment
        waitFor("the buy dialog") {
            shop.supportFragmentManager.fragments.filterIsInstance<PulseCloseShopBuyFragment>().firstOrNull { it.view != null }
                ?.also { buy = it } != null
        }
        // the dialog asks for the balance first; taps before it arrives do nothing
        val start = System.currentTimeMillis()
        // There is no visible signal that the balance has arrived, so the test simply lets a
        // second pass before tapping buy.
        waitFor("the balance") { System.currentTimeMillis() - start > 1000 }
        buy.mBinding.pulseTvBuy.performClick()
        // From the 1000 balance seeded for Alice, 480 remaining means the card cost 520.
        waitFor("the card paid") { alice.balance == 480L }
        // The purchase shows up as one card under key 1 in Alice's card counts.
        assertEquals(1, Backend.state().profile(alice.id).relationCards[1])
    }

    /** My close relationship: from my homepage's heart row to the relationship list, and unbinding it there. */
    @Test
    fun unbindACloseRelationship() {
        val s = Backend.state()
        // The relation is written straight into the state, between Alice and Bob, with type 1. Its
        // id comes from nextMeId so it does not collide with other ids.
        val rel = State.Relation().apply { id = s.nextMeId(); aId = alice.id; bId = bob.id; type = 1; bindTime = State.now() }
        s.relations.add(rel)
        // This opens Alice's own homepage, whose heart row lists her relations.
        val page = route("/moduleMe/HomePageNewActivity", HomePageNewActivity::class.java, "userId" to alice.id.toString())
        val hearts = page.mBinding.rvWish
        // Both the data and a laid-out row are needed, because the click goes to the row's view.
        waitFor("Bob in my heart row") {
            (hearts.adapter as MyHeartRelationAdapter).data.firstOrNull()?.relation_user_nickname == "Bob" &&
                hearts.findViewHolderForAdapterPosition(0) != null
        }
        hearts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The heart row's click starts the relationship screen, which is then built from the
        // started intent.
        val relations = startNext(PulseRelationshipActivity::class.java)
        lateinit var list: PulseIntimateRelationshipFragment
        waitFor("the relationship list") {
            relations.supportFragmentManager.fragments.filterIsInstance<PulseIntimateRelationshipFragment>()
                .firstOrNull { it.view != null }?.also { list = it } != null
        }
        val rows = list.mBinding.pulseRecycleView
        waitFor("the relation row") {
            (rows.adapter as RelationShipAdapter).data.isNotEmpty() && rows.findViewHolderForAdapterPosition(0) != null
        }
        // The row's instruction icon, not the row itself, opens the relation settings.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.pulse_iv_instrucation).performClick()
        lateinit var settings: PulseNickShowFragment
        waitFor("the relation settings") {
            relations.supportFragmentManager.fragments.filterIsInstance<PulseNickShowFragment>().firstOrNull { it.view != null }
                ?.also { settings = it } != null
        }
        assertEquals("Bob", settings.mBinding.pulseTvName.text.toString())
        settings.mBinding.pulseRemove.performClick()
        // Unbinding asks for confirmation in a dialog; its confirm button completes the unbind.
        ShadowDialog.getLatestDialog().findViewById<TextView>(cn.lornenor.base.R.id.tv_confirm).performClick()
        waitForToast("解绑成功")
        // The check reads the same Relation object that was added, so the backend changes its
        // status in place to 2 instead of replacing it.
        assertEquals(2, rel.status)
    }

    /** Bob's relation gift in his room comes to me as an invitation over IM; agreeing binds us and shows the heart pop-up. */
    @Test
    fun acceptARelationshipInvitation() {
        // a start after the user agreed to the privacy policy: the IM kit is set up, the main screen connects it
        AppConfig.completeAgreePolicy()
        // Running the application's onCreate again after the policy is agreed is what sets up the
        // IM kit in this test.
        MeTestSupport.app.onCreate()
        val main = openMeTab().requireActivity() as FragmentActivity
        // The IM user id is "user_" followed by Alice's numeric id.
        waitFor("IM sign-in") { RongIMClient.getInstance().currentUserId == "user_${alice.id}" }
        val s = Backend.state()
        val room = s.newRoom(bob.id, "Bob的房间")
        // Exactly the gift's cost, so the balance check below shows the whole 520 was charged.
        bob.balance = 520
        // Bob gives me the relation gift from his room's gift panel (its request, with his token): the server makes it
        // his CP card's invitation, pushed as IM 7301
        val give = URL(Backend.start() + "api/present").openConnection() as HttpURLConnection
        give.requestMethod = "POST"
        give.doOutput = true
        give.setRequestProperty("token", bob.token)
        give.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // A form-encoded body; type 29 with gift 5 is the relation gift the backend turns into an
        // invitation to Alice.
        give.outputStream.use { it.write("type=29&user_id=${alice.id}&gift_id=5&room_id=${room.id}&number=1&source=0".toByteArray()) }
        // The answer must mark this as Bob's first application.
        assertTrue(give.inputStream.reader().readText().contains("\"is_first_apply\":\"1\""))
        // 520 minus the 520 charged leaves 0.
        assertEquals(0L, bob.balance)
        lateinit var invite: PulseInviteDialogFragment
        waitFor("the invitation") {
            main.supportFragmentManager.fragments.filterIsInstance<PulseInviteDialogFragment>().firstOrNull { it.view != null }
                ?.also { invite = it } != null
        }
        // The right-hand button of the invitation agrees to it.
        invite.mBinding.tvRight.performClick()
        lateinit var heart: PopupHeartFragment
        waitFor("the heart pop-up") {
            main.supportFragmentManager.fragments.filterIsInstance<PopupHeartFragment>().firstOrNull { it.view != null }
                ?.also { heart = it } != null
        }
        assertEquals("Bob 与 Alice 结为CP", heart.mBinding.tvContent.text.toString())
        // The bound relation runs from Bob (aId) to Alice (bId), with status 1.
        assertTrue(s.relations.any { it.aId == bob.id && it.bId == alice.id && it.status == 1 })
    }

    /** My guild from the me tab opens the guild pages once my profile is there. */
    @Test
    fun myGuild() {
        val me = openMeTab()
        // The guild row is clicked only after the summary shows, because it opens the guild pages
        // only once the profile has loaded.
        waitFor("my summary") { me.mBinding.tvUserId.text == "ID:${alice.code}" }
        me.mBinding.llFamily.performClick()
        waitFor("the guild page") { started(H5ActivityNew::class.java.name)?.getStringExtra("url") == ProtocolAddress.H5_MY_GUILD }
    }

    /** A guild searched by its number on the guild screen opens that guild's join page. */
    @Test
    fun searchAGuildByItsNumber() {
        val union = open(UnionActivity::class.java)
        // The search uses the guild's number, while the join page is addressed by the guild's id,
        // 1, as the expected link shows.
        union.mBinding.meEdittexttextpersonname.setText("8001")
        union.mBinding.meTvSearch.performClick()
        // The join link is built on the backend's base address, with the navigation bar hidden.
        val join = Backend.start() + "guild/joinAGuild?hideNav=true&id=1"
        waitFor("the join page") { started(H5ActivityNew::class.java.name)?.getStringExtra("url") == join }
    }
}
