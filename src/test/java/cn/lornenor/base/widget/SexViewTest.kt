/*
 * Checks under Robolectric that the sex tag inflated from the binding reflects what setData is
 * given: the selected state for one sex value, and the age in its single TextView child, with that
 * child hidden when the age is null.
 */
package cn.lornenor.base.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.lornenor.base.databinding.RoomViewWelcomeAnimViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SexViewTest {

    /**
     * Finds the age label as the one TextView among the tag's direct children, so single() fails
     * the test if there is none or more than one.
     */
    private fun ageText(view: SexView): TextView =
        (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().single()

    @Test
    fun theSexTagShowsTheSexAndAgeItWasGiven() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = RoomViewWelcomeAnimViewBinding.inflate(LayoutInflater.from(activity))
        val sexView = binding.llSex

        // Beans give sex and age as numbers or as strings.
        sexView.setData(2, 19)
        // Sex 2 leaves the view selected, and the age is shown as its plain decimal text.
        assertTrue(sexView.isSelected)
        assertEquals("19", ageText(sexView).text.toString())

        // The string form of the sex is accepted too, and a null age hides the label.
        sexView.setData("1", null)
        assertFalse(sexView.isSelected)
        assertEquals(View.GONE, ageText(sexView).visibility)
    }
}
