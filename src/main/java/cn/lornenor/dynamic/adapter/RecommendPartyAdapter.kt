/*
 * Binds each recommended party row: the picture loads into the head image of a CircleImageView,
 * and the title fills the room-name text.
 */
package cn.lornenor.dynamic.adapter

import cn.lornenor.base.bean.DynamicRecommendPartyBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Parties recommended inside the post feed: picture and title.
 */
class RecommendPartyAdapter :
    BaseQuickAdapter<DynamicRecommendPartyBean, BaseViewHolder>(R.layout.item_recommend_room) {

    override fun convert(holder: BaseViewHolder, item: DynamicRecommendPartyBean) {
        // loadHead targets the ivHead child inside the custom circle view, not the circle view
        // itself.
        ImageLoader.loadHead(context, holder.getView<CircleImageView>(R.id.civ_head).ivHead, item.picture)
        holder.setText(R.id.tv_room_name, item.title)
    }
}
