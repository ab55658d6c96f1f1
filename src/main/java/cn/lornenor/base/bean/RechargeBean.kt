/*
 * One recharge option with gold, money and id; isSelect defaults false.
 */
package cn.lornenor.base.bean

data class RechargeBean(
    var gold: Int,
    var money: Int,
    var id: String,
    var isSelect : Boolean = false
)
