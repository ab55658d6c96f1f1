/*
 * Binds a photo wall grid where each GiftResp row is either a photo or, when its id is "0", the
 * add-photo slot. convert picks the image, the delete button and the review tip state for each
 * row. The single forbidTime field is shared by every row, and setReviewInfo replaces it and
 * rebinds the whole list. Taps on the head image and the delete button go to the child-click
 * listener of BaseQuickAdapter.
 */
package cn.lornenor.me.adapter

import android.view.View
import android.widget.ImageView

import cn.lornenor.base.bean.GiftResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.ReviewTipView
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserPhotoWallAdapter :
    BaseQuickAdapter<GiftResp, BaseViewHolder>(R.layout.me_item_user_photo_wall) {
    private var forbidTime: Long = 0

    init {
        addChildClickViewIds(R.id.riv_user_head, R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, item: GiftResp) {
        val delView = holder.getView<View>(R.id.iv_del)
        val reviewTipView = holder.getView<ReviewTipView>(R.id.rtv_album)

        if ("0" != item.id) {
            ImageLoader.loadCenterCrop(
                item.url,
                holder.getView<ImageView>(R.id.riv_user_head)
            )
            // State 0 passes 1 to the review tip and hides delete; every other state passes 0 and
            // shows delete.
            if (item.state == 0) {
                reviewTipView.setData(1, forbidTime)
                delView.visibility = View.GONE
            } else {
                reviewTipView.setData(0, forbidTime)
                delView.visibility = View.VISIBLE
            }
        } else {
            delView.visibility = View.GONE
            holder.setImageResource(
                R.id.riv_user_head,
                cn.lornenor.base.R.drawable.ic_add_photo_placeholder
            )
            reviewTipView.setData(0, forbidTime)
        }
    }

    fun setReviewInfo(forbidTime: Long) {
        this.forbidTime = forbidTime
        notifyDataSetChanged()
    }
}
