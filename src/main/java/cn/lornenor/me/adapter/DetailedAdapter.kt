/*
 * Binds each earnings or spending record, showing its change time, its description, a type label
 * and a signed amount coloured by direction.
 */
package cn.lornenor.me.adapter

import android.graphics.Color
import android.widget.TextView
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 收益和支出明细
 */
class DetailedAdapter :
    BaseQuickAdapter<EarningsModel.EarningInfo, BaseViewHolder>(R.layout.me_item_detaile) {
    override fun convert(holder: BaseViewHolder, item: EarningsModel.EarningInfo) {
        val tvType: TextView = holder.setText(R.id.tv_time, item.change_time)
            .setText(R.id.tv_name, item.content)
            .getView(R.id.tv_type)
        val tvNum: TextView = holder.getView(R.id.tv_num)
        // Only the string "1" marks income; any other symbol, including null, is shown as
        // spending. For example, user_money 20 with symbol "2" reads "-20".
        if (item.symbol == "1") {
            tvNum.text = "+${item.user_money}"
            tvType.text = "收入"
            tvNum.setTextColor(Color.parseColor("#72C7FF"))
        } else {
            tvNum.text = "-${item.user_money}"
            tvType.text = "支出"
            tvNum.setTextColor(Color.parseColor("#FF3737"))
        }
    }
}
