/*
 * Binds nullable room visitor entries into the visitor row layout: name, code, avatar and rank
 * icon. Taps on tv_black are registered as child clicks for the caller's listener.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RoomVisitorBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomVisitListAdapter : BaseQuickAdapter<RoomVisitorBean?, BaseViewHolder>(R.layout.item_room_visitor_list,null){
    init {
        addChildClickViewIds(R.id.tv_black)
    }
    override fun convert(helper: BaseViewHolder, item: RoomVisitorBean?) {
        // A null entry sets nothing on the row.
        if(item != null){
            helper.setText(R.id.tv_nickname,item.nickname ?: "")
                .setText(R.id.tv_user_id,"ID:${item.user_code ?: ""}")
                .setGone(R.id.divider,helper.absoluteAdapterPosition == 0)
                .setGone(R.id.tv_black,
                    if(item.ln_room_blacklist == 1 || AppConfig.isSelf(item.user_id?.toString()) || RoomManager.isHost(item.user_id?.toString())){
                    true
                }else{
                    false
                })
            ImageLoader.loadHeadCC(item.head_picture ?: "",helper.getView<CircleImageView>(R.id.avatar).ivHead)
            // rank_icon is passed as it is, including null.
            ImageLoader.loadOrigin(item.rank_icon,helper.getView(R.id.iv_rank))
        }
    }

}
