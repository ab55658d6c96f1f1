/*
 * Maps team configuration JSON keys to camel-case properties through Gson SerializedName; every
 * field is nullable and defaults to null.
 */
package cn.lornenor.base.bean

import com.google.gson.annotations.SerializedName

data class LuckyTeamConfigBean(
    @SerializedName("team_mode_switch") val teamModeSwitch: Boolean? = null,
    @SerializedName("max_members") val maxMembers: Int? = null,
    @SerializedName("team_help_info") val teamHelpInfo: String? = null,
    @SerializedName("team_timeout") val teamTimeout: Int? = null
)
