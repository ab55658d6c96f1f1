/*
 * Binds room-background price options, each showing its days and price. The row whose adapter
 * position equals selectPosition gets green text and the room_bg_price background; every other row
 * gets white text and room_bg_price2.
 */
package cn.lornenor.room.adapter

import android.graphics.Color

import cn.lornenor.base.bean.RoomBgBean
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomBgPriceAdapter : BaseQuickAdapter<RoomBgBean.RoomBackgroundProductsPriceDTO, BaseViewHolder>(R.layout.room_rv_item_bg_price) {

    /**
     * It is read only inside convert, so after changing it the caller must rebind the old and new
     * rows for the highlight to move. It defaults to the first row.
     */
    var selectPosition = 0

    override fun convert(helper: BaseViewHolder, item: RoomBgBean.RoomBackgroundProductsPriceDTO) {
        helper.setText(R.id.room_bg_num, item.day.toString())
            .setText(R.id.room_buy_price, item.price.toString())

        helper.setTextColor(
            R.id.room_bg_num,
            if (selectPosition == helper.absoluteAdapterPosition) Color.parseColor("#77FAB2") else Color.parseColor(
                "#FFFFFF"
            )
        )
            .setTextColor(
                R.id.room_textview16,
                if (selectPosition == helper.absoluteAdapterPosition) Color.parseColor("#77FAB2") else Color.parseColor(
                    "#FFFFFF"
                )
            )
            .setTextColor(
                R.id.room_buy_price,
                if (selectPosition == helper.absoluteAdapterPosition) Color.parseColor("#77FAB2") else Color.parseColor(
                    "#FFFFFF"
                )
            )
        // The same position test picks the background, so text and frame change together.
        helper.setBackgroundResource(
            R.id.bg_buy,
            if (selectPosition == helper.absoluteAdapterPosition) cn.lornenor.base.R.drawable.room_bg_price else cn.lornenor.base.R.drawable.room_bg_price2
        )

    }
}
