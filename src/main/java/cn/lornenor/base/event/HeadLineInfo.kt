/*
 * Carries a headline's user, content, price, two countdowns that default to zero, and an optional
 * id.
 */
package cn.lornenor.base.event

import cn.lornenor.base.bean.PushExtraBean

data class HeadLineInfo(
    var user: PushExtraBean.PushUserData?,
    val content: String?,
    val price: String?,
    val protect_countdown: Long = 0,
    val expired_countdown: Long = 0,
    val id: String? = null
)
