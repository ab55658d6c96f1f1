/*
 * Binds past relationship rows with both nicknames, start and end times, the level title with
 * total days, and both avatars. A record with no unbind time shows the current time as its end.
 */
package cn.lornenor.me.adapter

import android.text.TextUtils

import cn.lornenor.base.bean.RelationShipBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PulseMyPastAdapter : BaseQuickAdapter<RelationShipBean, BaseViewHolder>(R.layout.pulse_item_rv_my_past) {
    override fun convert(holder: BaseViewHolder, bean: RelationShipBean) {
        holder.setText(R.id.pulse_tv_name_left, bean.relation_user_nickname)
        holder.setText(R.id.pulse_tv_name_right, bean.user_nickname)
        holder.setText(R.id.pulse_created_at, "开始:${bean.bind_time}")
        // TextUtils.isEmpty is true for both null and "", so either one leads to the current-time
        // fallback.
        if (!TextUtils.isEmpty(bean.unbind_time)) {
            holder.setText(R.id.pulse_unbind_time, "结束:${bean.unbind_time}")
        } else {
            holder.setText(R.id.pulse_unbind_time, "结束:${TimeUtils.getCurrentTime()}")
        }
        holder.setText(R.id.pulse_time, bean.level_info.title + " 共" + bean.bind_days + "天")
        // The left side pairs relation_user_nickname with b_head_picture, and the right side pairs
        // user_nickname with a_head_picture.
        ImageLoader.loadCircleCropRadius(holder.getView(R.id.civ_head_left), bean.b_head_picture)
        ImageLoader.loadCircleCropRadius(holder.getView(R.id.civ_head_right), bean.a_head_picture)
    }

}
