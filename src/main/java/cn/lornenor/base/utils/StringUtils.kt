/*
 * Formats numeric strings for display, shortening values above 9999 to units of ten thousand with
 * a suffix; the three functions differ only in suffix and precision. Null, empty or non-numeric
 * input yields "0", and numbers up to 9999 come back as the original text.
 */
package cn.lornenor.base.utils

object StringUtils {

    fun getFormatString(value: String?): String {
        return value?.let {
            if (it.isNotEmpty())
                try {
                    var str = it
                    // For example "12345" becomes 1.2345 after dividing and prints as "1.23w",
                    // while "9999" is returned unchanged.
                    if (it.toFloat() > 9999) {
                        str = String.format("%.2fw", it.toFloat() / 10000)
                    }
                    str
                } catch (e: Exception) {
                    "0"
                }
            else "0"

        } ?: "0"
    }

    fun getFormatString2(value: String?): String {
        return value?.let {
            if (it.isNotEmpty())
                try {
                    var str = it
                    if (it.toFloat() > 9999) {
                        str = String.format("%.2fW", it.toFloat() / 10000)
                    }
                    str
                } catch (e: Exception) {
                    "0"
                }
            else "0"

        } ?: "0"
    }

    fun getFormatString3(value: String?): String {
        return value?.let {
            if (it.isNotEmpty())
                try {
                    var str = it
                    if (it.toFloat() > 9999) {
                        // Only one decimal here, so "12345" becomes "1.2万".
                        str = String.format("%.1f万", it.toFloat() / 10000)
                    }
                    str
                } catch (e: Exception) {
                    "0"
                }
            else "0"

        } ?: "0"
    }

}
