/*
 * Binds gift category tabs. The tab at selectPosition gets a visible indicator and pink text; the
 * others get a hidden indicator and grey text.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomGiftCategoryAdapter : BaseQuickAdapter<GiftCategoryItem, BaseViewHolder>(R.layout.item_category) {
    /**
     * Starts at 0, so the first tab is selected; a change shows only when tabs rebind.
     */
    var selectPosition = 0
    override fun convert(helper: BaseViewHolder, item: GiftCategoryItem) {
        val ivIndicator = helper.getView<ImageView>(R.id.iv_indicator)
        val tv = helper.getView<TextView>(R.id.tv_category)
        if (helper.absoluteAdapterPosition == selectPosition) {
            ivIndicator.visibility = View.VISIBLE
            tv.setTextColor(Color.parseColor("#E75EC3"))
        } else {
            // INVISIBLE rather than GONE keeps a tab's layout the same whether selected or not.
            ivIndicator.visibility = View.INVISIBLE
            tv.setTextColor(Color.parseColor("#666666"))
        }
        helper.setText(R.id.tv_category, item.title)
    }
}
