/*
 * Binds rows of an hourly room ranking. It styles the rank by its value and handles null items and
 * null fields with empty or placeholder text.
 */
package cn.lornenor.room.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.lornenor.base.bean.LeaderboardRoomBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.StringUtils
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HourChartAdapter : BaseQuickAdapter<LeaderboardRoomBean?, BaseViewHolder>(R.layout.layout_item_hour_chart) {

    /**
     * Ranks 1 to 3 get the highlight color and bold italic. Ranks above 3 get the dimmed color and
     * normal style, as do a null item, a null ranking, or a ranking below 1. For example, ranking
     * 2 gives color_FFFEEE71 and BOLD_ITALIC.
     */
    override fun convert(holder: BaseViewHolder, item: LeaderboardRoomBean?) {
        // 正确的判空写法
        val color = if (item != null && (item.ranking ?: 0) >= 1) {
            if ((item != null && (item.ranking ?: 0) > 3)) {
                ContextCompat.getColor(context, cn.lornenor.base.R.color.color_99FFFFFF)
            } else {
                ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FFFEEE71)
            }
        } else {
            ContextCompat.getColor(context, cn.lornenor.base.R.color.color_99FFFFFF)
        }

        holder.setTextColor(
            R.id.tv_rank,  // 控件 ID
            color
        )

        // 设置字体样式
        if (item != null && (item.ranking ?: 0) >= 1) {
            if ((item != null && (item.ranking ?: 0) > 3)) {
                // 取消粗斜体
                holder.getView<TextView>(R.id.tv_rank)
                    .setTypeface(null, Typeface.NORMAL)
            } else {
                // 前三名设置粗斜体
                holder.getView<TextView>(R.id.tv_rank)
                    .setTypeface(null, Typeface.BOLD_ITALIC)
            }
        } else {
            // 取消粗斜体
            holder.getView<TextView>(R.id.tv_rank)
                .setTypeface(null, Typeface.NORMAL)
        }
        // A null or 0 ranking shows "--". Any other value, including a negative one, is shown as
        // its number.
        holder.setText(R.id.tv_rank, if ((item != null && item.ranking != null && item.ranking != 0)) (item.ranking ?: "").toString() else "--")
        holder.setText(R.id.tv_name, item?.name ?: "")
        holder.setText(R.id.tv_id, "ID : ${item?.code ?: ""}")
        // A null score reaches the formatter as an empty string.
        holder.setText(R.id.tv_score, StringUtils.getFormatString3(item?.score ?: ""))
        context.run {
            // A null item or avatar passes an empty URL to the loader.
            ImageLoader.loadImageFail(this,holder.getView(R.id.iv_avatar), item?.avatar ?: "")
        }

    }
}
