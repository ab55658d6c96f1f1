package cn.lornenor.room.adapter

import cn.lornenor.base.bean.MicPlaceListBean
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Earnings per seat in the chosen period: seat name and total.
 */
class MicPlaceWaterAdapter :
    BaseQuickAdapter<MicPlaceListBean, BaseViewHolder>(R.layout.room_rv_item_mic_place) {

    override fun convert(holder: BaseViewHolder, item: MicPlaceListBean) {
        holder.setText(R.id.tv_pit_name, item.pit_name)
            .setText(R.id.tv_total, item.total)
    }
}
