/*
 * Binds friend rows with a checkbox whose checked state lives on each Friend item. It reports
 * every user toggle to `onCheckedChangedListener`.
 */
package cn.lornenor.dynamic.adapter

import android.widget.CheckBox
import android.widget.ImageView

import cn.lornenor.base.bean.FriendListResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.dynamic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FriendListAdapter :
    BaseQuickAdapter<FriendListResp.Friend, BaseViewHolder>(R.layout.item_friend) {

    var onCheckedChangedListener: Companion.OnCheckedChangedListener? = null

    override fun convert(holder: BaseViewHolder, item: FriendListResp.Friend) {
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_sign, item.signature)
        ImageLoader.loadHead(context, holder.getView<CircleImageView>(R.id.civ_head).ivHead, item.head_picture)
        ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_rank), item.level_icon)
        // The listener is removed before `isChecked` is set, so restoring a recycled row's state
        // doesn't fire the previous item's callback.
        holder.getView<CheckBox>(R.id.cb_at_status).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.cb_at_status).isChecked = item.isChecked
        // The listener is called before `item.isChecked` is updated, so inside `onChanged` the
        // item still holds its old value.
        holder.getView<CheckBox>(R.id.cb_at_status).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangedListener?.onChanged(isChecked, item)
            item.isChecked = isChecked
        }
    }

    companion object {
        interface OnCheckedChangedListener {
            fun onChanged(isChecked: Boolean, item: FriendListResp.Friend)
        }
    }

}
