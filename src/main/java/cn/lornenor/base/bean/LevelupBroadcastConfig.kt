/*
 * Holds level-up broadcast settings as a Parcelable data class that Android can pass between
 * components.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcelable code from the constructor properties listed below.
 */
@Parcelize
data class LevelupBroadcastConfig(
    val id: Int,
    val is_enabled: Int,
    val min_broadcast_level: Int,
    val scope_rule: Int,
    val cooldown: Int,
    val template: String?,
    val created_at: String?,
    val updated_at: String?
) : Parcelable
