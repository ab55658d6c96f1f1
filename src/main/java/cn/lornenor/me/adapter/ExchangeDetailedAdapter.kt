/*
 * Binds each earnings record into a list row with its change time, its content rendered as HTML,
 * and a signed amount. The symbol field alone decides the row's direction: "1" gives a plus sign,
 * the income label and green, and any other value gives a minus sign, the expense label and red.
 */
package cn.lornenor.me.adapter

import android.graphics.Color
import android.text.Html
import android.widget.TextView

import cn.lornenor.base.R
import cn.lornenor.base.bean.EarningsModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 兑换明细
 */
class ExchangeDetailedAdapter : BaseQuickAdapter<EarningsModel.EarningInfo, BaseViewHolder>(R.layout.me_item_withdraw_record) {
    
    override fun convert(holder: BaseViewHolder, item: EarningsModel.EarningInfo) {
        holder.setText(R.id.tv_time,item.change_time)
        // Html.fromHtml makes any markup in content display as styled text instead of literal
        // tags.
        holder.getView<TextView>(R.id.tv_name).setText(Html.fromHtml(item.content))
        val type = holder.getView<TextView>(R.id.tv_type)
        val num = holder.getView<TextView>(R.id.tv_num)
        // symbol is compared as a string, so only an exact "1" counts as income; every other
        // value, including one that fails the match, falls into the expense branch.
        if (item.symbol=="1"){
            num.setText("+"+ item.user_money)
            type.setText("收入")
            num.setTextColor(Color.parseColor("#77FAB2"))
        }else{
            num.setText("-"+ item.user_money)
            type.setText("支出")
            num.setTextColor(Color.parseColor("#FF3939"))
        }
    }
}
