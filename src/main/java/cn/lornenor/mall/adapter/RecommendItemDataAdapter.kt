/*
 * Renders RecommendItemDataBean cells for one category and routes taps according to that category.
 * On each bind, the price text, the visibility of the price row and the highlight background are
 * worked out from the constructor values and the mutable showSelect and selectPosition. A tap
 * updates selectPosition and rebinds all rows, then either opens the gift dialog or posts the item
 * and opens the buy dialog. categoryId and parentID are fixed at construction, so a different
 * category needs a new adapter, which is what RecommendAdapter creates on each bind.
 */
package cn.lornenor.mall.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import cn.lornenor.base.bean.RecommendItemDataBean
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import cn.lornenor.mall.dialog.BuyItemDialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class RecommendItemDataAdapter(
    private val categoryId: Int? = 0,
    private val parentID: Int? = 0,
    private val isSuit: Boolean? = false,
    private val fragmentManager: FragmentManager? = null
) :
    BaseQuickAdapter<RecommendItemDataBean, BaseViewHolder>(R.layout.mall_rv_item_recommend_item) {

    var showSelect: Boolean = false  // 是否展示点击状态背景
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RecommendItemDataBean) {
        item?.let { data ->
            holder.setText(R.id.tv_item_name, data.title ?: "")
            ImageLoader.loadImage(
                context,
                holder.getView(R.id.iv_item_pic),
                data.picture ?: ""
            )

            // The price falls back from price to prices.price to "0"; for example, price "" with
            // prices.price "12" shows 12, and with both missing it shows 0.
            holder.setText(
                R.id.tv_item_price,
                if (data.price.isNullOrEmpty()) (data.prices?.price ?: "0") else data.price
            )

            // Category 22 hides the whole price row.
            holder.setGone(
                R.id.ll_price,
                categoryId != null && categoryId == 22
            )

            // With showSelect on, only the selected row's iv_bg gets the select image and the
            // other rows get resource 0, which clears it; with it off, root gets the plain gift
            // background instead.
            if (showSelect) {
                holder.setBackgroundResource(
                    R.id.iv_bg,
                    if (selectPosition == holder.absoluteAdapterPosition) cn.lornenor.base.R.mipmap.bg_gift_item_select_shop else 0
                )
            } else {
                holder.setBackgroundResource(R.id.root, cn.lornenor.base.R.mipmap.bg_gift_item)
            }

            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                selectPosition = holder.absoluteAdapterPosition
                notifyDataSetChanged()
                // Category 22 opens the gift dialog with the tapped item. Other categories post the
                // item on "livedata_product_all" and open the buy dialog, tagged by whether the
                // item is a suit. Either dialog opens only when a fragment manager was given.
                if (categoryId != null && categoryId == 22) {
                    if (fragmentManager != null)
                        DialogUtils.showDialogFragment(
                            ARouter.getInstance().build("/moduleMall/GiftDialogFragment")
                                .withObject("data", data).navigation()
                        )
                } else {
                    LiveEventBus.get(
                        "livedata_product_all",
                        RecommendItemDataBean::class.java
                    ).post(data)


                    if (fragmentManager != null)
                        // Unlike the gift branch, the buy dialog uses parentID as its category, or
                        // 0 when parentID is null.
                        DialogUtils.showDialogFragment(
                            BuyItemDialogFragment.newInstance(
                                data.id,
                                parentID ?: 0,
                                if (data.isSuit) "tag_arbitrage" else "tag_all",
                                true
                            )
                        )
                }

            }
        }
    }
}
