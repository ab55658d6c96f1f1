/*
 * Holds one lucky-team record as ready-made display strings plus its gifts, and builds two labels
 * that fall back to empty or generic text when their source is blank.
 */
package cn.lornenor.room.adapter

data class LuckyTeamRecordItem(
    val drawTypeText: String,
    val time: String,
    val inputText: String,
    val outputText: String,
    val winText: String,
    val serialsText: String,
    val gifts: List<LuckyTeamRecordGift>,
    val luckyGiftName: String = ""
) {
    val outputFormatted: String
        get() = if (outputText.isNotBlank()) "得到${outputText}金币" else ""

    val luckyGiftLabel: String
        get() = if (luckyGiftName.isNotBlank()) "送出'$luckyGiftName'" else "送出幸运礼物"
}
