/*
 * Rank and nobility details with picture fields; @Parcelize generates the Parcelable code. Only
 * rank_id has a default (0), so every other field must be passed, null allowed.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankInfo(
        val rank_id: Int = 0,
        val rank_name: String?,
        val nobility_id: String?,
        val nobility_name: String?,
        val picture: String?,
        val head_frame_picture: String?,
        val nobility_picture: String?,
        val rank_picture: String?,
        val rank_icon: String?,
) : Parcelable
