/*
 * Fills index_item_room_home rows from CharmAnchorBean items. The avatar loads through
 * ImageLoader.loadHeadDefaultCC, the sex badge comes from SexView, and the room icon is hidden
 * when room_id is 0. The address, nickname and signature texts fall back to fixed Chinese strings
 * when empty.
 */
package cn.lornenor.index.adapter

import android.text.TextUtils
import cn.lornenor.base.bean.CharmAnchorBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.SexView
import cn.lornenor.index.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class RoomHomeAdapter : BaseQuickAdapter<CharmAnchorBean, BaseViewHolder>(R.layout.index_item_room_home) {
    override fun convert(holder: BaseViewHolder, item: CharmAnchorBean) {
        val ivImg = holder.getView<ShapeableImageView>(R.id.iv_img)
        val llSex = holder.getView<SexView>(R.id.ll_sex)
        // A null head_picture is turned into an empty string before the check, so both branches
        // end in the same loader call.
        if (!TextUtils.isEmpty(item.head_picture ?: "")) {
            ImageLoader.loadHeadDefaultCC(item.head_picture ?: "", ivImg)
        } else {
            ImageLoader.loadHeadDefaultCC("", ivImg)
        }
        // sex!! throws when sex is null, so every item must carry a sex before it is bound.
        llSex.setData(item.sex!!,"")
        holder.setGone(R.id.iv_room, item.room_id == 0)
        if (item.sex != 1) {
            ivImg.setStrokeColorResource(cn.lornenor.base.R.color.a776e8)
            ivImg.strokeWidth = 5f
        } else {
            ivImg.setStrokeColorResource(cn.lornenor.base.R.color.a776e8)
            ivImg.strokeWidth = 5f
        }
        if (!item.address.isNullOrEmpty()) {
            // setVisible(false) makes tv_address invisible but leaves its space in the layout,
            // unlike the setGone used for iv_room.
            holder.setVisible(R.id.tv_address, true)
            holder.setText(R.id.tv_address, item.address)
        } else {
            holder.setVisible(R.id.tv_address, false)
        }
        if (!item.nickname.isNullOrEmpty()) {
            holder.setText(R.id.nick_name, item.nickname)
        } else {
            // An empty or null nickname shows the placeholder text.
            holder.setText(R.id.nick_name, "暂无")
        }

        if (!item.signature.isNullOrEmpty()) {
            holder.setText(R.id.tv_tips, item.signature)
        } else {
            holder.setText(R.id.tv_tips, "Ta很懒什么都没留下")
        }
    }
}
