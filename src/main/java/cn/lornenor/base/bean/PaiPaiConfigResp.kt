/*
 * Models a config response that Gson fills from snake_case JSON keys through @SerializedName: a
 * block of settings plus a list of binding tiers. @Parcelize generates the Parcelable code for the
 * outer class and both nested classes, so the whole tree can be put into a Bundle or Intent.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both properties are nullable with no defaults, so a body lacking either key leaves it null and
 * callers must check before use.
 */
@Parcelize
data class PaiPaiConfigResp(
    @SerializedName("config")
    var config: Config?,
    @SerializedName("relation_bind_tiers")
    var relationBindTiers: List<RelationBindTier>?
) : Parcelable {

    /**
     * Every setting is held as a nullable String, even counts and seconds such as round_seconds,
     * so callers must parse them, e.g. with toIntOrNull, before arithmetic.
     */
    @Parcelize
    data class Config(
        @SerializedName("relation_default_days")
        var relationDefaultDays: String?,
        @SerializedName("force_unbind_fee_ratio")
        var forceUnbindFeeRatio: String?,
        @SerializedName("negotiate_unbind_hours")
        var negotiateUnbindHours: String?,
        @SerializedName("seat_hold_minutes")
        var seatHoldMinutes: String?,
        @SerializedName("reminder_days")
        var reminderDays: String?,
        @SerializedName("gift_wall_target")
        var giftWallTarget: String?,
        @SerializedName("week_rank_reward")
        var weekRankReward: String?,
        @SerializedName("round_extend_max_per_day")
        var roundExtendMaxPerDay: String?,
        @SerializedName("round_extend_seconds")
        var roundExtendSeconds: String?,
        @SerializedName("round_seconds")
        var roundSeconds: String?
    ) : Parcelable

    /**
     * Each tier field is nullable, so an entry with missing keys still parses and every value
     * needs a null check.
     */
    @Parcelize
    data class RelationBindTier(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("sort")
        var sort: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("duration_days")
        var durationDays: Int?
    ) : Parcelable
}
