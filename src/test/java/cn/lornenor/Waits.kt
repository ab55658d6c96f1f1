package cn.lornenor

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper until [condition] holds, while the backend and the app's threads answer. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    // what the condition saw may still be on its way to the screen's collectors
    shadowOf(Looper.getMainLooper()).idle()
}

fun waitForToast(text: String) = waitFor("the toast \"$text\"") { ShadowToast.showedToast(text) }
