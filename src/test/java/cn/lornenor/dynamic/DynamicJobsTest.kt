/*
 * Drives the posts tab end to end under Robolectric. Each test seeds the in-process backend,
 * reaches screens through DynamicTestSupport (openPosts, page, row, startNext), taps real views,
 * then checks both the adapters and what Backend.state() recorded. Loads, toasts and dialogs
 * arrive asynchronously, so each check follows a waitFor on its condition. A tap that starts an
 * activity only records the intent, so startNext must be called after the tap to build the next
 * screen. DynamicTestSupport.pause moves the main looper on a second between taps that the click
 * throttle would otherwise treat as one.
 */
package cn.lornenor.dynamic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.dynamic.DynamicTestSupport.alice
import cn.lornenor.dynamic.DynamicTestSupport.app
import cn.lornenor.dynamic.DynamicTestSupport.bob
import cn.lornenor.dynamic.DynamicTestSupport.galleryPicture
import cn.lornenor.dynamic.DynamicTestSupport.openPosts
import cn.lornenor.dynamic.DynamicTestSupport.page
import cn.lornenor.dynamic.DynamicTestSupport.pickInGallery
import cn.lornenor.dynamic.DynamicTestSupport.picturePost
import cn.lornenor.dynamic.DynamicTestSupport.row
import cn.lornenor.dynamic.DynamicTestSupport.startNext
import cn.lornenor.dynamic.DynamicTestSupport.started
import cn.lornenor.dynamic.DynamicTestSupport.textPost
import cn.lornenor.dynamic.activity.AtActivity
import cn.lornenor.dynamic.activity.DynamicDetailsActivity
import cn.lornenor.dynamic.activity.DynamicPublishActivity
import cn.lornenor.dynamic.activity.GroupDynamicActivity
import cn.lornenor.dynamic.activity.GroupDynamicDetailActivity
import cn.lornenor.dynamic.activity.GroupDynamicPublishActivity
import cn.lornenor.dynamic.activity.Preview2Activity
import cn.lornenor.dynamic.adapter.DynamicListAdapter
import cn.lornenor.dynamic.adapter.DynamicMyListAdapter
import cn.lornenor.dynamic.adapter.GroupDynamicListAdapter
import cn.lornenor.dynamic.adapter.HuatiAdapter
import cn.lornenor.dynamic.fragment.DynamicListFragment
import cn.lornenor.dynamic.fragment.DynamicTabFragment
import cn.lornenor.dynamic.fragment.HuatiDialogFragment
import cn.lornenor.waitForToast
import cn.lornenor.waitFor
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The posts tab's jobs, each through its screens, on what the backend holds. */
@RunWith(RobolectricTestRunner::class)
class DynamicJobsTest {

    /**
     * Seeding before every test resets the backend, logs in alice, clears recorded starts and
     * toasts and resets the click throttles, so no test sees another's state.
     */
    @Before
    fun setUp() = DynamicTestSupport.seed()

    /**
     * Every post list used here is the RecyclerView with id rv_dynamic. The posts helper below
     * assumes its adapter is a DynamicListAdapter.
     */
    private fun list(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rv_dynamic)

    private fun posts(fragment: DynamicListFragment) = (list(fragment).adapter as DynamicListAdapter).data

    /**
     * Reads the first context segment, which is the whole text for posts made by
     * DynamicTestSupport.post. A post with no segments makes this throw.
     */
    private fun texts(fragment: DynamicListFragment) = posts(fragment).map { it.context[0].text }

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    private fun click(parent: View, id: Int) = parent.findViewById<View>(id).performClick()

    /** The square's first topic ("推荐", every post), loaded. */
    private fun square(): DynamicListFragment {
        // Tab 0 of the posts tab is the square, and page 0 inside it is the all-posts topic. page
        // waits until each pager page has its view.
        val square = page<DynamicTabFragment>(openPosts(), 0)
        val all = page<DynamicListFragment>(square, 0)
        // Returning only after some post is listed lets callers index rows at once.
        waitFor("the square") { posts(all).isNotEmpty() }
        return all
    }

