package cn.lornenor.room.adapter

import cn.lornenor.base.bean.WealthRankingResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The room's wealth ranking below the podium (ranks 4 and on); as on the podium, only managers see the scores.
 */
class RankingWealthListAdapter :
    BaseQuickAdapter<WealthRankingResp.ListsBean, BaseViewHolder>(R.layout.room_item_ranking_list) {
    override fun convert(holder: BaseViewHolder, item: WealthRankingResp.ListsBean) {
        holder.setText(R.id.room_item_rank, item.rank.toString())
        holder.setText(R.id.room_item_name, item.nickname)
        holder.setText(R.id.room_item_number, "贡献值:" + item.number)
        holder.setGone(R.id.room_item_number, !RoomManager.isManager())
        ImageLoader.loadHeadCC(item.head_picture, holder.getView(R.id.room_item_head))
    }
}
