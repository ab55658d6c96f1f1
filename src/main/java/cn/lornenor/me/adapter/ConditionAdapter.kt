package cn.lornenor.me.adapter

import android.graphics.Color
import cn.lornenor.base.bean.CashTypeModel
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The cash-log filters; [type] is the id of the chosen one (-1 until one is chosen, as the first
 * load of the list asks for all).
 */
class ConditionAdapter : BaseQuickAdapter<CashTypeModel, BaseViewHolder>(R.layout.me_item_condition) {
    var type = -1
    private var index = -1

    fun setIndex(position: Int) {
        index = position
        type = getItem(position).id
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CashTypeModel) {
        val selected = holder.layoutPosition - headerLayoutCount == index
        holder.setText(R.id.tv_name, item.name)
        holder.setTextColor(R.id.tv_name, if (selected) Color.WHITE else Color.parseColor("#333333"))
        holder.setBackgroundColor(R.id.tv_name, if (selected) Color.parseColor("#8E5CFF") else Color.parseColor("#F2F2F2"))
    }
}
