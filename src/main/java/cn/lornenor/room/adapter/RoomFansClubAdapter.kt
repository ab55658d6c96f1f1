/*
 * Binds fans-club ranking rows: the top three ranks get medal images and the rest a numeric label,
 * followed by avatar, nickname, score and the club badge. The badge name comes from the
 * adapter-wide badgeName rather than the item, and the badge is dimmed when the item is not lit.
 */
package cn.lornenor.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.lornenor.base.bean.FansClubRankItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomFansClubAdapter : BaseQuickAdapter<FansClubRankItem, BaseViewHolder>(R.layout.room_item_fans_club) {

    /**
     * Shared by every row; set it before the list binds or refresh afterwards.
     */
    var badgeName: String? = null

    override fun convert(holder: BaseViewHolder, item: FansClubRankItem) {
        // Rank icon or text
        val ivRank = holder.getView<ImageView>(R.id.iv_rank)
        val tvRank = holder.getView<View>(R.id.tv_rank)
        // Ranks 1 to 3 hide the text and show a medal. Any other rank sets the image INVISIBLE,
        // keeping its space, and prints the number.
        when (item.rank) {
            1 -> { ivRank.visibility = View.VISIBLE; ivRank.setImageResource(cn.lornenor.base.R.mipmap.solo_contribute_1); tvRank.visibility = View.GONE }
            2 -> { ivRank.visibility = View.VISIBLE; ivRank.setImageResource(cn.lornenor.base.R.mipmap.solo_contribute_2); tvRank.visibility = View.GONE }
            3 -> { ivRank.visibility = View.VISIBLE; ivRank.setImageResource(cn.lornenor.base.R.mipmap.solo_contribute_3); tvRank.visibility = View.GONE }
            else -> { ivRank.visibility = View.INVISIBLE; tvRank.visibility = View.VISIBLE; holder.setText(R.id.tv_rank, item.rank.toString()) }
        }

        // Avatar
        ImageLoader.loadHead(holder.getView<ImageView>(R.id.iv_avatar), item.head_picture)
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_score, "${item.score_total} 积分")

        // Badge icon + name
        val ivBadge = holder.getView<ImageView>(R.id.iv_fans_club_badge)
        val tvBadgeName = holder.getView<TextView>(R.id.tv_fans_club_name)

        // Fans club icon_url
        if (!item.icon_url.isNullOrEmpty()) {
            ImageLoader.loadImageView(item.icon_url, ivBadge)
        } else {
            // Clearing the image stops a recycled row from showing another item's badge.
            ivBadge.setImageDrawable(null)
        }

        // Fans club name
        tvBadgeName.text = badgeName ?: ""

        // Dim if not lit
        val alpha = if (item.is_lit == 0) 0.5f else 1f
        // An is_lit of 0 gives half opacity; any other value is fully opaque.
        ivBadge.alpha = alpha
        tvBadgeName.alpha = alpha
    }
}
