/*
 * Binds the week's recommended rooms into a two-column grid with parity-mirrored margins. Each
 * cell shows the room picture and a total. The first three layout positions also get a badge
 * image. All other positions have the badge cleared, so a recycled holder never keeps one.
 */
package cn.lornenor.index.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.RecommendItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.index.R

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : 本周推荐adapter
 * </pre>
 */

class WeekRecommendAdapter :
    BaseQuickAdapter<RecommendItem, BaseViewHolder>(R.layout.index_week_recommend_item) {
    /**
     * Computed once from the screen width; 1080 pixels gives a 540-pixel square request.
     */
    private val size = ScreenUtils.getScreenWidth() / 2
    private val margin1 = ResourceUtil.getDimen(6f)
    private val margin2 = ResourceUtil.getDimen(6f)
    override fun convert(holder: BaseViewHolder, item: RecommendItem) {

        // Requires item_layout to be the item's root view inside the RecyclerView, or the cast
        // fails.
        val lp = holder.getView<View>(R.id.item_layout).layoutParams as RecyclerView.LayoutParams
        if (holder.absoluteAdapterPosition % 2 == 0) {
            lp.leftMargin = margin1
            lp.rightMargin = margin2
        } else {
            lp.leftMargin = margin2
            lp.rightMargin = margin1
        }
        holder.getView<View>(R.id.item_layout).layoutParams = lp

        ImageLoader.loadImage(
            context,
            holder.getView(R.id.iv_centre_img),
            item?.room_picture ?: "",
            size,
            size
        )


        // Shows the total field, not popularity as in the other recommendation adapters.
        holder.setText(R.id.tv_centre_num, item?.total)
        holder.setText(R.id.tv_centre_name, item?.room_name)

        // layoutPosition counts header views, so with one header the first data item gets the
        // second badge and the third data item gets none.
        when (holder.layoutPosition) {
            0 -> ImageLoader.loadImage(
                context,
                holder.getView(R.id.iv_ba1),
                cn.lornenor.base.R.mipmap.ic_week_item_1
            )

            1 -> ImageLoader.loadImage(
                context,
                holder.getView(R.id.iv_ba1),
                cn.lornenor.base.R.mipmap.ic_week_item_2
            )

            2 -> ImageLoader.loadImage(
                context,
                holder.getView(R.id.iv_ba1),
                cn.lornenor.base.R.mipmap.ic_week_item_3

            )

            else -> holder.setImageDrawable(R.id.iv_ba1, null)


        }
    }
}
