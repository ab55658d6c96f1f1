package cn.lornenor.dynamic

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.dynamic.fragment.DynamicFragment
import cn.lornenor.waitFor
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * What the posts-tab tests share: a backend holding two users (Alice, logged in, and Bob) and two posts of
 * Bob's (one with a picture, filed under the topic "日常"), and the way into the screens.
 */
object DynamicTestSupport {
    lateinit var alice: State.User
    lateinit var bob: State.User
    lateinit var picturePost: State.Post
    lateinit var textPost: State.Post

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun seed() {
        Backend.start()
        Backend.reset()
        val s = Backend.state()
        alice = user(s, "13800000001", "Alice", 2)
        bob = user(s, "13800000002", "Bob", 1)
        textPost = post(s, bob, "周末一起唱歌吗", 0)
        picturePost = post(s, bob, "今天的晚霞", 2).apply {
            media.add(mutableMapOf("url" to "${Backend.start()}files/image/sky.png", "type" to 1, "high" to 100, "wide" to 100))
        }
        AppConfig.setToken(alice.token)
        AppConfig.setUserId(alice.id.toString())
        started.clear()
        ShadowToast.reset()
        // ARouter keeps the context of its first init (an earlier test's application); screens start from this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // the click throttles (the app's and the gallery's) remember an earlier test's clock, which starts again at each test
        listOf("lastClickTime", "lastFastClickTime").forEach {
            OnClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, -1L)
        }
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
    }

    private fun user(s: State, mobile: String, name: String, sex: Int): State.User =
        s.newUser(mobile).apply {
            nickname = name
            this.sex = sex
            birthday = "2000-01-01"
            token = "token-$mobile"
        }

    /** A post as the publish endpoint keeps one: its text as one plain segment. */
    fun post(s: State, author: State.User, text: String, topic: Int): State.Post =
        s.newPost(author.id, text).apply {
            topicId = topic
            context.add(mutableMapOf("biz_id" to 0, "id" to 1, "text" to text, "type" to 1, "topic_id" to topic))
        }

    /** A second passes (taps in quick succession count as one). */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private val started = mutableListOf<Intent>()

    /** The activities started so far (every start goes through the application context). */
    private fun startedIntents(): List<Intent> {
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        return started
    }

    /** The last started activity of this class, or null. */
    fun started(className: String): Intent? = startedIntents().lastOrNull { it.component?.className == className }

    /** The activity of this class that a tap or a route started, built and shown. */
    fun <A : Activity> startNext(type: Class<A>): A {
        waitFor(type.simpleName) { started(type.name) != null }
        val intent = parcelled(started(type.name)!!)
        started.clear()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The intent as the started activity gets it: through a parcel, so its extras are copies. */
    private fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** The posts tab of the main screen, shown. */
    fun openPosts(): DynamicFragment {
        ARouter.getInstance().build("/moduleApp/MainActivity").navigation()
        lateinit var intent: Intent
        waitFor("the main screen") { startedIntents().lastOrNull()?.let { intent = it } != null }
        started.clear()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val main = Robolectric.buildActivity(type, intent).setup().get()
        main.findViewById<View>(R.id.tv_tab_dynamic).performClick()
        val posts = main.supportFragmentManager.fragments.filterIsInstance<DynamicFragment>().single()
        waitFor("the posts tab") { posts.isResumed && !posts.isHidden }
        return posts
    }

    /** A page of a ViewPager2 once it has its view (FragmentStateAdapter tags its pages "f<position>"). */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> page(host: Fragment, position: Int): F {
        waitFor("pager page $position") { host.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return host.childFragmentManager.findFragmentByTag("f$position") as F
    }

    /** The row of a list at this position, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A picture file on the phone, as the gallery gives it. */
    fun galleryPicture(name: String): LocalMedia {
        val file = File(app.cacheDir, name)
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        return LocalMedia.generateLocalMedia(app, file.absolutePath).apply {
            realPath = file.absolutePath
            mimeType = "image/png"
            width = 8
            height = 8
            size = file.length()
        }
    }

    /** The user picks these in the gallery the screen opened. */
    fun pickInGallery(vararg media: LocalMedia) {
        waitFor("the gallery") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))
    }
}
