package cn.lornenor.base.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import cn.lornenor.base.R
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

    private fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** An image that has no size until its picture comes, and is then resized, is cut to its shape at its new size. */
    @Test
    fun theImageIsCutToItsShapeAtTheSizeItHasNow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val image = ShapeImageView(activity)
        root.addView(image, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        activity.setContentView(root)
        ShadowLooper.idleMainLooper()

        image.setImageDrawable(ColorDrawable(Color.BLUE))
        image.layoutParams = FrameLayout.LayoutParams(50, 50)
        ShadowLooper.idleMainLooper()
        image.layoutParams = FrameLayout.LayoutParams(120, 120)
        ShadowLooper.idleMainLooper()
        val picture = drawn(image)
        assertEquals(Color.BLUE, picture.getPixel(110, 60))
        assertEquals(Color.TRANSPARENT, picture.getPixel(1, 2))
    }

    /** Shape 0 (none) shows the whole image. */
    @Test
    fun anImageWithNoShapeIsShownWhole() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.shortEdge, "0").build()
        val image = ShapeImageView(activity, attrs)
        image.setImageDrawable(ColorDrawable(Color.BLUE))
        activity.setContentView(FrameLayout(activity).apply { addView(image, FrameLayout.LayoutParams(100, 100)) })
        ShadowLooper.idleMainLooper()
        val picture = drawn(image)
        assertEquals(Color.BLUE, picture.getPixel(1, 2))
        assertEquals(Color.BLUE, picture.getPixel(50, 50))
    }
}
