/*
 * Checks the ID-number and mobile-number patterns of RegexpUtils with passing and failing strings.
 */
package cn.lornenor.base.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegexpUtilsTest {

    @Test
    fun anIdNumberNeedsItsCheckCharacter() {
        // The first 17 characters stay the same: a final X passes in either case, a final 1 fails,
        // and 16 characters fail.
        assertTrue(RegexpUtils().isIDCode("11010519491231002X"))
        assertTrue(RegexpUtils().isIDCode("11010519491231002x"))
        assertFalse(RegexpUtils().isIDCode("110105194912310021"))
        assertFalse(RegexpUtils().isIDCode("1101051949123100"))
    }

    @Test
    fun aMobileNumberHasElevenDigitsStartingThirteenToNineteen() {
        // A second digit of 2 fails, as does a number with only ten digits.
        assertTrue(RegexpUtils.isMobileNumber("13800138000"))
        assertFalse(RegexpUtils.isMobileNumber("12800138000"))
        assertFalse(RegexpUtils.isMobileNumber("1380013800"))
    }
}
