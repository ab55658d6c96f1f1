/*
 * A gift entry with a name, an optional picture and a count.
 */
package cn.lornenor.room.adapter

data class LuckyTeamRecordGift(
    val name: String,
    val picture: String?,
    val count: Int
)
