/*
 * Binds visit history rows with avatar, rank icon, nickname and visit time; a null item is still
 * bound, and each field is set from a null-safe read.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RoomVisitorBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomVisitorAdapter : BaseQuickAdapter<RoomVisitorBean?, BaseViewHolder>(R.layout.item_room_visit,null){
    override fun convert(holder: BaseViewHolder, item: RoomVisitorBean?) {
        ImageLoader.loadHead(holder.getView(R.id.civ),item?.head_picture?: "")
        ImageLoader.loadOriginIcon(item?.rank_icon,holder.getView(R.id.iv_rank))
        holder.setText(R.id.tv_user_nickname,item?.nickname)
        holder.setText(R.id.tv_time,item?.visitor_time)
    }

}
