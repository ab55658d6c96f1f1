/*
 * Binds RecommendItemBean rows into a single-selection list: each row shows a picture, a title, a
 * rarity badge and a check image that is lit only on the row whose adapter position equals
 * selectPosition. Tapping a row moves selectPosition to it and redraws every row, so the old and
 * new selections both update. It then posts the tapped item on the "livedata_precious" event bus
 * channel for any observer.
 */
package cn.lornenor.mall.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import cn.lornenor.base.bean.RecommendItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class PreciousAdapter :
    BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(R.layout.mall_rv_item_precious) {

    /**
     * Adapter position of the selected row; because it starts at 0, the first row shows as
     * selected before any tap.
     */
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        item?.let { data ->
            holder.getView<ImageView>(R.id.iv_select_image)
                .isSelected = selectPosition == holder.absoluteAdapterPosition

            ImageLoader.loadImage(context, holder.getView(R.id.iv_item_pic), data.picture ?: "")

            holder.setText(R.id.tv_title, data.title ?: "")


            // Rarity 1 to 4 each pick a badge label and a matching background drawable, and 0
            // hides the badge; any other value leaves the badge as the recycled view last had it.
            when (data.rarity) {
                0 -> {
                    holder.setVisible(R.id.tv_rarity, false)
                }
                1 -> {
                    holder.setVisible(R.id.tv_rarity, true)
                    holder.setText(R.id.tv_rarity, "高级")
                    holder.setBackgroundResource(
                        R.id.tv_rarity,
                        cn.lornenor.base.R.drawable.mall_bg_r20_beautiful_precious_senior
                    )
                }

                2 -> {
                    holder.setVisible(R.id.tv_rarity, true)
                    holder.setText(R.id.tv_rarity, "稀有")
                    holder.setBackgroundResource(
                        R.id.tv_rarity,
                        cn.lornenor.base.R.drawable.mall_bg_r20_beautiful_precious_rare
                    )
                }

                3 -> {
                    holder.setVisible(R.id.tv_rarity, true)
                    holder.setText(R.id.tv_rarity, "典藏")
                    holder.setBackgroundResource(
                        R.id.tv_rarity,
                        cn.lornenor.base.R.drawable.mall_bg_r20_beautiful_precious_precious
                    )
                }

                4 -> {

                    holder.setVisible(R.id.tv_rarity, true)
                    holder.setText(R.id.tv_rarity, "限定")
                    holder.setBackgroundResource(
                        R.id.tv_rarity,
                        cn.lornenor.base.R.drawable.mall_bg_r20_beautiful_precious_limit
                    )
                }
            }


            holder.getView<LinearLayout>(R.id.root).setOnClickListener {
                selectPosition = holder.absoluteAdapterPosition
                // Rebinding the whole list is what clears the check on the previously selected
                // row, since only convert sets isSelected.
                notifyDataSetChanged()
                LiveEventBus.get("livedata_precious", RecommendItemBean::class.java)
                    .post(data)
            }
        }
    }
}
