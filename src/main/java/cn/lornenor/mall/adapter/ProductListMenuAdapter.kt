/*
 * Renders category menu entries so that the row at selectPosition gets #E75FC3 text and a
 * shape_shop_round20 background, while every other row gets #333333 text and the false background.
 * Clicks are passed as positions to an optional SelectListener, and this adapter never changes
 * selectPosition, so updating it and redrawing are up to the caller.
 */
package cn.lornenor.mall.adapter

import android.graphics.Color

import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.mall.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductListMenuAdapter :
    BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(
        R.layout.mall_rv_item_product_list_menu
    ) {

    var selectPosition = 0
    private var selectListener: SelectListener? = null

    fun setSelectListener(selectListener: SelectListener) {
        this.selectListener = selectListener
    }

    override fun convert(holder: BaseViewHolder, item: MallCategoryBean) {
        item?.let {
            holder.setText(R.id.tv_1, it.title)
            holder.setTextColor(
                R.id.tv_1, if (selectPosition == holder.absoluteAdapterPosition) Color.parseColor(
                    "#E75FC3"
                ) else Color.parseColor("#333333")
            )
            holder.setBackgroundResource(
                R.id.ll_root,
                if (selectPosition == holder.absoluteAdapterPosition) cn.lornenor.base.R.drawable.shape_shop_round20 else cn.lornenor.base.R.drawable.shape_shop_false_round20
            )

            // The item click listener belongs to the adapter as a whole, so the position comes
            // from the click event rather than from this holder.
            setOnItemClickListener { _, _, position ->
                selectListener?.select(position)
            }
        }
    }

    fun interface SelectListener {
        fun select(position: Int)
    }
}
