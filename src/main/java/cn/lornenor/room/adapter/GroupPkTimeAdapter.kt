/*
 * Lists PK durations and marks one as selected by comparing selectIndex with each row's adapter
 * position.
 */
package cn.lornenor.room.adapter

import android.widget.TextView

import cn.lornenor.base.bean.GroupPkTimeBean
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupPkTimeAdapter : BaseQuickAdapter<GroupPkTimeBean, BaseViewHolder>(R.layout.item_group_pk_time) {


    // 默认选中
    var selectIndex = 1

    override fun convert(holder: BaseViewHolder, item: GroupPkTimeBean) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        tvTime.text = item.timeText
        // Changing selectIndex redraws nothing by itself; rows reflect it only after they are
        // rebound. The default of 1 marks the second row.
        val position = holder.absoluteAdapterPosition
        tvTime.isSelected = selectIndex == position
    }

}
