/*
 * setPosition stores the tapped product object itself in item and redraws every cell. convert
 * compares each product to it by identity, so after the list is replaced with new objects no cell
 * is highlighted.
 */
package cn.lornenor.me.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lornenor.base.bean.CloseFamilyBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The products of a relationship's family home. The tapped product is highlighted and becomes
 * item, which the buy dialog receives.
 */
class PulseCloseFamilyAdapter :
    BaseQuickAdapter<CloseFamilyBean.ProductListDTO, BaseViewHolder>(R.layout.pulse_item_bag_gift) {

    var item: CloseFamilyBean.ProductListDTO? = null

    override fun convert(holder: BaseViewHolder, item: CloseFamilyBean.ProductListDTO) {
        holder.setText(R.id.pulse_textview3, item.title)
            .setText(R.id.pulse_textview4, item.price?.firstOrNull()?.price?.toString() ?: "")
            .setGone(R.id.tv_gift_num, true)
        ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.pulse_imageview4), item.picture)
        // this.item is the stored selection, while the bare item is the product of this cell.
        holder.getView<ConstraintLayout>(R.id.pulse_constraintlayout).setBackgroundResource(
            if (item === this.item) cn.lornenor.base.R.drawable.pulse_item_bg_intimate_gift2 else cn.lornenor.base.R.drawable.pulse_item_bg_intimate_gift
        )
    }

    fun setPosition(position: Int) {
        item = getItem(position)
        // Rebinds every row, because the previously highlighted row is not tracked.
        notifyDataSetChanged()
    }
}
