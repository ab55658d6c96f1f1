/*
 * Checks that GlideApp returns the app's GlideRequests type for an activity, and that
 * ImageLoader.loadHead takes a view and a URL without throwing. Nothing is asserted about the
 * image itself.
 */
package cn.lornenor.base.utils

import android.app.Activity
import android.widget.ImageView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageLoaderTest {

    @Test
    fun imagesLoadThroughTheAppsTypedGlideRequests() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Glide hands out GlideRequests only through the generated request manager factory
        assertTrue(GlideApp.with(activity) is GlideRequests)
        // Only that the call returns is checked; the URL points at a local port.
        ImageLoader.loadHead(ImageView(activity), "http://127.0.0.1:18080/files/a.png")
    }
}
