/*
 * Serializable level-progress holder whose fields all default to zero or null.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class NextLevelInfo(
        var level: Int = 0,
        var level_icon: String? = null,
        var exp_threshold: Long = 0,
        var exp_needed: Long = 0
): Serializable
