/*
 * Wraps a single nullable name in an immutable value with generated equals, hashCode and copy.
 */
package cn.lornenor.base.bean

data class DiscountTypeBean(
    val name: String?
)
