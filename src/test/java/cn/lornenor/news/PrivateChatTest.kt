package cn.lornenor.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.State
import cn.lornenor.MainActivity
import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.GiftMessage
import cn.lornenor.base.bean.TransferCoinMessage
import cn.lornenor.base.bean.UserCardLocalMessage
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.SerialExecutor
import cn.lornenor.news.activity.ChatActivity
import cn.lornenor.news.activity.TransCoinDialogFragment
import cn.lornenor.news.activity.TransProfitDialogFragment
import cn.lornenor.news.dialog.MessageNoticeDialogFragment
import cn.lornenor.news.fragment.PrivateChatGiftFragment
import cn.lornenor.waitFor
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.IMServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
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

/**
 * One-to-one chat between two users of the replacement backend, on the in-process IM: what one sends from
 * the chat screen arrives in the other's conversation list, unread.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {
    private lateinit var a: State.User
    private lateinit var b: State.User

    @Before
    fun twoUsers() {
        Backend.start()
        Backend.reset()
        // a start after the user agreed to the privacy policy: the IM kit is set up
        AppConfig.completeAgreePolicy()
        ApplicationProvider.getApplicationContext<android.app.Application>().onCreate()
        // pop-ups are queued one at a time; a banner of an earlier test may still hold the queue
        SerialExecutor.serialExecutor.reset()
        a = user("13800000001", "阿甲")
        b = user("13800000002", "阿乙")
    }

    private fun user(mobile: String, name: String): State.User =
        Backend.state().newUser(mobile).apply {
            token = "token-$id"
            nickname = name
            sex = 1
        }

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The chat's sheet of type T once its view is made. */
    private inline fun <reified T : Fragment> sheetIn(chat: ChatActivity, what: String): T {
        lateinit var sheet: T
        waitUntil(what) {
            chat.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }?.also { sheet = it } != null
        }
        return sheet
    }

    /** The app signed in as u: its token, then the IM connection the app makes for it. */
    private fun signIn(u: State.User) {
        AppConfig.setToken(u.token)
        AppConfig.setUserId(u.id.toString())
        BaseApp.instance.connectRCloud()
        waitUntil("IM sign-in") { RongIMClient.getInstance().currentUserId == "user_${u.id}" }
    }

    private fun openChatWith(u: State.User): ChatActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java)
            .putExtra("targetId", "user_${u.id}")
            .putExtra("nickname", u.nickname)
            .putExtra("ConversationType", Conversation.ConversationType.PRIVATE.getName())
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun sentTo(u: State.User): List<Message> {
        var messages: List<Message> = emptyList()
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "user_${u.id}", -1, 50,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    messages = t
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        return messages
    }

    private fun conversationWith(u: State.User): BaseUiConversation? {
        IMManager.conversationListViewModel!!.getConversationList(false)
        shadowOf(Looper.getMainLooper()).idle()
        return IMManager.conversationListViewModel!!.getConversationListLiveData().value
            ?.firstOrNull { it.mCore.targetId == "user_${u.id}" }
    }

    @Test
    fun aTextAndAnImageSentFromTheChatScreenShowUnreadInTheOtherUsersConversationList() {
        signIn(a)
        val chat = openChatWith(b)
        val input = chat.findViewById<EditText>(R.id.et_text_message)
        input.setText("晚上一起开黑吗")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil("the text to be sent") { sentTo(b).any { (it.content as? TextMessage)?.content == "晚上一起开黑吗" } }
        // the picture as the input menu hands it on once its upload is done
        val picture = LocalMedia().apply { path = "/sdcard/DCIM/party.jpg"; mimeType = "image/jpeg" }
        chat.mBinding.chatInputMenu.sendImageClickListener(picture, Backend.start() + "files/image/party.jpg")
        waitUntil("the image to be sent") { sentTo(b).any { it.content is ImageMessage } }
        assertEquals(Backend.start() + "files/image/party.jpg", Backend.state().chatMedia.single().url)
        chat.finish()

        signIn(b)
        waitUntil("A's conversation in B's list") { conversationWith(a)?.mCore?.unreadMessageCount == 2 }
        val row = conversationWith(a)!!
        assertEquals("[图片]", row.mConversationContent.toString())
        assertEquals(Message.MessageDirection.RECEIVE, sentTo(a).first().messageDirection)
    }

    /**
     * A text over the chat input's 5500 characters is refused with its own message and stays in the input.
     * Android 15 (the host's API 35) caps every single-line field at 5000 characters; the devices below it that the
     * app runs on have no such cap, so the test lifts it.
     */
    @Test
    fun anOverlongTextIsRefusedAndStaysInTheInput() {
        signIn(a)
        val chat = openChatWith(b)
        val input = chat.findViewById<EditText>(R.id.et_text_message)
        input.filters = arrayOf()
        val text = "哈".repeat(5501)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("你输入的文本过长，无法发送", ShadowToast.getTextOfLatestToast())
        assertEquals(text, input.text.toString())
        assertTrue(sentTo(b).none { (it.content as? TextMessage)?.content == text })
    }

    @Test
    fun aPrivateMessageWhileOnAnotherScreenPopsUpAsABanner() {
        val c = user("13800000003", "阿丙")
        signIn(b)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        IMServer.deliver("user_${c.id}", Conversation.ConversationType.PRIVATE, "user_${b.id}",
            TextMessage.obtain("在吗"))
        waitUntil("the banner") {
            screen.supportFragmentManager.fragments.any { it is MessageNoticeDialogFragment && it.view != null }
        }
        val banner = screen.supportFragmentManager.fragments.first { it is MessageNoticeDialogFragment }
        assertEquals("在吗", banner.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /** The messages-tab badge counts the unread notices and private messages; 一键清除 clears it. */
    @Test
    fun theMessagesTabBadgeCountsWhatIsUnreadUntilItIsCleared() {
        val c = user("13800000003", "阿丙")
        Backend.state().newNotice(b.id, State.Notice.SYSTEM, "系统通知", "欢迎来到派对")
        signIn(b)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.findViewById<TextView>(cn.lornenor.R.id.tv_message_count)
        waitUntil("the notice counted") { badge.visibility == View.VISIBLE && badge.text.toString() == "1" }
        IMServer.deliver("user_${c.id}", Conversation.ConversationType.PRIVATE, "user_${b.id}", TextMessage.obtain("在吗"))
        waitUntil("the message counted") { badge.text.toString() == "2" }
        main.findViewById<View>(cn.lornenor.R.id.tv_tab_message).performClick()
        main.findViewById<View>(R.id.iv_clear).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("the badge cleared") { badge.visibility == View.GONE }
    }

    /** Three texts to the partner finish the first chat task (the server pushes the progress); its reward pays. */
    @Test
    fun theFirstChatTaskIsDoneAfterThreeTextsAndPaysItsReward() {
        signIn(a)
        val chat = openChatWith(b)
        val progress = chat.findViewById<TextView>(R.id.tv_task_progress)
        waitUntil("the chat tasks") { progress.text.toString() == "0/3" }
        val input = chat.findViewById<EditText>(R.id.et_text_message)
        repeat(3) { i ->
            input.setText("一起玩吗")
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            waitUntil("text ${i + 1}") { sentTo(b).size == i + 1 }
        }
        waitUntil("the task progress") { progress.text.toString() == "1/3" }
        chat.findViewById<View>(R.id.iv_gift_step1).performClick()
        waitUntil("the reward") { a.balance == 10L }
    }

    /** Coins sent from the chat input's transfer sheet move to the partner; both chats show the transfer card. */
    @Test
    fun coinsTransferredFromTheChatInputReachThePartner() {
        a.balance = 500
        a.white = true
        signIn(a)
        val chat = openChatWith(b)
        chat.findViewById<View>(R.id.iv_trans_coin).performClick()
        val sheet = sheetIn<TransCoinDialogFragment>(chat, "the transfer sheet")
        sheet.requireView().findViewById<EditText>(R.id.et_coin).setText("100")
        sheet.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        waitUntil("the transfer card") { sentTo(b).any { it.content is TransferCoinMessage } }
        assertEquals(400L, a.balance)
        assertEquals(100L, b.balance)
        chat.finish()

        signIn(b)
        waitUntil("the transfer in B's list") { conversationWith(a)?.mConversationContent?.toString() == "红包消息" }
    }

    /** The hall master of a guild sees 转收益 in a chat with the guild's leader; the income moves and reaches them. */
    @Test
    fun incomeTransferredToTheGuildLeaderReachesThem() {
        Backend.state().profile(a.id).apply { guildId = 1; guildTitle = "厅主" }
        Backend.state().profile(b.id).apply { guildId = 1; guildTitle = "会长" }
        a.earnings = 300
        signIn(a)
        val chat = openChatWith(b)
        val entry = chat.findViewById<View>(R.id.iv_trans_profit)
        waitUntil("the income transfer entry") { entry.visibility == View.VISIBLE }
        entry.performClick()
        val sheet = sheetIn<TransProfitDialogFragment>(chat, "the income sheet")
        sheet.requireView().findViewById<EditText>(R.id.et_coin).setText("100")
        sheet.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("the income moved") { b.earnings == 100L }
        assertEquals(200L, a.earnings)
        chat.finish()

        signIn(b)
        waitUntil("the transfer in B's list") { conversationWith(a)?.mConversationContent?.toString() == "[转收益]" }
    }

    /** The partner's self-intro card (signature, voice, photos) opens the first chat with them, and only the first. */
    @Test
    fun thePartnersCardOpensTheFirstChatOnly() {
        b.signature = "爱唱歌"
        Backend.state().profile(b.id).apply {
            introVoice = Backend.start() + "files/voice/b.mp3"; introVoiceTime = "5"
            photos.add(State.Photo().apply { id = 1; url = Backend.start() + "files/image/b.jpg" })
        }
        signIn(a)
        val chat = openChatWith(b)
        waitUntil("the card") { sentTo(b).any { it.content is UserCardLocalMessage } }
        waitUntil("the card noted") { Backend.state().chatIntroduced.contains("${a.id}:${b.id}") }
        chat.finish()
        val again = openChatWith(b)
        waitUntil("the partner again") { again.findViewById<TextView>(R.id.tv_status).text.toString() == "当前在线" }
        assertEquals(1, sentTo(b).count { it.content is UserCardLocalMessage })
    }

    /** On the messages tab the server has a recommended user greet the new user; the greeting shows in the list. */
    @Test
    fun aRecommendedUserGreetsOnTheMessagesTab() {
        signIn(a)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(cn.lornenor.R.id.tv_tab_message).performClick()
        waitFor("the greeting") { conversationWith(b)?.mConversationContent?.toString() == Backend.state().recommendGreeting }
        assertEquals(setOf(b.id), Backend.state().chatRecommended[a.id])
    }

    /** A backpack gift given from the chat's gift panel goes to the partner and shows as a gift message. */
    @Test
    fun aGiftFromTheChatsGiftPanelReachesThePartner() {
        val gift = Backend.state().gifts.first()
        Backend.state().backpack(a.id)[gift.id] = 2
        signIn(a)
        val chat = openChatWith(b)
        chat.findViewById<View>(R.id.iv_gift_input).performClick()
        lateinit var panel: PrivateChatGiftFragment
        waitUntil("the gift panel") {
            chat.supportFragmentManager.fragments.filterIsInstance<PrivateChatGiftFragment>().firstOrNull()
                ?.takeIf { it.view != null }?.also { panel = it } != null
        }
        val gifts = panel.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        waitUntil("the backpack gift") { gifts.layoutManager?.findViewByPosition(0) != null }
        gifts.layoutManager!!.findViewByPosition(0)!!.performClick()
        panel.requireView().findViewById<View>(R.id.tv_send).performClick()
        waitUntil("the gift message") { sentTo(b).any { it.content is GiftMessage } }
        assertEquals(1, Backend.state().backpack(a.id)[gift.id])
        assertEquals(b.id, Backend.state().giftRecords.last().receiverId)
    }
}
