package cn.lornenor.base.utils

/**
 * Input checks for phone numbers and resident ID numbers.
 */
class RegexpUtils {

    /**
     * An 18-character resident ID number: 17 digits, a valid birth date, and the check character
     * (digit or X) that the weighted sum of the first 17 digits gives.
     */
    fun isIDCode(idCode: String?): Boolean {
        val code = idCode?.trim()?.uppercase() ?: return false
        if (!ID_PATTERN.matches(code)) return false
        val birth = code.substring(6, 14)
        val month = birth.substring(4, 6).toInt()
        val day = birth.substring(6, 8).toInt()
        val year = birth.substring(0, 4).toInt()
        val maxDay = when (month) {
            2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
        if (month !in 1..12 || day !in 1..maxDay) return false
        var sum = 0
        for (i in 0 until 17) {
            sum += (code[i] - '0') * WEIGHTS[i]
        }
        return CHECK_CODES[sum % 11] == code[17]
    }

    companion object {
        private val MOBILE_PATTERN = Regex("^1[3-9]\\d{9}$")
        private val ID_PATTERN = Regex("^\\d{17}[\\dX]$")
        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        private val CHECK_CODES = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

        /**
         * An 11-digit mainland mobile number starting 13 to 19.
         */
        @JvmStatic
        fun isMobileNumber(phone: String?): Boolean {
            return phone != null && MOBILE_PATTERN.matches(phone.trim())
        }
    }
}
