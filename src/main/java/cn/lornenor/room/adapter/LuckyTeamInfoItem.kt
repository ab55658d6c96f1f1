/*
 * Row data for LuckyTeamInfoAdapter, where the image and rank are optional.
 */
package cn.lornenor.room.adapter

data class LuckyTeamInfoItem(
    val title: String,
    val subtitle: String,
    val rightText: String,
    val imageUrl: String? = null,
    val rankIndex: Int? = null
)
