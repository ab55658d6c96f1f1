/*
 * Binds one GiftBean per cell; a missing price shows as "0", and a missing picture is passed to
 * the image loader as an empty string.
 */
package cn.lornenor.me.adapter

import cn.lornenor.base.bean.GiftBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One cell of the gift wall: picture, name and price.
 */
class NewGiftWallBookAdapter : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.me_rv_gift_item_new) {
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_price, item.price ?: "0")
        ImageLoader.loadImageView(item.picture ?: "", holder.getView(R.id.iv_gift))
    }
}
