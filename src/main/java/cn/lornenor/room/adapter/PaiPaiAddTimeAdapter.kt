/*
 * Binds selectable time options and highlights the row whose position equals selectIndex.
 */
package cn.lornenor.room.adapter

import android.widget.LinearLayout
import android.widget.TextView
import cn.lornenor.base.bean.GroupPkTimeBean
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaiPaiAddTimeAdapter :
    BaseQuickAdapter<GroupPkTimeBean, BaseViewHolder>(R.layout.item_paipai_add_time) {

    /**
     * Starts at 1, so the second option is selected before the user picks one. Callers must notify
     * the adapter after changing it.
     */
    var selectIndex = 1

    override fun convert(holder: BaseViewHolder, item: GroupPkTimeBean) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        val tvUnit = holder.getView<TextView>(R.id.tv_unit)
        val llContainer = holder.getView<LinearLayout>(R.id.ll_container)

        tvValue.text = item.timeText

        // The selected state is set on the container and both texts so each can react through its
        // own state list.
        val index = holder.absoluteAdapterPosition
        val isSelected = selectIndex == index

        llContainer.isSelected = isSelected
        tvValue.isSelected = isSelected
        tvUnit.isSelected = isSelected
    }
}
