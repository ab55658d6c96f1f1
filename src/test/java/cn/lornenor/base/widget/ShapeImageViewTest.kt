/*
 * Draws a ShapeImageView into a bitmap using Robolectric's native graphics. It checks that an
 * image first laid out at wrap-content size with no picture paints its drawable once it is resized
 * to a fixed 120 by 120.
 */
package cn.lornenor.base.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ShapeImageViewTest {

    /** An image laid out before its picture comes has no size yet; it is shown once it has one. */
    @Test
    fun anImageWithNoSizeYetIsShownOnceItHasOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val image = ShapeImageView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(image, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) })
        // Runs the pending layout while the view still has no drawable, so it is first measured
        // with no size.
        ShadowLooper.idleMainLooper()

        image.setImageDrawable(ColorDrawable(Color.BLUE))
        image.layoutParams = FrameLayout.LayoutParams(120, 120)
        // The new layout params ask for another layout, and idling the looper applies it, so width
        // and height are 120 before the bitmap is sized from them.
        ShadowLooper.idleMainLooper()
        val picture = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        image.draw(Canvas(picture))
        // Pixel (110, 60) is near the right edge at mid-height, so blue there means the drawable
        // fills the whole new bounds.
        assertEquals(Color.BLUE, picture.getPixel(110, 60))
    }
}
