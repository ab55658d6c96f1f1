/*
 * Shows backpack items as a list with one selected entry, whose picture selection state and
 * background differ from the rest. Selection changes through setSelectItem or a tap on a row's
 * root. Either way the position is stored in selectPosition, every row is redrawn, and the chosen
 * BackpackBean is posted on the "livedata_back_pick" bus channel so other screens can react.
 */
package cn.lornenor.mall.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lornenor.base.bean.BackpackBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 用途：背包物品adapter
 */
class BackPickProductAdapter : BaseQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.mall_rv_item_recommend_item_backpick) {
    var selectPosition = 0
    /**
     * The position must lie inside the current data, because getItem is read for the post after
     * the redraw is requested.
     */
    fun setSelectItem(position: Int) {
        this.selectPosition = position
        this.notifyDataSetChanged()
        LiveEventBus.get<BackpackBean>("livedata_back_pick", BackpackBean::class.java)
            .post(getItem(position))
    }

    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        item?.apply {

            holder.getView<ImageView>(R.id.iv_item_pic)
                .isSelected = selectPosition == holder.absoluteAdapterPosition
            holder.setText(R.id.tv_item_name, title ?: "")
            ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_item_pic), picture ?: "")
            // A left_time equal to the literal "未使用" shows an empty price text; any other value is
            // shown as it is.
            holder.setText(R.id.tv_item_price, if ("未使用" == left_time) "" else left_time)

            holder.setVisible( R.id.tv_state,state == 1)
            holder.setBackgroundResource(
                R.id.iv_item_bg,
                if (selectPosition == holder.absoluteAdapterPosition) {
                    cn.lornenor.base.R.mipmap.bg_gift_item_select_shop
                } else {
                    cn.lornenor.base.R.mipmap.bg_gift_item
                }
            )
            // The listener is set again on each bind and reads the holder's adapter position at
            // tap time, not at bind time.
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                selectPosition = holder.absoluteAdapterPosition
                this@BackPickProductAdapter.notifyDataSetChanged()
                LiveEventBus.get<BackpackBean>("livedata_back_pick", BackpackBean::class.java)
                        .post(item)
            }
        }
    }
}
