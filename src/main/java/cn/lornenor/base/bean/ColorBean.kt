/*
 * Nullable shimmer color plus a nullable, mutable list of color entries.
 */
package cn.lornenor.base.bean

data class ColorBean(
    var shimmerColor: String?,
    var colors: MutableList<ColorsBean>?
)
