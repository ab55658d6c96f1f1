/*
 * Drives the mall's screens in Robolectric against an in-process backend that each test reseeds
 * with Alice (1000 coins) and Bob, who follow each other. setUp resets the backend and logs in as
 * Alice. It also registers ARouter's route tables and resets the static state that outlives a
 * test: ARouter's context and the click throttle. Each test enters through openMall, which
 * navigates by route and builds the screen that navigation started. It then reaches dialogs and
 * pager pages by fragment tag and polls with waitFor until the views or the backend state match.
 * setUp must run before any route is opened, since navigation needs the registered tables and the
 * current application.
 */
package cn.lornenor.mall

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.State
import cn.lornenor.base.bean.RecommendItemDataBean
import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.mall.activity.MallBackPackActivity
import cn.lornenor.mall.activity.MallProductListActivity
import cn.lornenor.mall.adapter.BackPickProductAdapter
import cn.lornenor.mall.adapter.FriendItemAdapter
import cn.lornenor.mall.adapter.RecommendItemDataAdapter
import cn.lornenor.mall.dialog.BuyItemDialogFragment
import cn.lornenor.mall.dialog.GiftDialogFragment
import cn.lornenor.mall.dialog.SendGiftToFriendDialogFragment
import cn.lornenor.mall.fragment.BackpackFragment
import cn.lornenor.mall.fragment.GiftFriendFragment
import cn.lornenor.mall.fragment.PictureFrameFragment
import cn.lornenor.mall.viewmodel.WishListViewModel
import cn.lornenor.base.net.State as NetState
import cn.lornenor.waitFor
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The mall's jobs through its screens, against the replacement backend, for Alice, who holds 1000
 * coins and whose friend is Bob.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallJobsTest {
    /**
     * Read on each use, so it always yields the application of the running test rather than an
     * earlier one.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var alice: State.User
    private lateinit var bob: State.User

    @Before
    fun setUp() {
        Utils.init(app)
        CustomToast.init(app)
        Backend.start()
        Backend.reset()
        val s = Backend.state()
        // The 1000 coins are what the assertions subtract from: 900 after the 100-coin purchase,
        // 700 after the 300-coin wish.
        alice = s.newUser("13800000001").apply { nickname = "Alice"; token = "token-1"; balance = 1000 }
        bob = s.newUser("13800000002").apply { nickname = "Bob"; token = "token-2" }
        // Follows are stored both ways; computeIfAbsent creates a user's set on first use. Bob
        // then shows up among Alice's friends in the give dialog.
        s.follows.computeIfAbsent(alice.id) { HashSet() }.add(bob.id)
        s.follows.computeIfAbsent(bob.id) { HashSet() }.add(alice.id)
        // With Alice's token and id in AppConfig, the screens' requests act as Alice.
        AppConfig.setToken(alice.token)
        AppConfig.setUserId(alice.id.toString())
        // the app's start registers the generated route tables (App.registerRoutes) before ARouter.init
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        // Called only after the tables are registered, so init sees them.
        ARouter.init(app)
        // ARouter keeps the context of its first init (an earlier test's application); screens start from this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // the click throttle remembers an earlier test's clock, which starts again at each test
        listOf("lastClickTime", "lastFastClickTime").forEach {
            // A last-click time of -1 lies before the restarted clock, so a test's first tap is
            // not taken as too fast.
            OnClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, -1L)
        }
    }

    /** The tabs, each tab's goods with a preview of the chosen one, and the category menu. */
    @Test
    fun browseTheMall() {
        val mall = openMall()
        // Page 0 of the pager is the first tab, the frames; its list shows through
        // RecommendItemDataAdapter.
        val goods = page<PictureFrameFragment>(mall, 0).mBinding.idRecycler.adapter as RecommendItemDataAdapter
        // The goods load asynchronously, so the test waits for both frames before reading titles.
        waitFor("the frames") { goods.data.size == 2 }
        assertEquals(listOf("头像框", "座驾"), mall.mBinding.slidingTabLayout.titles.toList())
        assertEquals(listOf("星光头像框", "玫瑰头像框"), goods.data.map { it.title })
        // The first item is chosen without a tap; its buy row shows once its detail has loaded.
        waitFor("the chosen item's detail") { mall.mBinding.llBuy.visibility == View.VISIBLE }

        mall.mBinding.llShowMore.performClick()
        // The category menu is a popup window, found through the shadow application's latest
        // popup.
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.id_recycler)
        // A view holder exists only once the menu's list is laid out; row 1 is the second
        // category.
        waitFor("the menu") { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing menu row 1 moves the pager to tab 1, the rides.
        assertEquals(1, mall.mBinding.viewPager.currentItem)
        val rides = page<PictureFrameFragment>(mall, 1).mBinding.idRecycler.adapter as RecommendItemDataAdapter
        waitFor("the rides") { rides.data.map { it.title } == listOf("星际跑车") }
    }

    /** Buying the chosen item for 7 days moves its price from the balance and puts it in the backpack. */
    @Test
    fun buyAnItem() {
        val mall = openMall()
        val buy = openBuyDialog(mall)
        // click, not performClick, so the throttle window has passed since the previous tap.
        click(buy.requireView().findViewById(R.id.tv_buy))
        // The purchase completes asynchronously. 1000 − 900 = 100 is the 7-day price, and both
        // conditions are awaited together.
        waitFor("the purchase") { alice.balance == 900L && Backend.state().ownedItems.isNotEmpty() }
        val item = Backend.state().ownedItems.single()
        // Product 101 is 星光头像框, the first frame and the one chosen by default.
        assertEquals(listOf(alice.id, 101), listOf(item.userId, item.productId))
        waitFor("the dialog to close") { !buy.isAdded }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
    }

    /** A purchase the balance can't cover is refused: the no-balance dialog shows and nothing is bought. */
    @Test
    fun aPurchaseTheBalanceCannotCoverIsRefused() {
        // 50 coins are below the 100-coin price, so the purchase must be refused.
        alice.balance = 50
        val mall = openMall()
        val buy = openBuyDialog(mall)
        // Waits until the dialog shows the balance of 50 before tapping buy.
        waitFor("the balance") { buy.requireView().findViewById<TextView>(R.id.tv_balance).text == "50" }
        click(buy.requireView().findViewById(R.id.tv_buy))
        // The no-balance dialog is found by its class name, used as its fragment tag.
        val refused = dialog<DialogFragment>(mall, "cn.lornenor.base.dialog.NoBalanceDialog")
        // texts gathers every TextView's text in the dialog, so the message is found wherever it
        // sits.
        assertTrue(texts(refused.requireView()).contains("余额不足，是否前往充值？"))
        assertEquals(50L, alice.balance)
        assertTrue(Backend.state().ownedItems.isEmpty())
    }

    /** The give button lists the friends; sending gives Bob the item, paid from Alice's balance. */
    @Test
    fun giveAnItemToAFriend() {
        val mall = openMall()
        val buy = openBuyDialog(mall)
        click(buy.requireView().findViewById(R.id.iv_give))
        val give = dialog<SendGiftToFriendDialogFragment>(mall, SendGiftToFriendDialogFragment::class.java.name)
        lateinit var friends: GiftFriendFragment
        waitFor("the friends page") {
            // The friends page is a child fragment of the give dialog; only a resumed one is
            // taken.
            give.childFragmentManager.fragments.filterIsInstance<GiftFriendFragment>().firstOrNull { it.isResumed }
                ?.also { friends = it } != null
        }
        val list = friends.mBinding.rvFriend.adapter as FriendItemAdapter
        waitFor("Bob, preselected, and the balance") {
            // The friend id is compared as a string, and the balance as the text "1000".
            list.currentFriendId == bob.id.toString() && friends.balanceValue == "1000"
        }
        click(friends.mBinding.tvSend)
        waitFor("the gift") { Backend.state().ownedItems.any { it.userId == bob.id && it.productId == 101 } }
        // 1000 − 100: the giver pays the same price as a purchase.
        assertEquals(900L, alice.balance)
        waitFor("the give dialog to close") { !give.isAdded }
    }

    /** The wish button of the buy dialog adds the item to the wish list, and on an item wished for removes it. */
    @Test
    fun keepAWishList() {
        val mall = openMall()
        val buy = openBuyDialog(mall)
        click(buy.requireView().findViewById(R.id.tv_add_wish))
        waitFor("the wish") { Backend.state().wishes.singleOrNull()?.productId == 101 }
        // The dialog is reopened so it loads the item as wished; the same button then removes the
        // wish.
        buy.dismiss()

        val again = openBuyDialog(mall)
        click(again.requireView().findViewById(R.id.tv_add_wish))
        waitFor("the wish to go") { Backend.state().wishes.isEmpty() }
    }

    /** Bob's wish list, and fulfilling his wish: Alice pays, the item lands in Bob's backpack. */
    @Test
    fun fulfilAnotherUsersWish() {
        // Bob's wish for product 101, at price id 1012, is placed straight into the backend.
        Backend.state().wishes.add(State.Wish().apply { id = 77; userId = bob.id; productId = 101; priceId = 1012 })
        val viewModel = WishListViewModel()
        // every request ends in Loading(false), so the states are recorded as they come
        val states = mutableListOf<NetState<*>>()
        // Unconfined runs each collector on the emitting thread, so no state is dropped before it
        // is recorded.
        val recording = CoroutineScope(Dispatchers.Unconfined)
        recording.launch { viewModel.wishListResp.collect { states += it } }
        recording.launch { viewModel.giveWishResp.collect { states += it } }
        viewModel.getWishList(bob.id.toString())
        // The first Success comes from wishListResp; Loading states are recorded too and skipped
        // by the filter.
        waitFor("Bob's wishes") { states.any { it is NetState.Success } }
        @Suppress("UNCHECKED_CAST")
        val wish = (states.single { it is NetState.Success } as NetState.Success<List<WishBean>>).data.single()
        // The price arrives as the string "300".
        assertEquals(listOf("星光头像框", "300"), listOf(wish.title, wish.price))

        viewModel.giveWish(wish.id)
        // The second Success comes from giveWishResp, so a count of 2 means the wish was
        // fulfilled.
        waitFor("the wish fulfilled") { states.count { it is NetState.Success } == 2 }
        // 1000 − 300: Alice pays the wish's price.
        assertEquals(700L, alice.balance)
        assertEquals(bob.id, Backend.state().ownedItems.single { it.productId == 101 }.userId)
        assertTrue(Backend.state().wishes.isEmpty())
        // Stops both collectors so they do not outlive the test.
        recording.cancel()
    }

    /** The backpack from the mall; wearing the chosen item, then taking it off. */
    @Test
    fun wearAndTakeOffAnItem() {
        // An item of Alice's valid for one day (86 400 s from now), not yet worn.
        Backend.state().ownedItems.add(State.OwnedItem().apply {
            id = 5; userId = alice.id; productId = 101; until = State.now() + 86_400
        })
        val mall = openMall()
        // The knapsack icon starts the backpack screen, which startNext then builds.
        mall.mBinding.ivKnapsack.performClick()
        val bag = startNext(MallBackPackActivity::class.java)
        val items = page<BackpackFragment>(bag, 0).mBinding.idRecycler.adapter as BackPickProductAdapter
        waitFor("the item") { items.data.singleOrNull()?.title == "星光头像框" }
        waitFor("the wear button") { bag.mBinding.tvBuy.visibility == View.VISIBLE }
        // An unworn item offers 立即佩戴; once worn, the same button reads 取消佩戴.
        assertEquals("立即佩戴", bag.mBinding.tvBuy.text)

        click(bag.mBinding.tvBuy)
        waitFor("worn") { bag.mBinding.tvBuy.text == "取消佩戴" }
        assertTrue(Backend.state().ownedItems.single().worn)
        click(bag.mBinding.tvBuy)
        waitFor("taken off") { bag.mBinding.tvBuy.text == "立即佩戴" }
        assertFalse(Backend.state().ownedItems.single().worn)
    }

    /** An event item (category 22) opens its detail, and "去获取" opens the event's page. */
    @Test
    fun seeAnEventItemAndGoToItsEvent() {
        // A bare FragmentActivity hosts the adapter directly, without the mall screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = RecommendItemDataAdapter(22, 22, false, host.supportFragmentManager)
        adapter.setNewInstance(mutableListOf(RecommendItemDataBean(id = 2201, category_id = 22, title = "周星奖杯")))
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        waitFor("the item") { list.findViewHolderForAdapterPosition(0) != null }
        // The tap on the row's root view opens the item's detail dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()

        val gift = dialog<GiftDialogFragment>(host, GiftDialogFragment::class.java.name)
        assertEquals(2201, gift.data?.id)
        waitFor("the detail") { gift.mBinding.tvDesc.text == "周星活动的奖励，参加活动获取" }
        gift.mBinding.tvToGetIt.performClick()
        var event: Intent? = null
        waitFor("the event page") { shadowOf(app).nextStartedActivity?.also { event = it } != null }
        // Backend.start() yields the base address the event page's url is built on.
        assertEquals(Backend.start() + "h5/weekStar", event!!.getStringExtra("url"))
    }

    // ---- the way in ----

    private fun openMall(): MallProductListActivity {
        ARouter.getInstance().build("/moduleMall/MallProductListActivity").navigation()
        return startNext(MallProductListActivity::class.java)
    }

    /** The buy dialog of the item chosen in the mall (the first one of the tab). */
    private fun openBuyDialog(mall: MallProductListActivity): BuyItemDialogFragment {
        // The buy button is tapped only once the chosen item's detail row shows.
        waitFor("the chosen item's detail") { mall.mBinding.llBuy.visibility == View.VISIBLE }
        click(mall.mBinding.tvBuy)
        val buy = dialog<BuyItemDialogFragment>(mall, BuyItemDialogFragment::class.java.name)
        val prices = buy.requireView().findViewById<RecyclerView>(R.id.rv_item_days)
        // Waits for both price rows, so tests tap buy only once the prices have loaded.
        waitFor("the prices") { (prices.adapter?.itemCount ?: 0) == 2 }
        return buy
    }

    /**
     * Routes start screens through the application, so the started intent is taken from the shadow
     * application's queue.
     */
    private fun <A : Activity> startNext(type: Class<A>): A {
        var intent: Intent? = null
        waitFor(type.simpleName) {
            // Intents of any other class are taken off the queue and dropped while waiting.
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { intent = it } != null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <F : Fragment> page(host: FragmentActivity, position: Int): F {
        // FragmentStateAdapter tags its pages "f" plus their position; a page counts only once it
        // has a view.
        waitFor("page $position") { host.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        @Suppress("UNCHECKED_CAST")
        return host.supportFragmentManager.findFragmentByTag("f$position") as F
    }

    private fun <D : DialogFragment> dialog(host: FragmentActivity, tag: String): D {
        // Dialogs are shown with their class name as tag; one counts only once its view exists.
        waitFor(tag) { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return host.supportFragmentManager.findFragmentByTag(tag) as D
    }

    /**
     * Walks the view tree depth first: a TextView gives its text, a ViewGroup the texts of its
     * children in order, any other view nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap, after the click throttle's window has passed. */
    private fun click(view: View) {
        // Advances the main looper's clock 600 ms, past the throttle window, and runs the tasks
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** Runs the main looper until the condition holds; the requests go to the real backend. */
}
