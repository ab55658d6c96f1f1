/*
 * Holds recharge flags and a count, each of which may be null.
 */
package cn.lornenor.base.bean

data class FirstRecharge(
    val today_recharged: Boolean?,
    val is_first_recharge: Boolean?,
    val today_register: Boolean?,
    val recharge_times: Int?,
)
