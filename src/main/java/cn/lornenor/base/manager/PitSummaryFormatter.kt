/*
 * Formats one ApplyWheatResp as a colon-joined line of pit number, user id (null becomes "0"),
 * voice, state and a has_info/no_info flag.
 */
package cn.lornenor.base.manager

import cn.lornenor.base.bean.ApplyWheatResp

internal object PitSummaryFormatter : (ApplyWheatResp) -> CharSequence {
    override fun invoke(it: ApplyWheatResp): CharSequence {
        val userId = it.user_id ?: "0"
        val hasInfo = if (it.user_info == null) "no_info" else "has_info"
        return "${it.pit_number}:$userId:${it.voice}:${it.state}:$hasInfo"
    }
}
