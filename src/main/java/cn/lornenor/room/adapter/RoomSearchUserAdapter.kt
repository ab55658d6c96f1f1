/*
 * Binds user search results into the room visitor row layout. Taps on tv_black are registered as
 * child clicks, so they go to whatever child-click listener the caller attaches.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomSearchUserAdapter : BaseQuickAdapter<SearchUserModel,BaseViewHolder>(R.layout.item_room_visitor_list,null){
    init {
        addChildClickViewIds(R.id.tv_black)
    }
    override fun convert(helper: BaseViewHolder, item: SearchUserModel) {
        helper.setText(R.id.tv_nickname, item.nickname ?:"")
            .setText(R.id.tv_user_id,"ID:${item.user_code ?:""}")
            .setGone(R.id.divider,helper.absoluteAdapterPosition == 0)
            .setGone(R.id.iv_rank,true)
            .setGone(R.id.tv_black, if(item.value == "1"||AppConfig.isSelf(item.user_id?.toString())||RoomManager.isHost(item.user_id?.toString())){
                true
            }else{
                false
            })
        val headPicture = helper.getView<CircleImageView>(R.id.avatar)
        // The picture goes into the inner ivHead of CircleImageView, with an empty string when
        // there is none.
        ImageLoader.loadHeadCC(item.head_picture ?:"",headPicture.ivHead)
    }
}
