/*
 * Fills each progress row with the user's avatar, nickname, valid-day count with a 天 suffix, and
 * weekly time formatted from seconds by TimeUtils.
 */
package cn.lornenor.room.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.UserLiveProgressItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserLiveProgressAdapter : BaseQuickAdapter<UserLiveProgressItemBean, BaseViewHolder>(R.layout.room_item_user_live_progress) {


    override fun convert(holder: BaseViewHolder, item: UserLiveProgressItemBean) {
        ImageLoader.loadHead(holder.getView<ImageView>(R.id.iv_avatar),item.head_picture)
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(
            R.id.tv_valid_days, "${item.valid_day_count}天"
        )
        // A null week_total_second is formatted as 0 seconds.
        holder.setText(
            R.id.tv_week_time,
            TimeUtils.getSecondFormat(item.week_total_second ?: 0)
        )
    }


}
