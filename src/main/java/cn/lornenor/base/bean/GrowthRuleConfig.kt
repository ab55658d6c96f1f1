package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 成长体系规则配置
 */
@Parcelize
data class GrowthRuleConfig(
    val id: Int,
    val send_gift: Int,
    val consume_coins: Int,
    val recharge: Int,
    val rate_money_to_exp: String?,
    val exp_permanent: Int,
    val vip_multiplier_enabled: Int,
    val keep_mode: Int,
    val downgrade_step: Int,
    val created_at: String?,
    val updated_at: String?
) : Parcelable
