/*
 * Binds each picked LocalMedia to a full-page image view by loading its path with ImageLoader. It
 * shares the item_preview_image layout with the URL-based preview adapter.
 */
package cn.lornenor.dynamic.adapter

import android.widget.ImageView
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia

/**
 * Pages of the picked pictures (local files) on the publish preview.
 */
class PreviewImageAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_preview_image) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        // The picker's path is passed on unchanged.
        ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_image), item.path)
    }
}
