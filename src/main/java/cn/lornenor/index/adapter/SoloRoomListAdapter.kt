/*
 * Binds rooms into a two-column grid with parity-mirrored margins and a half-screen-width square
 * cover. The label icon view is hidden when the item's label is an empty string. Taps on the base
 * module's tv_id view are reported as child clicks.
 */
package cn.lornenor.index.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.index.R

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : 厅多多列表room
 * </pre>
 */
class SoloRoomListAdapter :
    BaseQuickAdapter<RecommendRoomItemBean, BaseViewHolder>(R.layout.solo_item_layout) {
    init {
        // Uses the base module's resource id, not the index module's R.
        addChildClickViewIds(cn.lornenor.base.R.id.tv_id)
    }

    private val size = ScreenUtils.getScreenWidth() / 2

    /**
     * Both margins are the same dimension, so even and odd cells currently get identical spacing.
     */
    private val margin1 = ResourceUtil.getDimen(6f)
    private val margin2 = ResourceUtil.getDimen(6f)
    override fun convert(holder: BaseViewHolder, item: RecommendRoomItemBean) {
        // The cast holds only when item_layout is the root view placed directly in the
        // RecyclerView.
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
            item?.cover_picture ?: "",
            size,
            size
        )

        // An empty string makes the icon INVISIBLE, so it keeps its space. A null label_icon does
        // not equal "", so the icon stays visible and is then loaded with an empty URL.
        if(item?.label_icon == ""){
            holder.setVisible(R.id.iv_type, false)
        }else{
            holder.setVisible(R.id.iv_type, true)
        }

        // The load runs even when the view was just hidden.
        ImageLoader.loadImage(
            context,
            holder.getView(R.id.iv_type),
            item?.label_icon ?: ""
        )
        // Null popularity or name leaves the text empty.
        holder.setText(R.id.tv_centre_num, item?.popularity)
        holder.setText(R.id.tv_centre_name, item?.room_name)
    }
}
