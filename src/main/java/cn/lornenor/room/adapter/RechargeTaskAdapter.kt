/*
 * Binds recharge task rewards with image, name and amount. Items may be null and fall back to
 * empty text.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RechargeTaskRewardBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeTaskAdapter :
    BaseQuickAdapter<RechargeTaskRewardBean?, BaseViewHolder>(R.layout.room_item_new_user_recharge_task) {
    override fun convert(holder: BaseViewHolder, item: RechargeTaskRewardBean?) {
        ImageLoader.loadImage(context, holder.getView(R.id.iv_task), item?.image ?: "")
        holder.setText(R.id.tv_name, item?.name ?: "")
        holder.setText(
            R.id.tv_amount,
            "${item?.count}${
                if ("coin" == item?.type) {
                    "个"
                } else {
                    "天"
                }
            }"
        )
    }

}
