/*
 * Binds room manager rows with avatar and a tag that marks the room owner as host. It reads the
 * owner id from RoomManager.roomInfoResp each time a row binds.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ItemRoomManagerBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RoomManagerAdapter : BaseQuickAdapter<RoomExtraModel.ManagerListBean, BaseDataBindingHolder<ItemRoomManagerBinding>>(R.layout.item_room_manager) {

    override fun convert(helper: BaseDataBindingHolder<ItemRoomManagerBinding>, item: RoomExtraModel.ManagerListBean) {
        val binding = helper.dataBinding
        ImageLoader.loadHead(context,binding?.civHead,item.head_picture)


        val _userId = item.user_id
        // This is null if the room info or owner is absent. A null user_id then also matches and
        // gets the host tag.
        val _ownerId = RoomManager.roomInfoResp?.owner_info?.user_id

        // The room owner gets the host tag, everyone else the manager tag
        if (_userId == _ownerId){
            // Each branch sets the tag, so a recycled row never keeps the previous one.
            helper.dataBinding?.ivTag?.setBackgroundResource(cn.lornenor.base.R.mipmap.ic_room_host)
        }else{
            helper.dataBinding?.ivTag?.setBackgroundResource(cn.lornenor.base.R.mipmap.ic_room_manager)
        }
    }
}
