/*
 * Holds one lucky draw result read by Gson, where each @SerializedName key fills a nullable field
 * that stays null when the key is absent.
 */
package cn.lornenor.base.bean

import com.google.gson.annotations.SerializedName

data class LuckyTeamDrawResult(
    @SerializedName("gift_name")
    val giftName: String? = null,
    @SerializedName("coin")
    val coin: Double? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("pool_draw_id")
    val poolDrawId: Int? = null,
    @SerializedName("pit")
    val pit: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("user_code")
    val userCode: Int? = null
)
