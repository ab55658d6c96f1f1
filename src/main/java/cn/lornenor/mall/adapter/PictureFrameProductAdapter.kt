/*
 * A general product list whose extra views and event channel depend on the type string set by the
 * caller. One selected position, 0 at first, is kept in selectPosition. Tapping an item stores
 * that position, requests a redraw of all rows and posts the item through clickItem. Binding the
 * selected row also calls clickItem, so the selected product is posted again whenever that row is
 * drawn, including on first display.
 */
package cn.lornenor.mall.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.lornenor.base.bean.RecommendItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 用途：通用商品列表 adapter
 */
class PictureFrameProductAdapter : BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(R.layout.mall_rv_item_recommend_item) {
    var selectPosition = 0
    var type: String? = null

    init {
        this.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RecommendItemBean
            this@PictureFrameProductAdapter.selectPosition = position
            // Passing a payload marks this as a change to every row rather than a full data set
            // reset.
            notifyItemRangeChanged(0, itemCount, 1)
            clickItem(item, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        item?.apply {
            // Only the discount, arbitrage and nobility types touch the old price or nobility
            // views.
            when (type) {
                "tag_discount", "tag_arbitrage" -> { // 打折
                    holder.setGone(R.id.tv_item_old_price, false)
                    holder.getView<TextView>(R.id.tv_item_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    holder.setText(R.id.tv_item_old_price, prices?.original_price ?: "0")
                }
                "tag_nobility" -> { //贵族
                    holder.setVisible(R.id.iv_lock,  lock == 1) // 是否锁定
                    holder.setGone(R.id.iv_nobility_logo, false)
                    ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_nobility_logo), nobility_picture ?: "")
                }
            }
            ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_item_pic), picture)
            holder.setText(R.id.tv_item_name, title ?: "")
            // Only "tag_discount" gets the highlight price colour; "tag_arbitrage" uses the same
            // colour as normal items.
            holder.setTextColor(R.id.tv_item_price, if ("tag_discount" == type) {
                ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FF2AE5D2)
            } else {
                ContextCompat.getColor(context, cn.lornenor.base.R.color.color_80000000)
            })
            holder.setText(R.id.tv_item_price, prices?.price ?: "0")
            if (selectPosition == holder.absoluteAdapterPosition) {
                clickItem(item, selectPosition)
            }
        }
    }

    /**
     * Maps the type to one LiveEventBus channel: "tag_all", "tag_bag" and "tag_nobility" share
     * one, so listeners cannot tell these apart by channel. Types not listed post nothing.
     */
    private fun clickItem(itemData: RecommendItemBean, position: Int) {
        when (type) {
            "tag_all", "tag_bag", "tag_nobility" -> { // 全部 背包 贵族
                LiveEventBus.get<RecommendItemBean>("livedata_product_all", RecommendItemBean::class.java).post(itemData)
            }
            "tag_discount" -> { // 限时折扣
                LiveEventBus.get<RecommendItemBean>("livedata_product_discount", RecommendItemBean::class.java).post(itemData)
            }

            "tag_arbitrage" -> { // 套利
                LiveEventBus.get<RecommendItemBean>("livedata_arbitrage", RecommendItemBean::class.java).post(itemData)
            }
        }
    }
}
