/*
 * Binds one fan-club badge row per FansClubHistoryItem. Each row shows the badge icon, name,
 * growth and level text, grays out unlit badges, and marks the current and selected rooms. Two
 * room ids drive the row state. currentRoomId is fixed at construction and decides the
 * current-room tag and the live icon. selectedRoomId can be reassigned later and decides the
 * selection border and the tag's colors. Reassigning selectedRoomId does not redraw rows by
 * itself; a row picks it up the next time convert runs for it.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.lornenor.base.bean.FansClubHistoryItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FansClubHistoryAdapter(private val currentRoomId: String?) :
    BaseQuickAdapter<FansClubHistoryItem, BaseViewHolder>(R.layout.room_item_fans_club_history) {
    var selectedRoomId: String? = currentRoomId
    override fun convert(holder: BaseViewHolder, item: FansClubHistoryItem) {
        val ivBadge = holder.getView<ImageView>(R.id.iv_badge_icon)
        // A null or empty icon_url shows a bundled placeholder and skips the loader.
        if (item.icon_url.isNullOrEmpty()) {
            // 占位图
            ivBadge.setImageResource(cn.lornenor.base.R.mipmap.ic_fans_item_empty)
        } else {
            ImageLoader.loadImageView(item.icon_url, ivBadge)
        }
        holder.setText(R.id.tv_badge_name, item.badge_name)
        holder.setText(R.id.tv_growth_desc, "今日成长 ${item.score_total}")
        // For level 3, score_total 120 and next_score_total 200, this reads "LV3 120/200".
        holder.setText(R.id.tv_level_desc, "LV${item.level} ${item.score_total}/${item.next_score_total}")
        // 未点亮：徽章置灰，名称半透明
        if (item.is_lit == 0) {
            // Only is_lit equal to 0 counts as unlit; any other value takes the lit branch.
            // Saturation 0 renders the badge in grayscale. Both branches set the filter and alpha,
            // because a recycled row would otherwise keep the previous item's look.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            ivBadge.colorFilter = filter
            holder.getView<TextView>(R.id.tv_badge_name).alpha = 0.5f
        } else {
            ivBadge.clearColorFilter()
            holder.getView<TextView>(R.id.tv_badge_name).alpha = 1f
        }
        // 处理直播间模块
        val isCurrentRoom = item.room_id == currentRoomId
        // The current-room tag and the live icon never show together. The live icon appears only
        // for other rooms whose is_anchor_live is 1.
        holder.getView<View>(R.id.tv_current_room_tag).visibility = if (isCurrentRoom) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_live_status).visibility = if (!isCurrentRoom && item.is_anchor_live == 1) View.VISIBLE else View.GONE


        // 处理边框
        // 选中边框
        val isSelected = item.room_id == selectedRoomId
        // The selection border is matched by room id, so duplicate room ids in the list all show
        // as selected.
        holder.getView<View>(R.id.view_selected_border).visibility = if (isSelected) View.VISIBLE else View.GONE

        // The tag's colors follow the selection even when the tag itself is hidden. Both drawables
        // round only the top-left and bottom-right corners, by 20px each.
        if (isSelected) {
            // 选中：标签背景为实色，文字白色
            val borderDrawable = GradientDrawable().apply {
                setColor(Color.parseColor("#FF4081"))
                cornerRadii = floatArrayOf(
                    20f,20f,// 左上角
                    0f, 0f,  // 右上角
                    20f, 20f, // 右下角
                    0f, 0f    // 左下角
                )
            }
            // 应用标签背景
            holder.getView<View>(R.id.tv_current_room_tag).background = borderDrawable
            holder.getView<TextView>(R.id.tv_current_room_tag).setTextColor(Color.parseColor("#FFFFFF"))
        }
        else{
            // 未选中：标签背景为浅色，文字实色
            val borderDrawable = GradientDrawable().apply {
                setColor(Color.parseColor("#FDE4EC"))
                cornerRadii = floatArrayOf(
                    20f,20f,// 左上角
                    0f, 0f,  // 右上角
                    20f, 20f, // 右下角
                    0f, 0f    // 左下角
                )
            }
            // 应用标签背景
            holder.getView<View>(R.id.tv_current_room_tag).background = borderDrawable
            holder.getView<TextView>(R.id.tv_current_room_tag).setTextColor(Color.parseColor("#FF4081"))
        }

        // Re-enabled on every bind, so a recycled row never stays disabled.
        holder.itemView.isEnabled = true
    }
}
