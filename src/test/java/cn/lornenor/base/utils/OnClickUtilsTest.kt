package cn.lornenor.base.utils

import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnClickUtilsTest {

    @Test
    fun aRepeatTapWithinTheWindowIsDroppedPerView() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        assertFalse(OnClickUtils.isFastDoubleClick(1))
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        assertTrue(OnClickUtils.isFastDoubleClick(1))
        // the dropped tap does not restart the window: 550 ms after the accepted one passes
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        assertFalse(OnClickUtils.isFastDoubleClick(1))
        // a tap on another view right away is not a repeat
        assertFalse(OnClickUtils.isFastDoubleClick(2))
    }
}
