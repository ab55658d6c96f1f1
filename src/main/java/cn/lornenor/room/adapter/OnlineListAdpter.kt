package cn.lornenor.room.adapter

import cn.lornenor.base.bean.OnlineListResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Users in the room (type 0) or the room's VIPs (type 1). In manager mode (choosing someone for
 * a seat) users who hold no seat get the put-on-seat button; the VIP list never shows it.
 */
class OnlineListAdpter(private val type: Int = 0) :
    BaseQuickAdapter<OnlineListResp, BaseViewHolder>(R.layout.room_rv_item_online) {

    private var isManager = false

    fun setManager(manager: Boolean) {
        isManager = manager
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: OnlineListResp) {
        ImageLoader.loadHeadCC(item.head_picture, holder.getView<CircleImageView>(R.id.room_item_head).ivHead)
        holder.setText(R.id.room_item_name, item.nickname)
            .setText(R.id.room_item_id, "ID:" + item.user_code)
        val onSeat = !item.pit_number.isNullOrEmpty() && item.pit_number != "0"
        holder.setGone(R.id.iv_bao_wheat, type == 1 || !isManager || onSeat)
    }
}
