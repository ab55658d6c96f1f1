/*
 * Shows favorite room covers as a short preview of at most three rows, and tapping a cover joins
 * that room through RouteUtils.
 */
package cn.lornenor.me.adapter

import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFavoriteRoomAdapter : BaseQuickAdapter<RoomFavoriteBean, BaseViewHolder>(R.layout.me_room_favorite_item) {

    /**
     * Example: with five rooms only three rows are reported, while the data list keeps all five;
     * with two rooms the base count is used.
     */
    override fun getDefItemCount(): Int {
            return if (data.size <= 3) return super.getDefItemCount() else 3
    }


    override fun convert(holder: BaseViewHolder, item: RoomFavoriteBean) {
        // A null cover is passed as an empty string, so the loader always gets a non-null value.
        ImageLoader.loadImage(context,holder.getView(R.id.iv_room_image),item.cover_picture?:"")
        holder.itemView.setOnClickListener {
            RouteUtils.joinRoom(item.room_id.toString())
        }
    }
}
