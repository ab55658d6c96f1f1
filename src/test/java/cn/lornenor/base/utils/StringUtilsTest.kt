/*
 * Checks StringUtils.getFormatString: 9999 stays as it is, 12345 becomes 1.23w, and text that is
 * not a number, or null, becomes 0. Robolectric runs it with a plain Application.
 */
package cn.lornenor.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringUtilsTest {

    @Test
    fun countsAboveTenThousandAreShortened() {
        assertEquals("9999", StringUtils.getFormatString("9999"))
        assertEquals("1.23w", StringUtils.getFormatString("12345"))
        assertEquals("0", StringUtils.getFormatString("abc"))
        assertEquals("0", StringUtils.getFormatString(null))
    }
}
