/*
 * Checks NumberUtil's count text and the dropping of trailing zeros.
 */
package cn.lornenor.base.utils

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilTest {

    @Test
    fun countsFromTenThousandAreShownInUnitsOfTenThousand() {
        assertEquals("9999", NumberUtil.calculateNumberUnit("9999", 2))
        assertEquals("1w", NumberUtil.calculateNumberUnit("10000", 2))
        // 123456 / 10000 = 12.3456, shown at two decimals as 12.35 with the w suffix.
        assertEquals("12.35w", NumberUtil.calculateNumberUnit("123456", 2))
        assertEquals("12.3", NumberUtil.compareNumber(BigDecimal("12.30")))
    }
}
