/*
 * A Serializable level record where every field is nullable and mutable, so readers must handle
 * null despite the zero and empty defaults.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class RoomVipLevelBean(
    var level: Int? = 0,
    var level_code: String? = "",
    var level_name: String? = "",
    var score_required: Long? = 0,
    var open_only: Int? = 0,
    var icon_url: String? = ""
) : Serializable
