/*
 * A Serializable gift record whose nullable id, name, price and picture default to zero or empty.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class RoomVipGiftBean(
    var id: Long? = 0L,
    var name: String? = "",
    var price: Long? = 0L,
    var picture:String? =""
) : Serializable
