/*
 * Binds a room list row with its cover, label icon, name and popularity. Null fields become empty
 * strings or "0" before reaching the loaders.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.MoreRoomsItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.NumberUtil
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreRoomAdapter : BaseQuickAdapter<MoreRoomsItemBean, BaseViewHolder>(R.layout.layout_item_more_rooms) {
    override fun convert(helper: BaseViewHolder, item: MoreRoomsItemBean) {
        ImageLoader.loadImage(context, helper.getView(R.id.iv_cover_picture), item?.cover_picture ?: "")
        ImageLoader.loadImage(context, helper.getView(R.id.iv_home_type), item?.label_icon ?: "")
        helper.setText(R.id.tv_room_name, item?.room_name ?: "")
        // Popularity is formatted with a unit and two decimals by NumberUtil.
        helper.setText(R.id.tv_hot, NumberUtil.calculateNumberUnit(item?.popularity ?: "0", 2))

    }
}
