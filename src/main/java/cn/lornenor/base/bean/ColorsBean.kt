/*
 * Wraps one nullable color string, used as an entry in ColorBean's list.
 */
package cn.lornenor.base.bean

data class ColorsBean(
    var color: String?
)
