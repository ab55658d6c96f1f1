/*
 * Name and picture of a weekly ranking gift, both required and non-null.
 */
package cn.lornenor.base.bean

data class RankingWeekGift(
        val name: String,
        val picture: String,
)
