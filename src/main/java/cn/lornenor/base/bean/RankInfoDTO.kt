/*
 * Non-null rank and nobility fields; rank_id is a mutable String, the rest read-only.
 */
package cn.lornenor.base.bean

data class RankInfoDTO(
        var rank_id: String,
        val rank_name: String,
        val nobility_id: String,
        val nobility_name: String,
        val picture: String,
)
