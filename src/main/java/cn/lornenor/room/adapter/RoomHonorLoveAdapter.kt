/*
 * Binds gift-record rows: sender and receiver avatars, sender name, a tip line naming the
 * receiver, room name, gift picture, count and relative time. It then binds the sender's level
 * icons through UserLevelIconBinder. Missing user_data or gift_user_data leaves the dependent
 * fields null rather than skipping the row.
 */
package cn.lornenor.room.adapter

import android.widget.ImageView

import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.room.R

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomHonorLoveAdapter : BaseQuickAdapter<GiveGiftListResp.ListBean, BaseViewHolder>(R.layout.room_item_honor_love) {

    override fun convert(holder: BaseViewHolder, item: GiveGiftListResp.ListBean) {
        ImageLoader.loadHeadCC(item.user_data?.head_picture, holder.getView<ImageView>(R.id.iv_sender))
        ImageLoader.loadHeadCC(item.gift_user_data?.head_picture, holder.getView<ImageView>(R.id.iv_receiver))

        holder.setText(R.id.tv_sender_name, item.user_data?.nickname)
        holder.setText(R.id.tv_action, "打赏 ${item.gift_user_data?.nickname}")
        holder.setText(R.id.tv_room_name, item.room?.room_name)

        ImageLoader.loadOriginIcon(context, holder.getView<ImageView>(R.id.iv_gift), item.gift?.picture)

        holder.setText(R.id.tv_gift_count, "x${item.number}")
        // add_time is treated as seconds, and multiplying by 1000 gives the milliseconds TimeUtils
        // expects.
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.add_time * 1000))

        // 等级图标：贵族、等级、魅力、活跃度
        UserLevelIconBinder.bindIcon(context, holder.getView<ImageView>(R.id.iv_nobility), item.user_data?.nobility_icon)
        UserLevelIconBinder.bindIcon(context, holder.getView<ImageView>(R.id.iv_level), item.user_data?.rank_icon)
        // firstNotEmpty chooses the charm icon from the sender's icon, listed first, and the
        // receiver's.
        UserLevelIconBinder.bindIcon(
            context,
            holder.getView<ImageView>(R.id.iv_mlevel),
            UserLevelIconBinder.firstNotEmpty(
                item.user_data?.charm_rank_icon,
                item.gift_user_data?.charm_rank_icon
            )
        )
        // With no user_data the active level falls back to 0 and the icon to null.
        UserLevelIconBinder.bindActiveIcon(
            context,
            holder.getView<ImageView>(R.id.iv_active_level),
            item.user_data?.active_level ?: 0,
            item.user_data?.active_level_icon
        )
    }
}
