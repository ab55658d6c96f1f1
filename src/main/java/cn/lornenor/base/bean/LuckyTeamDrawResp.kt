/*
 * Holds a team draw: one captain result plus a list of member results, each nullable and
 * defaulting to null.
 */
package cn.lornenor.base.bean

import com.google.gson.annotations.SerializedName

data class LuckyTeamDrawResp(
    @SerializedName("captain_result") val captainResult: LuckyTeamDrawResult? = null,
    @SerializedName("member_results") val memberResults: List<LuckyTeamDrawResult>? = null
)
