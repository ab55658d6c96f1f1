/*
 * The selection is kept as an index. setPosition stores it and redraws all cells, convert
 * highlights the cell whose adapter position equals it, and selectItem reads the item at that
 * index from data.
 */
package cn.lornenor.me.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The items of one relationship-shop tab. The tapped item is highlighted and becomes selectItem,
 * which the buy dialog receives.
 */
class PulseCloseShopAdapter :
    BaseQuickAdapter<CloseShopBean.ListDTO, BaseViewHolder>(R.layout.pulse_item_bag_gift) {

    /**
     * -1 means nothing is chosen. selectItem is then null, as it is for any index outside data,
     * for example after the list shrinks.
     */
    private var position = -1

    val selectItem: CloseShopBean.ListDTO?
        get() = data.getOrNull(position)

    override fun convert(holder: BaseViewHolder, item: CloseShopBean.ListDTO) {
        holder.setText(R.id.pulse_textview3, item.name)
            .setText(R.id.pulse_textview4, item.price.toString())
            .setGone(R.id.tv_gift_num, true)
        ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.pulse_imageview4), item.picture)
        holder.getView<ConstraintLayout>(R.id.pulse_constraintlayout).setBackgroundResource(
            if (holder.absoluteAdapterPosition == position) cn.lornenor.base.R.drawable.pulse_item_bg_intimate_gift2 else cn.lornenor.base.R.drawable.pulse_item_bg_intimate_gift
        )
    }

    fun setPosition(position: Int) {
        this.position = position
        // Rebinds every row so the old highlight is cleared along with the new one being drawn.
        notifyDataSetChanged()
    }
}
