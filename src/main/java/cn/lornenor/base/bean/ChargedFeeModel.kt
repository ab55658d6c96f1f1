/*
 * Mutable fee and withdrawal figures, all held as nullable strings that default to null.
 */
package cn.lornenor.base.bean

data class ChargedFeeModel(
    var charged_fee: String? = null,
    var large_amount: String? = null,
    var monthly_withdraw_remaining_amount: String? = null)
