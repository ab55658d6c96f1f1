/*
 * Binds UserPhotoBean items to list rows, loading each photo into a ShapeableImageView and drawing
 * a stroke around the selected one.
 */
package cn.lornenor.login.adapter

import cn.lornenor.base.bean.UserPhotoBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.login.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class UserPhotoAdapter :
    BaseQuickAdapter<UserPhotoBean, BaseViewHolder>(R.layout.user_photo_item) {


    override fun convert(holder: BaseViewHolder, item: UserPhotoBean) {

        val shapeableImageView: ShapeableImageView = holder.getView(R.id.riv_user_head)
        // A null photoUrl skips the image load.
        item.photoUrl?.let {
            ImageLoader.loadDefaultImage(
                context,
                holder.getView(R.id.riv_user_head), it
            )
        }
        // Both branches set the stroke width, so a recycled row never keeps a previous item's
        // border: selected rows get a 5-pixel stroke, and the rest get width 0.
        if (item.isSelected) {
            shapeableImageView.setStrokeColorResource(cn.lornenor.base.R.color.a776e8)
            shapeableImageView.setStrokeWidth(5f)

        } else {
            shapeableImageView.setStrokeColorResource(cn.lornenor.base.R.color.a776e8)
            shapeableImageView.setStrokeWidth(0f)
        }

    }


}
