package cn.lornenor.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtil {

    /**
     * The number without trailing zeros or exponent: 12.30 gives "12.3", 5.00 gives "5".
     */
    @JvmStatic
    fun compareNumber(number: BigDecimal): String {
        return number.stripTrailingZeros().toPlainString()
    }

    /**
     * Counts from 10000 up are shown in units of 10000 ("w") with at most `scale` decimals,
     * rounded half up: "123456" gives "12.35w", "10000" gives "1w". Smaller counts, and text that
     * is not a number, are returned as they are.
     */
    @JvmStatic
    fun calculateNumberUnit(number: String, scale: Int): String {
        val value = number.trim().toBigDecimalOrNull() ?: return number
        if (value < BigDecimal(10000)) return number
        return compareNumber(value.divide(BigDecimal(10000), scale, RoundingMode.HALF_UP)) + "w"
    }
}
