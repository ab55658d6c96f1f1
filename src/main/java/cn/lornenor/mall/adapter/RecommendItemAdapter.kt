/*
 * Shows RecommendItemBean products as cells with a name, a price and a picture. Tapping a cell
 * opens a BuyItemDialogFragment for that item's id and category with the tag "tag_all". A tap gets
 * that far only when OnClickUtils does not report a fast double click and a fragmentManager has
 * been set; otherwise nothing happens.
 */
package cn.lornenor.mall.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import cn.lornenor.base.bean.RecommendItemBean
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.mall.R
import cn.lornenor.mall.dialog.BuyItemDialogFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendItemAdapter :
    BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(R.layout.mall_rv_item_recommend_item) {

    /**
     * Must be assigned before taps can do anything; while it is null, tapping a cell does nothing.
     */
    var fragmentManager: FragmentManager? = null

    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        item?.let { data ->
            holder.setText(R.id.tv_item_name, data.title ?: "")
            // A null price shows "0" rather than empty text.
            holder.setText(
                R.id.tv_item_price,
                if (data.prices?.price != null) data.prices?.price else "0"
            )
            ImageLoader.loadImage(
                context,
                holder.getView(R.id.iv_item_pic),
                data.picture ?: ""
            )


            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                // When isFastDoubleClick reports true, the tap is dropped before any dialog is
                // built.
                if (OnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                fragmentManager?.let { fm ->
                    DialogUtils.showDialogFragment(
                        BuyItemDialogFragment.newInstance(
                            data.id,
                            data.category_id,
                            "tag_all",
                            true
                        ),
                        fm,
                    )
                }
            }

        }
    }

}
