package cn.lornenor.index.adapter

import cn.lornenor.base.bean.GodResultResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.index.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : 搜索大神结果 adapter
 * </pre>
 * It uses the user result row, with the sex tag hidden and the follow view left empty.
 */
class SearchGodResultAdapter :
    BaseQuickAdapter<GodResultResp, BaseViewHolder>(R.layout.index_item_search_user_result) {

    override fun convert(holder: BaseViewHolder, item: GodResultResp) {
        holder.setText(R.id.tv_nick_name, item.nickname)
        holder.setText(R.id._tv_user_id, "ID ${item.user_code}")
        holder.setGone(R.id.ll_sex, true)
        ImageLoader.loadHeadCC(
            item.head_picture,
            holder.getView<CircleImageView>(R.id.riv_user_head).ivHead
        )
    }
}
