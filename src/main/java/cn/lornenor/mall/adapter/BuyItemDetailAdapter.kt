/*
 * Lists the detail entries of a product, each as a title and a picture loaded through ImageLoader.
 * Null titles and picture addresses become empty strings before binding, so recycled rows are
 * always overwritten.
 */
package cn.lornenor.mall.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用途：商品详情
 */
class BuyItemDetailAdapter : BaseQuickAdapter<ProductDetailBean.DetailBean, BaseViewHolder>(R.layout.mall_rv_item_buy_item_detail) {
    override fun convert(holder: BaseViewHolder, item: ProductDetailBean.DetailBean) {
        item?.apply {
            holder.setText(R.id.tv_item_name, title ?: "")
            ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_item_pic), picture ?: "")
        }
    }
}
