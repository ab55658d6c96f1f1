/*
 * Robolectric tests that drive the messages tab's secondary screens (system notices, quick
 * phrases, chat partner settings, friend list, mood switch and report) against the in-process
 * backend. Each test seeds `Backend.state()`, launches a real activity or fragment, taps its views
 * and then polls with `waitUntil`, because the app's requests finish on other threads and post
 * their results back to the main looper. `signedIn` runs first for every test and makes `me` the
 * app's signed-in user, so each request is made on that user's behalf. Assertions check both the
 * visible views and the records the backend kept.
 */
package cn.lornenor.news

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.State
import cn.lornenor.MainActivity
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.news.activity.ChatActivity
import cn.lornenor.news.activity.ChatReportActivity
import cn.lornenor.news.activity.ChatUserInfoActivity
import cn.lornenor.news.activity.CommonTermsActivity
import cn.lornenor.news.activity.EditOrAddTermsActivity
import cn.lornenor.news.activity.SystemNewsActivity
import cn.lornenor.news.fragment.ContactsChildFragment
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The messages tab's other screens against the replacement backend: notices, quick phrases, the chat
 * partner's settings and the contact lists.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    /**
     * Read from `ApplicationProvider` on each access rather than stored, so it always refers to
     * the application of the current test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * `me` is the account the app is signed in as; `other` is the chat partner that the blocking,
     * friend and report tests act on.
     */
    private lateinit var me: State.User
    private lateinit var other: State.User

    @Before
    fun signedIn() {
        Backend.start()
        // The later checks count entries outright (one phrase in `commonWords`, an empty
        // `reports`), so they need this call to leave no entries from an earlier test.
        Backend.reset()
        // The nicknames are the texts the tests later wait for in views, such as the "小红" on the
        // partner's profile.
        me = Backend.state().newUser("13800000011").apply { token = "token-me"; nickname = "我" }
        other = Backend.state().newUser("13800000012").apply { token = "token-other"; nickname = "小红" }
        // Token and id go into `AppConfig` so that every request the screens send carries `me`'s
        // credentials.
        AppConfig.setToken(me.token)
        AppConfig.setUserId(me.id.toString())
    }

    /**
     * Polls up to 300 rounds; each round runs the main looper's queued work, then checks `done`,
     * then sleeps 20 ms so background requests can progress. That gives at least about 6 s before
     * the test fails with `what` in the message.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** A notice the server holds shows in the system notice list and is then read; a tap opens its link. */
    @Test
    fun aNoticeTheServerHoldsShowsInTheSystemNoticeListAndIsThenRead() {
        // `Backend.start()` returns a base URL here, so the link points at a page served by the
        // backend itself.
        val link = Backend.start() + "h5/weekStar"
        val notice = Backend.state().newNotice(me.id, State.Notice.SYSTEM, "系统通知", "欢迎来到派对")
            .apply { showType = 3; h5Url = link }
        val screen = Robolectric.buildActivity(SystemNewsActivity::class.java,
            Intent(app, SystemNewsActivity::class.java).putExtra("source", 1)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_news)
        // The first row exists only after the list has been fetched and laid out, so its text is
        // the signal that loading is done.
        waitUntil("the notice row") {
            list.layoutManager?.findViewByPosition(0)?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "欢迎来到派对"
        }
        assertEquals("系统消息", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        // No tap happens before this check, so the notice must be marked read by the list fetch
        // alone.
        assertTrue(notice.read)
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        // `nextStartedActivity` removes the intent it returns from the queue, so the check is
        // repeated until the started page carries `link` as its `url` extra.
        waitUntil("the notice's page") { shadowOf(app).nextStartedActivity?.getStringExtra("url") == link }
    }

    @Test
    fun aQuickPhraseAddedOnTheEditScreenShowsInThePhraseList() {
        val edit = Robolectric.buildActivity(EditOrAddTermsActivity::class.java,
            Intent(app, EditOrAddTermsActivity::class.java).putExtra("type", 0)).setup().get()
        edit.findViewById<EditText>(R.id.et_content).setText("你好，交个朋友吧")
        edit.findViewById<TextView>(R.id.tv_finish).performClick()
        // The edit screen finishes itself once the phrase is saved, so `isFinishing` serves as the
        // completion signal.
        waitUntil("the phrase to be saved") { edit.isFinishing }

        // A fresh phrase screen loads its list from the backend, which proves the phrase was
        // stored on the server and not only kept locally.
        val terms = Robolectric.buildActivity(CommonTermsActivity::class.java).setup().get()
        val list = terms.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the phrase row") {
            list.layoutManager?.findViewByPosition(0)?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "你好，交个朋友吧"
        }
        assertEquals(listOf("你好，交个朋友吧"), Backend.state().commonWords.map { it.content })
    }

    @Test
    fun blockingTheChatPartnerFromChatSettingsShowsInTheChat() {
        val settings = Robolectric.buildActivity(ChatUserInfoActivity::class.java,
            Intent(app, ChatUserInfoActivity::class.java).putExtra("userId", "user_${other.id}")).setup().get()
        waitUntil("the partner's profile") { settings.findViewById<TextView>(R.id.tv_name).text.toString() == "小红" }
        settings.findViewById<View>(R.id.ll_add_black).performClick()
        // The block goes through a confirmation dialog, and its confirm button is what sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitUntil("the block") { Backend.state().blocked(me.id).contains(other.id) }

        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("targetId", "user_${other.id}")).setup().get()
        waitUntil("the blocked notice") { chat.findViewById<View>(R.id.ll_tips).visibility == View.VISIBLE }
        assertEquals("已添加至黑名单，你将不会收到对方的消息", chat.findViewById<TextView>(R.id.tv_tips).text.toString())
        // Besides the notice, the blocked chat hides its input menu.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.chat_input_menu).visibility)
    }

    /** A block the server refuses (the partner's account is gone) leaves the switch off. */
    @Test
    fun aBlockTheServerRefusesLeavesTheBlacklistSwitchOff() {
        val settings = Robolectric.buildActivity(ChatUserInfoActivity::class.java,
            Intent(app, ChatUserInfoActivity::class.java).putExtra("userId", "user_${other.id}")).setup().get()
        waitUntil("the partner's profile") { settings.findViewById<TextView>(R.id.tv_name).text.toString() == "小红" }
        // The account is removed only after the profile has loaded, so the screen opens normally
        // and only the block request fails.
        Backend.state().users.remove(other.id)
        settings.findViewById<View>(R.id.ll_add_black).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "用户不存在" }
        // One more pass over the main looper lets any work posted after the toast run before the
        // switch icon is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(cn.lornenor.base.R.drawable.me_switch_off_icon,
            shadowOf(settings.findViewById<ImageView>(R.id.cb_black).drawable).createdFromResId)
    }

    @Test
    fun aMutualFollowShowsInTheFriendListAndATapOpensTheChat() {
        // Each user follows the other; the two entries together make the mutual follow that puts
        // `other` on the friend list.
        Backend.state().follows.getOrPut(me.id) { HashSet() }.add(other.id)
        Backend.state().follows.getOrPut(other.id) { HashSet() }.add(me.id)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val friends = ContactsChildFragment.newInstance(ContactsChildFragment.TYPE_FRIEND)
        // `commitNow` creates the fragment's view synchronously, so `requireView()` below can be
        // called without waiting.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, friends).commitNow()
        waitUntil("the friend row") { friends.friendAdapter.data.any { it.nickname == "小红" } }

        val list = friends.requireView().findViewById<RecyclerView>(R.id.rv)
        // Having data in the adapter is not enough, because the row must also be laid out before
        // it can be clicked.
        waitUntil("the row on screen") { list.layoutManager?.findViewByPosition(0) != null }
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        // Read once without polling, so the tap has to start the chat directly, with no request in
        // between.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component?.className)
        assertEquals("user_${other.id}", started.getStringExtra("targetId"))
    }

    /** The mood icon of the messages tab switches to do-not-disturb; the server keeps it and the list says so. */
    @Test
    fun theMoodIconOfTheMessagesTabSwitchesToDoNotDisturb() {
        me.openMood = true
        // The same open-mood state is put both on the server user and in the locally saved user,
        // so the tab shows the mood icon from the start.
        AppConfig.saveUser(GsonUtils.fromJson("""{"user_id":"${me.id}","token":"${me.token}","sex":1,"is_open_mood":1}""", UserBean::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(cn.lornenor.R.id.tv_tab_message).performClick()
        val mood = main.findViewById<View>(R.id.iv_mood)
        waitUntil("the mood icon") { mood.visibility == View.VISIBLE }
        mood.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // The server's `mood` is waited for before the list notice, so the test passes only if the
        // request reached the backend.
        waitUntil("the mood on the server") { me.mood == 2 }
        waitUntil("the do-not-disturb notice") { main.findViewById<View>(R.id.tv_unhappy).visibility == View.VISIBLE }
    }

    /**
     * The report screen lists the server's reasons; without its screenshot a report is refused with the screen's
     * prompt, with the screenshot picked in the gallery (and uploaded) it reaches the server.
     */
    @Test
    fun aReportIsSentOnceItsScreenshotIsUploaded() {
        val screen = Robolectric.buildActivity(ChatReportActivity::class.java,
            Intent(app, ChatReportActivity::class.java).putExtra("userId", other.id.toString())).setup().get()
        val reasons = screen.findViewById<RecyclerView>(R.id.recycle_view)
        waitUntil("the report reasons") { reasons.layoutManager?.findViewByPosition(0) != null }
        reasons.layoutManager!!.findViewByPosition(0)!!.performClick()
        screen.findViewById<EditText>(R.id.et_content).setText("发广告")
        // The first save has a reason and a text but no screenshot; the toast is asserted without
        // waiting, and `reports` stays empty because nothing is sent.
        screen.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("请完善举报信息", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.state().reports.isEmpty())

        // the gallery the screen opens hands back the picked screenshot
        screen.findViewById<View>(R.id.iv_pic_add).performClick()
        val shot = File(app.cacheDir, "shot.png")
        // A real 8×8 PNG is written to the cache directory so that the upload has an actual file
        // to read.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, shot.outputStream())
        val picked = LocalMedia.generateLocalMedia(app, shot.absolutePath).apply { realPath = shot.absolutePath; mimeType = "image/png" }
        // The picker's result listener is called directly with the picked file, in place of the
        // gallery screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // The preview becomes visible only after the upload, so the second save has a picture URL
        // to send.
        waitUntil("the uploaded screenshot") { screen.findViewById<View>(R.id.iv_pic).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("the report") { Backend.state().reports.isNotEmpty() }
        val report = Backend.state().reports.single()
        assertEquals(listOf(other.id, "发广告"), listOf(report.targetId, report.remark))
        // The report's picture must end with a key of a file the backend stored, which ties it to
        // the upload.
        assertTrue(Backend.state().files.keys.any { report.picture.endsWith(it) })
    }
}
