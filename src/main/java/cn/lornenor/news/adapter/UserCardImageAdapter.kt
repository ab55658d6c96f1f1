/*
 * Loads each image item of a user card message into iv_avatar through ImageLoader. When the item's
 * url is null, an empty string is passed instead.
 */
package cn.lornenor.news.adapter

import cn.lornenor.base.bean.ImageItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserCardImageAdapter :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.layout_item_images_user_card_message) {
    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        ImageLoader.loadImage(
            context,
            holder.getView(R.id.iv_avatar),
            item?.url ?: ""
        )
    }
}
