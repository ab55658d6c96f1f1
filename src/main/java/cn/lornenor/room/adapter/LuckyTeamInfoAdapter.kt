/*
 * Binds each LuckyTeamInfoItem into a list row, always filling the three text fields and showing
 * the avatar and rank badge only when the item has an image URL or a rank.
 */
package cn.lornenor.room.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LuckyTeamInfoAdapter : BaseQuickAdapter<LuckyTeamInfoItem, BaseViewHolder>(R.layout.item_lucky_team_info) {
    override fun convert(holder: BaseViewHolder, item: LuckyTeamInfoItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_subtitle, item.subtitle)
        holder.setText(R.id.tv_right_text, item.rightText)
        holder.setText(R.id.tv_rank_badge, item.rankIndex?.toString() ?: "")

        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvRankBadge = holder.getView<View>(R.id.tv_rank_badge)
        // The avatar is shown when there is a non-blank URL or a rank, so a ranked row with no URL
        // still shows the default avatar beside its badge.
        ivAvatar.isVisible = !item.imageUrl.isNullOrBlank() || item.rankIndex != null
        tvRankBadge.isVisible = item.rankIndex != null
        if (ivAvatar.isVisible) {
            // Resetting to the default first stops a recycled row from keeping the previous item's
            // picture when the URL is blank or the load is still pending.
            ivAvatar.setImageResource(cn.lornenor.base.R.mipmap.default_avatar)
            if (!item.imageUrl.isNullOrBlank()) {
                ImageLoader.loadCircleCropRadius(ivAvatar, item.imageUrl)
            }
        }
    }
}
