/*
 * Binds recommended rooms into a two-column grid. Each cell's margins are mirrored by the parity
 * of its adapter position. The cover is loaded as a square that is half the screen width, and the
 * name, popularity and label icon are filled from the item.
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
 *     desc   : 房间推荐adapter
 * </pre>
 */
class RoomRecommendAdapter :
    BaseQuickAdapter<RecommendItem, BaseViewHolder>(R.layout.index_room_recommend_item) {

    /**
     * Read once when the adapter is built; a 1080-pixel-wide screen gives 540.
     */
    private val size = ScreenUtils.getScreenWidth() / 2

    private val margin1 = ResourceUtil.getDimen(6f)
    /**
     * Equal to margin1, so the mirrored assignment below currently gives both columns the same
     * margins.
     */
    private val margin2 = ResourceUtil.getDimen(6f)

    override fun convert(holder: BaseViewHolder, item: RecommendItem) {
        // The cast holds only when item_layout is the item's root view placed directly in the
        // RecyclerView.
        val lp = holder.getView<View>(R.id.item_layout).layoutParams as RecyclerView.LayoutParams
        // absoluteAdapterPosition counts every item in this adapter, so any header shifts which
        // cells count as even.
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
            item?.cover_picture ?: "",
            size,
            size
        )
        ImageLoader.loadImage(
            context,
            holder.getView(R.id.iv_type),
            item?.label_icon ?: ""
        )
        // A null popularity leaves the text empty rather than showing a default.
        holder.setText(R.id.tv_centre_num, item?.popularity)
        holder.setText(R.id.tv_centre_name, item?.room_name)
    }
}
