package cn.lornenor.base.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * At xxhdpi the circles have radius 30 px (reached: a red one of 24 px inside) around y = 30; row 15 crosses
 * circles only, not lines, so each circle is one run of drawn pixels there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "xxhdpi")
class StepHorizontalViewTest {
    private val gray = Color.parseColor("#cccccc")
    private val red = Color.parseColor("#EF5350")

    private fun row(view: StepHorizontalView): IntArray {
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        return IntArray(view.width).also { picture.getPixels(it, 0, view.width, 0, 15, view.width, 1) }
    }

    /** Counts the runs of pixels that [inRun] takes, e.g. one per circle for "drawn at all". */
    private fun runs(row: IntArray, inRun: (Int) -> Boolean) = row.indices.count { inRun(row[it]) && (it == 0 || !inRun(row[it - 1])) }

    private fun stepView(activity: Activity): StepHorizontalView {
        val view = StepHorizontalView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(600, 120)) })
        ShadowLooper.idleMainLooper()
        return view
    }

    /** Unset, the view shows six steps with the first one reached. */
    @Test
    fun theDefaultIsSixStepsWithOneReached() {
        val row = row(stepView(Robolectric.buildActivity(Activity::class.java).setup().get()))
        assertEquals(6, runs(row) { it != Color.TRANSPARENT })
        assertEquals(1, runs(row) { it == red })
    }

    /** New progress with a new step count spreads the steps over the whole width again. */
    @Test
    fun aNewStepCountSpansTheWholeWidth() {
        val view = stepView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.setProgress(2, 3)
        ShadowLooper.idleMainLooper()
        val row = row(view)
        assertEquals(3, runs(row) { it != Color.TRANSPARENT })
        assertEquals(2, runs(row) { it == red })
        assertEquals(gray, row[570])
    }
}
