package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RoomGiftNumBean
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The gift quantity presets of the gift dialog's popup; number "0" is the free input.
 */
class SelectGiftNumAdapter : BaseQuickAdapter<RoomGiftNumBean, BaseViewHolder>(R.layout.room_item_select_gift_num) {
    override fun convert(holder: BaseViewHolder, item: RoomGiftNumBean) {
        holder.setText(R.id.tv_number, if ("0" == item.number) "" else item.number)
        holder.setText(R.id.tv_name, item.name)
    }
}
