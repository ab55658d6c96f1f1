/*
 * Holds a single nullable price string; nothing here parses or validates it.
 */
package cn.lornenor.base.bean

data class PricesBean(
    val price: String?
)
