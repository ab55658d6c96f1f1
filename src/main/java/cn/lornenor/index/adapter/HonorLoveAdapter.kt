/*
 * Fills one gift-record row from a GiveGiftListResp.ListBean. It binds both users' avatars and
 * names, the room, the gift icon and count, a relative time, and level icons mostly taken from the
 * sender. Every nested object (user_data, gift_user_data, room, gift) is read with safe calls. A
 * missing one therefore hands null on to ImageLoader, setText or UserLevelIconBinder rather than
 * stopping the bind.
 */
package cn.lornenor.index.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.index.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 打赏记录列表适配器
 *
 * 展示：打赏者 打赏 被打赏者、房间名称、礼物 x数量、时间
 */
class HonorLoveAdapter : BaseQuickAdapter<GiveGiftListResp.ListBean, BaseViewHolder>(
    R.layout.index_item_honor_love
) {

    override fun convert(holder: BaseViewHolder, item: GiveGiftListResp.ListBean) {
        // 打赏者头像
        ImageLoader.loadHeadCC(item.user_data?.head_picture, holder.getView(R.id.iv_sender))
        // 被打赏者头像
        ImageLoader.loadHeadCC(item.gift_user_data?.head_picture, holder.getView(R.id.iv_receiver))
        // 打赏者昵称
        holder.setText(R.id.tv_sender_name, item.user_data?.nickname)
        // 中间文案
        holder.setText(R.id.tv_action, "打赏 ${item.gift_user_data?.nickname}")
        // 房间名称
        holder.setText(R.id.tv_room_name, item.room?.room_name)
        // 礼物图标
        ImageLoader.loadOriginIcon(context, holder.getView(R.id.iv_gift), item.gift?.picture)
        // 礼物数量
        holder.setText(R.id.tv_gift_count, "x${item.number}")
        // 时间
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.add_time * 1000))

        // 打赏者爵位图标
        UserLevelIconBinder.bindIcon(context, holder.getView(R.id.iv_nobility), item.user_data?.nobility_icon)
        // 打赏者富豪等级图标
        UserLevelIconBinder.bindIcon(context, holder.getView(R.id.iv_level), item.user_data?.rank_icon)
        // 魅力等级图标（优先打赏者，其次被打赏者）
        UserLevelIconBinder.bindIcon(
            context,
            holder.getView(R.id.iv_mlevel),
            UserLevelIconBinder.firstNotEmpty(item.user_data?.charm_rank_icon, item.gift_user_data?.charm_rank_icon)
        )
        // 打赏者活跃等级图标
        UserLevelIconBinder.bindActiveIcon(
            context,
            holder.getView(R.id.iv_active_level),
            item.user_data?.active_level ?: 0,
            item.user_data?.active_level_icon
        )
    }
}
