/*
 * Carries one nullable money value, typed as a String rather than a number.
 */
package cn.lornenor.base.bean

data class BuyProductBean(
    val money: String?
)
