/*
 * Drives the room's banner views while Robolectric's main looper is paused, so their timed
 * animations move only through idleFor. One case starts a broadcast banner in BigGiftAnimView and
 * in LuckAnimView, tears the activity down mid-way, and checks that each queue still holds its
 * banner. The other case queues two joins in WelcomeAnimView and reads the name text before and
 * after the first banner's time.
 */
package cn.lornenor.base.widget

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import cn.lornenor.base.R
import cn.lornenor.base.bean.RoomFishingModel
import cn.lornenor.base.bean.RoomUserJoinModel
import cn.lornenor.base.event.RoomGuardEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerAnimViewTest {

    /** Leaving the room mid-banner puts the banner back in the room's queue for the next room screen. */
    @Test
    fun aBroadcastBannerLeftMidWayWaitsInTheQueue() {
        val room = Robolectric.buildActivity(Activity::class.java).setup()
        val big = BigGiftAnimView(room.get())
        val luck = LuckAnimView(room.get())
        // Both views sit in the activity's content, so tearing the activity down reaches them.
        room.get().setContentView(FrameLayout(room.get()).apply { addView(big); addView(luck) })
        val guard = RoomGuardEvent().apply { nickname_from = "阿甲"; nickname_to = "阿乙" }
        val fishing = RoomFishingModel().apply { text = "渔房广播" }
        big.setBroadcastGiftQueue(LinkedList<Any>(listOf(guard)))
        // Show times of 3000 and 2000 ms with 1000 ms idled leave each banner mid-way when the
        // activity goes.
        big.setShowAnimTime(3000)
        big.showAnim()
        luck.setBroadcastGiftQueue(LinkedList<Any>(listOf(fishing)))
        luck.setShowAnimTime(2000)
        luck.showAnim()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        room.pause().stop().destroy()
        // Another 5000 ms passes, beyond both show times, yet each queue is expected to hold its
        // one item again, put back rather than used up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertEquals(listOf<Any>(guard), big.broadcastGiftQueue.toList())
        assertEquals(listOf<Any>(fishing), luck.broadcastGiftQueue.toList())
    }

    /** Two users joining at once get a welcome banner each, the first one first. */
    @Test
    fun twoJoinsAtOnceAreWelcomedInTurn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val welcome = WelcomeAnimView(activity)
        activity.setContentView(welcome)
        val name = welcome.findViewById<TextView>(R.id.tv_name)

        // The first join shows at once; the second waits for the first banner's time, which ends
        // within the 4000 ms idled below.
        welcome.addAnim(RoomUserJoinModel().apply { nickname = "阿甲" })
        welcome.addAnim(RoomUserJoinModel().apply { nickname = "阿乙" })
        assertEquals("阿甲 进场了", name.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertEquals("阿乙 进场了", name.text.toString())
    }
}
