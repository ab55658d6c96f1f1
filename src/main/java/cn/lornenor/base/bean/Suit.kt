/*
 * Plain holder for one suit record whose six fields are all nullable strings.
 */
package cn.lornenor.base.bean

data class Suit(
    var id: String?,
    val name: String?,
    val picture: String?,
    val gift_number: String?,
    val get_number: String?,
    val is_finish: String?
)
