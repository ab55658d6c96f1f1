/*
 * Serializable holder for room VIP settings: open and transfer flags, each paired with a
 * disabled-reason string, plus rule URLs and nested gift and member data.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * Every field is a nullable var with a default, so a no-argument instance is valid.
 */
data class RoomVipOverviewBean(
    var enabled: Boolean? = false,
    var can_open: Boolean? = false,
    var open_disabled_reason: String? = "",
    var can_transfer: Boolean? = false,
    var transfer_disabled_reason: String? = "",
    var rule_url: String? = "",
    var transfer_rule_url: String? = "",
    var gift: RoomVipGiftBean? = null,
    var member: RoomVipMemberBean? = null,
) : Serializable
