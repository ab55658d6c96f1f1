/*
 * Lists rooms to choose from for a transfer, showing cover, name, id, current score and a check
 * mark on the selected room. The selection lives only in selectedRoomId, and convert compares each
 * row against it. After changing it, the caller must notify the adapter for the check marks to
 * move.
 */
package cn.lornenor.room.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.RoomVipTransferOptionBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择转让房间列表 Adapter
 */
class RoomVipTransferOptionsAdapter : BaseQuickAdapter<RoomVipTransferOptionBean, BaseViewHolder>(R.layout.item_room_vip_transfer_option) {
    /**
     * null means no room is selected.
     */
    var selectedRoomId: Long? = null

    override fun convert(holder: BaseViewHolder, item: RoomVipTransferOptionBean) {
        val ivRoomCover  = holder.getView<android.widget.ImageView>(R.id.ivRoomCover)
        val ivSelectCheck = holder.getView<android.widget.ImageView>(R.id.ivSelectCheck)
        ImageLoader.loadHead(ivRoomCover, item.room_cover ?: "")
        holder.setText(R.id.tvRoomName, item.room_name ?: "")
        // A null id or score is shown as 0.
        holder.setText(R.id.tvRoomId, "ID: ${item.room_id ?: 0}")
        holder.setText(R.id.tvScore, "现有积分: ${item.score_total ?: 0}")
        // The explicit null check means a row whose room_id is null is never marked while nothing
        // is selected.
        val isSelected = (selectedRoomId != null && selectedRoomId == item.room_id)
        ivSelectCheck.visibility = if (isSelected) ImageView.VISIBLE else ImageView.GONE
    }
}
