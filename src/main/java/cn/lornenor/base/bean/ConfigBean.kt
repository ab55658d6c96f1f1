/*
 * Holds nine string settings with no defaults, so every one must be supplied at construction.
 */
package cn.lornenor.base.bean

data class ConfigBean(
    val LUCKY_GIFT_COMBO_RATE_LIMIT: String,
    val PAIDAN_ROOM_ID: String,
    val ds_id: String,
    val WEEK_STAR_START: String,
    val ALIPAY_WITHDRAWAL_SWITCH: String,
    val BANKCARD_WITHDRAWAL_SWITCH: String,
    val APP_ABOUT_ICP: String,
    val APP_ABOUT_CORPORATION: String,
    val EARNINGS_CONVERT_RATIO: String
)
