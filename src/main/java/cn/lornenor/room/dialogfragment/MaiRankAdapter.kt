/*
 * Binds one MaiRankResp row into the item layout passed to the constructor: the decorated avatar
 * and name, the user code, the rough_number count, and a rank icon loaded through ImageLoader.
 */
package cn.lornenor.room.dialogfragment

import android.widget.ImageView
import cn.lornenor.base.bean.MaiRankResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.DecorationHeadView
import cn.lornenor.base.widget.DecorationNameView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaiRankAdapter(layout: Int) : BaseQuickAdapter<MaiRankResp, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: MaiRankResp) {
        holder.getView<DecorationHeadView>(R.id.iv_head).setData(item.head_picture, item.dress_picture)
        holder.getView<DecorationNameView>(R.id.tv_name).setData(item.nickname, "", "")
        // setText returns the holder, so the two text assignments chain; a user_code of 1024 shows
        // as "ID:1024".
        holder.setText(R.id.tv_id, "ID:${item.user_code}").setText(R.id.tv_num, item.rough_number)
        ImageLoader.loadImageView(item.rank_icon, holder.getView<ImageView>(R.id.iv_rank))

    }
}
