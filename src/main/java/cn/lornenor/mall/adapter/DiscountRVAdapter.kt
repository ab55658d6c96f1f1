/*
 * Keeps one selected row for the arbitrage list. Tapping a row's root stores its position and
 * redraws all rows, and each bind marks the picture selected only for the stored position. Row 0
 * starts selected because selectPosition defaults to 0.
 */
package cn.lornenor.mall.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lornenor.base.bean.RecommendBean
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用途：套利adapter
 */
class DiscountRVAdapter : BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.mall_rv_item_arbitrage_item) {
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        item?.apply {
            // Set on every bind, so recycled views still draw the old price struck through.
            holder.getView<TextView>(R.id.tv_item_price_old).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getView<ImageView>(R.id.iv_item_pic).isSelected = selectPosition == holder.absoluteAdapterPosition
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                selectPosition = holder.absoluteAdapterPosition
                this@DiscountRVAdapter.notifyDataSetChanged()
            }
        }

    }
}
