/*
 * Holds a single non-nullable Long property named second.
 */
package cn.lornenor.base.bean

data class BanTime(
    val second:Long
)
