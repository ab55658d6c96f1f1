/*
 * Holds a nullable text label, an integer type and a mutable selection flag starting false.
 */
package cn.lornenor.base.bean

data class RoomTypeInfo(
    var text: String? = null,
    var type: Int = 0,
    var isSelect: Boolean = false
)
