/*
 * Loads each preview page's picture from its Media item's url into the page's image view through
 * ImageLoader.
 */
package cn.lornenor.dynamic.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.Media
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Pages of a post's pictures (their URLs) on the full-screen preview.
 */
class PreviewImage2Adapter : BaseQuickAdapter<Media, BaseViewHolder>(R.layout.item_preview_image) {

    override fun convert(holder: BaseViewHolder, item: Media) {
        // Only url is read, so unlike the grid adapter there is no video-cover branch.
        ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_image), item.url)
    }
}
