package cn.lornenor.dynamic.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.Media
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The picture grid of a post with two or more media items; a tap opens the preview at that item.
 */
open class DynamicGridMediaAdapter : BaseQuickAdapter<Media, BaseViewHolder>(R.layout.item_dynamic_grid_media) {

    override fun convert(holder: BaseViewHolder, item: Media) {
        // A video shows its cover, a picture itself.
        if (item.type == 2) {
            ImageLoader.loadVideoCover(context, holder.getView<ImageView>(R.id.iv_media), item.url)
        } else {
            ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_media), item.url)
        }
    }
}
