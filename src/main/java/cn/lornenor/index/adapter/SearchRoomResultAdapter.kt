/*
 * Binds room search results into a two-column grid. Even adapter positions get no left margin and
 * a right margin. Odd positions get the mirror of that, so the gap appears only between the two
 * columns. Name, popularity, label icon and a half-screen-width square cover come from the item.
 */
package cn.lornenor.index.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.RoomResultInfo
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.index.R

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : 搜索房间结果 adapter
 * </pre>
 */
class SearchRoomResultAdapter :
    BaseQuickAdapter<RoomResultInfo, BaseViewHolder>(R.layout.index_item_search_room_result) {
    /**
     * Computed once at construction from the current screen width and used as both the width and
     * height of the cover request.
     */
    private val size = ScreenUtils.getScreenWidth() / 2

    private val margin1 = ResourceUtil.getDimen(0f)
    /**
     * With margin1 at 0, an even cell has left 0 and right 6, and an odd cell has left 6 and right
     * 0. That leaves a double gap in the middle and none at the outer edges.
     */
    private val margin2 = ResourceUtil.getDimen(6f)

    override fun convert(holder: BaseViewHolder, item: RoomResultInfo) {
        // Requires item_layout to be the root view placed directly in the RecyclerView, or the
        // cast fails.
        val lp = holder.getView<View>(R.id.item_layout).layoutParams as RecyclerView.LayoutParams
        if (holder.absoluteAdapterPosition % 2 == 0) {
            lp.leftMargin = margin1
            lp.rightMargin = margin2
        } else {
            lp.leftMargin = margin2
            lp.rightMargin = margin1
        }
        holder.getView<View>(R.id.item_layout).layoutParams = lp

        holder.setText(R.id.tv_popularity, item.popularity)
        holder.setText(R.id.tv_room_name, item.room_name)
        // The label image goes into the view with id tv_room_labe; a null label_icon becomes an
        // empty string.
        ImageLoader.loadImage(
            context, holder.getView(R.id.tv_room_labe), item.label_icon
                ?: ""
        )
        ImageLoader.loadImage(
            context,
            holder.getView(R.id.riv_room_cover),
            item.cover_picture ?: "",
            size,
            size
        )
    }
}
