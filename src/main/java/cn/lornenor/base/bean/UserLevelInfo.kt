/*
 * Groups user, wealth, charm and active level records; Java serialization also requires each
 * non-null nested value to be Serializable.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class UserLevelInfo(
    var user: LevelUser? = null,
    var wealth: LegacyLevelInfo? = null,
    var charm: LegacyLevelInfo? = null,
    var active: ActiveLevelInfo? = null
) : Serializable
