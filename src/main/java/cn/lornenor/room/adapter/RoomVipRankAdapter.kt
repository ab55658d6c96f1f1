/*
 * Renders a VIP points ranking in which each row shows its rank, avatar, nickname, level and a
 * score line. For every row after the first, the score line is the gap to the previous entry in
 * data, found by layout position. So it depends on data being in display order with higher scores
 * first. Otherwise it falls back to the row's own total.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RoomVipRankItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * VIP积分排行列表 Adapter
 */
class RoomVipRankAdapter : BaseQuickAdapter<RoomVipRankItemBean, BaseViewHolder>(R.layout.item_room_vip_rank) {
    override fun convert(holder: BaseViewHolder, item: RoomVipRankItemBean) {
        val tvRank       = holder.getView<android.widget.TextView>(R.id.tvRank)
        val ivAvatar     = holder.getView<android.widget.ImageView>(R.id.ivAvatar)
        val ivLevelIcon  = holder.getView<android.widget.ImageView>(R.id.ivLevelIcon)

        // The server-given rank wins; without it, the 1-based layout position is shown.
        tvRank.text = (item.rank ?: (holder.layoutPosition + 1)).toString()

        ImageLoader.loadHead(ivAvatar, item.head_picture ?: "")
        holder.setText(R.id.tvNickname, item.nickname ?: "")
        holder.setText(R.id.tvLevelName, item.level_name ?: "")

        // An icon string that is null, empty or only whitespace is not loaded.
        if (!item.level_icon.isNull_or_empty()) {
            ImageLoader.loadImage(context, ivLevelIcon, item.level_icon ?: "")
        }

        val index = holder.layoutPosition
        val current = item.score_total ?: 0L

        // A gap is computed only for rows after the first that have a predecessor inside data.
        if (index > 0 && data.size > index) {
            // 有上一名：计算差距
            val prev = data[index - 1].score_total ?: 0L
            val gap  = prev - current
            if (gap > 0) {
                // Example: previous 35000 and current 10000 give a gap of 25000, shown as "2.5w";
                // a gap of 800 is shown as "800". String.format uses the default locale.
                val nf = if (gap >= 10000) String.format("%.1fw", gap / 10000.0) else gap.toString()
                holder.setText(R.id.tvScoreGap, "距上一名差 $nf")
            } else {
                // 同分或计算异常，回退展示总分
                holder.setText(R.id.tvScoreGap, "积分:$current")
            }
        } else {
            // 第一名或无法获取上一名：展示自身积分
            val nf = if (current >= 10000) String.format("%.1fw", current / 10000.0) else current.toString()
            holder.setText(R.id.tvScoreGap, "积分:$nf")
        }
    }

    private fun String?.isNull_or_empty(): Boolean = this == null || this.trim().isEmpty()
}