    /** The tapped button's dialog's confirm button. */
    private fun confirmDialog(id: Int): TextView {
        // The dialog appears after the tap, so the latest ShadowDialog is polled until it is
        // showing before the button is looked up in it.
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /** The square lists every post under "推荐" and a topic's posts under its tab; the follow feed starts empty. */
    @Test
    fun browseTheSquareByTopicAndTheFollowFeed() {
        val posts = openPosts()
        val square = page<DynamicTabFragment>(posts, 0)
        val tabs = square.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The topics come from the backend, so the tab count is only checked once they have
        // loaded.
        waitFor("the topics") { tabs.tabCount == 3 }
        val all = page<DynamicListFragment>(square, 0)
        waitFor("the square") { posts(all).size == 2 }
        // Newest first: picturePost was seeded after textPost, so it leads the list and is row 0.
        assertEquals(listOf("今天的晚霞", "周末一起唱歌吗"), texts(all))
        assertEquals("今天的晚霞", text(row(list(all), 0), R.id.tv_content))

        // Tab 1 is the topic that picturePost was seeded under (id 2), so only that post is listed
        // there.
        tabs.getTabAt(1)!!.select()
        val daily = page<DynamicListFragment>(square, 1)
        waitFor("the topic's posts") { posts(daily).isNotEmpty() }
        assertEquals(listOf("今天的晚霞"), texts(daily))

        // Page 1 of the outer pager is the follow feed. After seeding, alice follows nobody, so
        // the empty view shows and the adapter stays empty.
        val follow = page<DynamicListFragment>(posts, 1)
        val empty = follow.requireView().findViewById<CommonEmptyView>(R.id.common_empty_view)
        waitFor("the empty follow feed") { empty.visibility == View.VISIBLE }
        assertTrue(posts(follow).isEmpty())
    }

    /** A post of five short lines shows four on the square, with "more" for the rest. */
    @Test
    fun aPostOfFiveShortLinesOffersMore() {
        // Added before the square loads, so it is the newest post and lands in row 0, making three
        // posts with the seeded two.
        DynamicTestSupport.post(Backend.state(), bob, "一\n二\n三\n四\n五", 0)
        val all = square()
        waitFor("the five-line post") { posts(all).size == 3 }
        val row = row(list(all), 0)
        assertEquals("一\n二\n三\n四\n五", text(row, R.id.tv_content))
        // The full text is kept in the view, and the limit to four lines is left to the row
        // layout, which shows tv_more for the rest.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_more).visibility)
    }

    /** A like and a follow from the square reach the backend; the author's posts then fill the follow feed. */
    @Test
    fun likeAPostAndFollowItsAuthor() {
        val all = square()
        // Row 0 is picturePost, so the like must land in its likes set.
        click(row(list(all), 0), R.id.iv_like)
        waitForToast("点赞成功")
        assertEquals(setOf(alice.id), picturePost.likes)
        // The count label updates after the toast, so it gets a wait of its own.
        waitFor("the new count") { text(row(list(all), 0), R.id.tv_like_count) == "1" }

        // Row 1 is textPost, whose author is also bob.
        click(row(list(all), 1), R.id.iv_follow)
        waitForToast("关注成功~")
        assertEquals(setOf(bob.id), Backend.state().following(alice.id))
        // Both listed posts are bob's, so following him turns is_follow to 1 on both rows, not
        // just on the tapped one.
        assertEquals(listOf(1, 1), posts(all).map { it.is_follow })

        // A fresh openPosts builds a new main screen, whose follow feed loads both of bob's posts.
        val follow = page<DynamicListFragment>(openPosts(), 1)
        waitFor("the follow feed") { posts(follow).size == 2 }
    }

    /** A post's detail screen shows it; a comment and a reply to it are posted and listed. */
    @Test
    fun readAPostAndCommentAndReply() {
        val all = square()
        // Tapping row 1 (textPost) records a start of the details screen, and startNext builds it
        // from that intent.
        row(list(all), 1).performClick()
        val details = startNext(DynamicDetailsActivity::class.java)
        waitFor("the post") { details.dynamic != null }
        // The post itself is drawn in the comment adapter's header view.
        val header = details.dynamicCommentAdapter.headerLayout!!
        assertEquals("周末一起唱歌吗", text(header, R.id.tv_content))

        val input = details.findViewById<EditText>(R.id.et_comment)
        // The first send is made with an empty box. The later wait for exactly one comment shows
        // that the empty send added nothing.
        click(details.window.decorView, R.id.tv_send)
        input.setText("一起！")
        click(details.window.decorView, R.id.tv_send)
        waitFor("the comment") { details.dynamicCommentAdapter.data.size == 1 }
        // textPost.replies is the backend's own record, so this checks the stored comment and not
        // just the screen.
        assertEquals("一起！", textPost.replies.single().content)

        val comments = details.findViewById<RecyclerView>(R.id.rv_comment)
        // Position 0 of the comment list is the header, so the first comment is at 1. Its comment
        // button switches the screen to reply mode and shows tv_send_other.
        click(row(comments, 1), R.id.tv_comment)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tv_send_other).visibility)
        input.setText("几点？")
        click(details.window.decorView, R.id.tv_send_other)
        // The reply is nested under its comment as a child, so the top-level list still holds one
        // entry.
        waitFor("the reply") { details.dynamicCommentAdapter.data.single().children.size == 1 }
        // The backend links the reply to the comment through parentId.
        assertEquals(textPost.replies[0].id, textPost.replies[1].parentId)
        assertEquals("几点？", details.dynamicCommentAdapter.data.single().children.single().content)
    }

    /** Replies opened under two comments stay open when the comments are shown again after a new one. */
    @Test
    fun openedRepliesStayOpenAfterANewComment() {
        val s = Backend.state()
        // Builds two top-level comments by bob, each with five replies by alice that are attached
        // by setting parentId after they are created. The two top-level comments are kept for the
        // order check.
        val threads = listOf("第一条", "第二条").map { text ->
            s.newReply(textPost, bob.id, text).also { c -> repeat(5) { s.newReply(textPost, alice.id, "回复$it").parentId = c.id } }
        }
        val all = square()
        row(list(all), 1).performClick()
        val details = startNext(DynamicDetailsActivity::class.java)
        waitFor("the post and its comments") { details.dynamic != null && details.dynamicCommentAdapter.data.size == 2 }
        val comments = details.findViewById<RecyclerView>(R.id.rv_comment)
        // Lower rows may not be bound yet, so the list is scrolled and the holder awaited before
        // its view is returned.
        fun scrolledTo(position: Int): View {
            comments.scrollToPosition(position)
            waitFor("comment $position on screen") { comments.findViewHolderForAdapterPosition(position) != null }
            return comments.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Positions 1 and 2 are the two threads (0 is the header), and tv_more opens each one's
        // replies.
        for (position in 1..2) click(scrolledTo(position), R.id.tv_more)

        details.findViewById<EditText>(R.id.et_comment).setText("都看完了")
        click(details.window.decorView, R.id.tv_send)
        waitFor("the new comment") { details.dynamicCommentAdapter.data.size == 3 }
        // After the send, the new comment is data index 0 and the two threads follow in reverse
        // creation order. With the header, the threads now sit at adapter positions 2 and 3.
        assertEquals(threads.reversed().map { it.id }, details.dynamicCommentAdapter.data.drop(1).map { it.id })
        for (position in 2..3) {
            val thread = scrolledTo(position)
            // Five replies listed and the pack-up control visible mean each thread's open state
            // moved with it to its new position.
            assertEquals(5, thread.findViewById<RecyclerView>(R.id.rv_comment_children).adapter!!.itemCount)
            assertEquals(View.VISIBLE, thread.findViewById<View>(R.id.tv_pack_up).visibility)
        }
    }

    /** "More" on another's post reports its author; on my own post's details it deletes the post. */
    @Test
    fun deleteMyPostOrReportAnothers() {
        // This post by alice is the newest, so it takes row 0, and bob's picturePost moves to row
        // 1.
        val mine = DynamicTestSupport.post(Backend.state(), alice, "我的第一条动态", 0)
        val all = square()
        waitFor("my post") { posts(all).size == 3 }
        // On bob's post, the more menu offers a report. The report screen belongs to another
        // module, so its start is matched by class name and not built.
        click(row(list(all), 1), R.id.iv_more)
        confirmDialog(R.id.tv_confirm).apply { assertEquals("举报", text.toString()) }.performClick()
        waitFor("the report screen") { started("cn.lornenor.news.activity.ChatReportActivity") != null }
        // The report names the post's author, passed as a string extra.
        assertEquals(bob.id.toString(), started("cn.lornenor.news.activity.ChatReportActivity")!!.getStringExtra("userId"))

        row(list(all), 0).performClick()
        val details = startNext(DynamicDetailsActivity::class.java)
        waitFor("the post") { details.dynamic != null }
        // Lets a second pass so this tap is not merged with the earlier row tap by the click
        // throttle.
        DynamicTestSupport.pause()
        click(details.window.decorView, R.id.iv_more)
        confirmDialog(R.id.tv_confirm).apply { assertEquals("删除", text.toString()) }.performClick()
        waitForToast("删除成功")
        // Deleting closes the details screen. The square, without a refresh, is back to bob's two
        // posts.
        assertTrue(details.isFinishing)
        assertFalse(Backend.state().posts.contains(mine))
        assertEquals(listOf("今天的晚霞", "周末一起唱歌吗"), texts(all))
    }

    /** A post's picture opens full screen, where the post can be liked. */
    @Test
    fun viewAPostsPictureFullScreen() {
        val all = square()
        // Tapping the picture card rather than the row opens the full-screen preview.
        click(row(list(all), 0), R.id.card)
        val preview = startNext(Preview2Activity::class.java)
        // The index reads 1/1 because the seeded post has a single image.
        assertEquals("1/1", text(preview.window.decorView, R.id.tv_index))
        assertEquals("今天的晚霞", text(preview.window.decorView, R.id.tv_content))
        click(preview.window.decorView, R.id.iv_like)
        waitForToast("点赞成功")
        assertEquals(setOf(alice.id), picturePost.likes)
        assertEquals("1", text(preview.window.decorView, R.id.tv_like_count))
    }

    /** A post with a topic and a picture is published; the picture is in the file store and the post in the square. */
    @Test
    fun publishAPostWithATopicAndAPicture() {
        val posts = openPosts()
        click(posts.requireView(), R.id.iv_send)
        val publish = startNext(DynamicPublishActivity::class.java)
        val screen = publish.window.decorView
        val input = publish.findViewById<EditText>(R.id.et_content)
        // Publishing stays disabled while the content is empty.
        assertFalse(screen.findViewById<View>(R.id.iv_publish).isEnabled)
        // Typing 501 characters raises the limit toast and leaves exactly 500 in the box.
        input.setText("字".repeat(501))
        waitForToast("最多输入500字哦")
        assertEquals(500, input.text.length)
        input.setText("新的一天")

        click(screen, R.id.tv_select)
        // The topic picker is a dialog fragment added later. The wait both captures it and waits
        // for its three topics to load.
        lateinit var topics: HuatiDialogFragment
        waitFor("the topics") {
            publish.supportFragmentManager.fragments.filterIsInstance<HuatiDialogFragment>().firstOrNull()?.also { topics = it }
                ?.mAdapter?.data?.size == 3
        }
        // Row 1 is the topic whose id, 2, is later checked as the post's topicId.
        row(topics.requireView().findViewById(R.id.recyclerview), 1).performClick()
        waitFor("the chosen topic") { text(screen, R.id.tv_select) == "日常" }

        DynamicTestSupport.pause()
        click(screen, R.id.iv_select_media)
        // Hands the generated 8 by 8 PNG to the result callback the gallery registered, as if the
        // user had picked it.
        pickInGallery(galleryPicture("sunrise.png"))
        // After the pick, tv_content shows the picture count against the limit of nine.
        assertEquals("图片（1/9）", text(screen, R.id.tv_content))
        click(screen, R.id.iv_publish)
        waitForToast("内容已发布，已提交管理员审核")
        assertTrue(publish.isFinishing)

        // Backend posts are newest first, so the first one is the post just published.
        val post = Backend.state().posts.first()
        assertEquals(alice.id, post.userId)
        assertEquals(2, post.topicId)
        val url = post.images.single()
        // The image went to the backend's file store: the URL lies under files/image/, and the
        // part after files/ is a key of Backend.state().files.
        assertTrue(url, url.startsWith(Backend.start() + "files/image/"))
        assertTrue(Backend.state().files.containsKey(url.removePrefix(Backend.start() + "files/")))

        val all = page<DynamicListFragment>(page<DynamicTabFragment>(posts, 0), 0)
        // The square does not reload on its own, so a refresh is started before waiting for the
        // new post at the top.
        all.requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        waitFor("the new post") { texts(all).firstOrNull() == "新的一天" }
        assertEquals(url, posts(all)[0].media.single().url)
    }

    /** The @ picker of the publish screen has a guild page with my guild; the guild ticked there goes into the text. */
    @Test
    fun mentionMyGuildInAPost() {
        // Puts alice in guild 1, so the picker's guild page has a row to tick.
        Backend.state().profile(alice.id).guildId = 1
        click(openPosts().requireView(), R.id.iv_send)
        val publish = startNext(DynamicPublishActivity::class.java)
        click(publish.window.decorView, R.id.iv_at)
        // The @ picker is started for a result from the publish activity. It is therefore taken
        // from that activity's for-result queue and built by hand, not through startNext.
        val request = shadowOf(publish).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AtActivity::class.java, request.intent).setup().get()
        val pager = picker.findViewById<ViewPager2>(R.id.vp2)
        waitFor("the guild page") { pager.adapter?.itemCount == 3 }
        pager.currentItem = 2
        // FragmentStateAdapter tags its pages f<position>, so f2 is the guild page.
        waitFor("my guild") { picker.supportFragmentManager.findFragmentByTag("f2")?.view != null }
        val guild = row(picker.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById(R.id.rv_list), 0)
        assertEquals("星光公会", text(guild, R.id.tv_room_name))
        click(guild, R.id.cb_at_status)
        // The picker's result intent is delivered to the publish screen by hand, and that screen
        // then inserts @ and the guild name.
        shadowOf(publish).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("@星光公会", publish.findViewById<EditText>(R.id.et_content).text.toString().trim())
    }

    /** A user's homepage lists just their posts, which can be liked there. */
    @Test
    fun seeAUsersPostsOnTheirHomepage() {
        DynamicTestSupport.post(Backend.state(), alice, "我的第一条动态", 0)
        // The homepage list is got through its ARouter path with bob's id and hosted in a bare
        // FragmentActivity.
        val page = ARouter.getInstance().build("/moduleDynamic/MeDynamicListFragment")
            .withString("userId", bob.id.toString()).navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val adapter = list(page).adapter as DynamicMyListAdapter
        // Only bob's two posts are listed, even though alice's post was added too.
        waitFor("Bob's posts") { adapter.data.size == 2 }
        assertEquals(listOf("今天的晚霞", "周末一起唱歌吗"), adapter.data.map { it.context[0].text })
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.title_layout).visibility)

        // Row 1 is textPost, so its like lands in textPost.likes.
        click(row(list(page), 1), R.id.iv_like)
        waitForToast("点赞成功")
        assertEquals(setOf(alice.id), textPost.likes)
        waitFor("the new count") { adapter.data[1].like_count == 1 }
    }

    /** A group's posts are listed; a post with a picture is published to the group, then deleted from its details. */
    @Test
    fun browsePublishReadAndDeleteGroupPosts() {
        // Tags a new post by bob with group g1, so the group screen has one post to list.
        DynamicTestSupport.post(Backend.state(), bob, "群里的第一条", 0).groupId = "g1"
        val group = Robolectric.buildActivity(
            GroupDynamicActivity::class.java,
            Intent(app, GroupDynamicActivity::class.java).putExtra("groupId", "g1").putExtra("groupType", "group")
        ).setup().get()
        val adapter = group.findViewById<RecyclerView>(R.id.rv_dynamic).adapter as GroupDynamicListAdapter
        waitFor("the group's posts") { adapter.itemCount == 1 }

        click(group.window.decorView, R.id.iv_send)
        val publish = startNext(GroupDynamicPublishActivity::class.java)
        val screen = publish.window.decorView
        // Publishing with no picture is refused with a toast.
        click(screen, R.id.iv_publish)
        waitForToast("添加照片后才可发布")
        // Counts the toasts so far, so that typing text can be checked to add exactly one more.
        val toasts = ShadowToast.shownToastCount()
        publish.findViewById<EditText>(R.id.et_content).setText("群动态")
        assertEquals("one reminder for the text typed", toasts + 1, ShadowToast.shownToastCount())
        DynamicTestSupport.pause()
        // The add cell is row 0 of the picture grid.
        click(row(publish.findViewById(R.id.rv_picture), 0), R.id.iv_add)
        pickInGallery(galleryPicture("group.png"))
        click(screen, R.id.iv_publish)
        // The result is read from the backend because the publish screen closes after sending.
        waitFor("the group post") { Backend.state().posts.first().content == "群动态" }
        val post = Backend.state().posts.first()
        assertEquals("g1", post.groupId)
        assertTrue(post.images.single().startsWith(Backend.start() + "files/image/"))
        waitFor("the publish screen to close") { publish.isFinishing }

        // The group list is refreshed to pick up the new post, making two in all.
        group.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        waitFor("the new group post") { adapter.itemCount == 2 }
        // Row 0 is the new post, newest first.
        row(group.findViewById(R.id.rv_dynamic), 0).performClick()
        val details = startNext(GroupDynamicDetailActivity::class.java)
        waitFor("the post") { details.dynamic != null }
        assertEquals("群动态", text(details.window.decorView, R.id.tv_content))
        DynamicTestSupport.pause()
        click(details.window.decorView, R.id.iv_more)
        // The group details menu is a different dialog, whose button is tv_option.
        confirmDialog(R.id.tv_option).apply { assertEquals("删除动态", text.toString()) }.performClick()
        waitForToast("删除成功")
        assertFalse(Backend.state().posts.contains(post))
        // The group list drops the deleted post without a refresh being started here.
        waitFor("the group list without it") { adapter.itemCount == 1 }
    }
}
