/*
 * Binds recharge options with the gold amount, the price with a yuan sign and a background by
 * isSelect. The whole card is registered as a child click. convert only reads isSelect, so the
 * highlight changes only after the item flag is updated and the row is bound again.
 */
package cn.lornenor.me.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lornenor.base.bean.RechargeBean
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyRechargeAdapter : BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.adapter_recharge_item) {


    init {
        addChildClickViewIds(R.id.fatherLayout)
    }

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {

        // The concatenation yields a String, so a numeric gold is never taken as a string resource
        // id by setText.
        holder.setText(R.id.tv_value1, "" + item.gold)
        holder.setText(R.id.price, "￥" + item.money)
        if (item.isSelect) {
            holder.getView<ConstraintLayout>(R.id.fatherLayout).setBackgroundResource(R.drawable.me_recharge_money_selected)
        } else {
            holder.getView<ConstraintLayout>(R.id.fatherLayout).setBackgroundResource(R.drawable.me_recharge_money_unselected)
        }
    }
}
