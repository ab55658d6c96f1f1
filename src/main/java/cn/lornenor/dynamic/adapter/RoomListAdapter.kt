/*
 * Shows favorite rooms as checkable rows, keeping each row's CheckBox in step with the item's
 * isChecked flag and reporting user toggles through an optional listener.
 */
package cn.lornenor.dynamic.adapter

import android.widget.CheckBox
import android.widget.ImageView

import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomListAdapter : BaseQuickAdapter<RoomFavoriteBean, BaseViewHolder>(R.layout.item_favorite_room) {


    companion object {
        interface OnCheckedChangedListener {
            fun onChanged(isChecked: Boolean, item: RoomFavoriteBean)
        }
    }

    /**
     * When null, toggles still update item.isChecked but nothing else is told.
     */
    var onCheckedChangedListener: OnCheckedChangedListener? = null

    override fun convert(holder: BaseViewHolder, item: RoomFavoriteBean) {
        ImageLoader.loadImage(
            context, holder.getView<ImageView>(R.id.room_cover),
            (item.cover_picture)
        )
        holder.setText(R.id.tv_room_name, item.room_name)
        holder.setText(R.id.tv_room_code, "ID：" + item.room_code)
        // The listener is cleared before isChecked is set, so a recycled row still carrying the
        // previous item's listener does not report a change made by binding.
        holder.getView<CheckBox>(R.id.cb_at_status).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.cb_at_status).isChecked = item.isChecked
        holder.getView<CheckBox>(R.id.cb_at_status).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangedListener?.onChanged(isChecked, item)
            // Set after onChanged runs, so inside the callback the item still holds its previous
            // value.
            item.isChecked = isChecked
        }
    }

}
