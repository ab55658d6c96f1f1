/*
 * Binds one row per day with its date and its seat time.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.DurationListBean
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Time spent on the seats per day: date and minutes/seconds.
 */
class RoomDurationAdapter :
    BaseQuickAdapter<DurationListBean.DurationBean, BaseViewHolder>(R.layout.room_rv_item_duration) {

    override fun convert(holder: BaseViewHolder, item: DurationListBean.DurationBean) {
        // A missing minute or second count prints as 0, so 5 minutes with no seconds reads 5分0秒.
        holder.setText(R.id.tv_date, item.date)
            .setText(R.id.tv_duration, "${item.total_minute ?: 0}分${item.total_second ?: 0}秒")
    }
}
