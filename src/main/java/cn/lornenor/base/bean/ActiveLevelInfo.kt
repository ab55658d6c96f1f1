/*
 * Mutable Serializable holder for level state: current and settled level and exp totals, preview
 * and today's exp, online seconds, room presence, optional next level.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class ActiveLevelInfo(
    var level: Int = 0,
    var level_icon: String? = null,
    var exp_total: Long = 0L,
    var next_level: NextLevelInfo? = null,
    var settled_level: Int = 0,
    var settled_exp_total: Long = 0L,
    var preview_exp: Long = 0L,
    var today_online_seconds: Long = 0L,
    var today_exp: Long = 0L,
    var is_in_room: Int = 0,
    var room_id: Long = 0L
): Serializable
