/*
 * Carries just one non-null Int productId, with no default value.
 */
package cn.lornenor.base.bean

data class BuyBeautifulNameBean(
    val productId: Int
)
