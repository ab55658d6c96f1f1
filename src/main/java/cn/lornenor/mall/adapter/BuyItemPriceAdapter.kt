/*
 * Renders the duration options of an item as rows of day count and price, and marks the row at
 * selectionPosition, 0 by default, as selected. The tag field is set by the caller and decides
 * whether a struck-through original price is also shown.
 */
package cn.lornenor.mall.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.lornenor.base.bean.PriceBean
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BuyItemPriceAdapter : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.mall_rv_item_item_days) {
    var selectionPosition = 0
    var tag: String? = null

    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        item?.apply {
            holder.setText(R.id.tv_days, day ?: "")
            holder.setText(R.id.tv_cost, price ?: "0")
            holder.getView<LinearLayoutCompat>(R.id.root).isSelected = holder.absoluteAdapterPosition == selectionPosition
            // Only "tag_arbitrage" and "tag_discount" reveal the old price; any other tag, or
            // null, hides it.
            if (tag == "tag_arbitrage" || tag == "tag_discount") {
                holder.setGone(R.id.tv_old_price, false)
                holder.getView<TextView>(R.id.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.setText(R.id.tv_old_price, original_price ?: "0")
            } else {
                holder.setGone(R.id.tv_old_price, true)
            }
        }
    }
}
