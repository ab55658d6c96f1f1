/*
 * Binds room cards for a recommended-room list. Each card gets its margins from its adapter
 * position's parity, a cover image, the room name, a popularity count and an optional tag image.
 * Margins come from two dimension values read once when the adapter is constructed.
 */
package cn.lornenor.index.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.index.R
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartyRecommendAdapter :
    BaseQuickAdapter<RecommendRoomItemBean, BaseViewHolder>(R.layout.index_party_recommend_item) {
    private val size = ScreenUtils.getScreenWidth() / 2
    private val margin1 = ResourceUtil.getDimen(6f)
    private val margin2 = ResourceUtil.getDimen(6f)
    override fun convert(
        holder: BaseViewHolder,
        item: RecommendRoomItemBean
    ) {
        val itemView = holder.getView<View>(R.id.item_layout)
        // The cast requires item_layout's parameters to be RecyclerView.LayoutParams, so
        // item_layout must be the row's root view. Any other parent throws ClassCastException
        // here.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // Even positions put margin1 on the left and margin2 on the right, and odd positions swap
        // them.
        if (holder.absoluteAdapterPosition % 2 == 0) {
            layoutParams.leftMargin = margin1
            layoutParams.rightMargin = margin2
        } else {
            layoutParams.leftMargin = margin2
            layoutParams.rightMargin = margin1
        }
        // Assigning the params back requests a new layout with the changed margins.
        itemView.layoutParams = layoutParams
        val coverPicture = item?.cover_picture ?: ""
        ImageLoader.loadHeadDefaultCC(coverPicture, holder.getView(R.id.iv_centre_img))
        holder.setText(R.id.tv_centre_name, item?.room_name)
        // A missing popularity shows as "0".
        val hot = item?.popularity ?:"0"
        holder.setText(R.id.tv_hot_num, hot)
        // The tag view lives in the base module's R. It is hidden again when the tag is empty, so
        // a recycled row does not keep the previous room's tag.
        if (!TextUtils.isEmpty(item?.tag_img)) {
            holder.setVisible(cn.lornenor.base.R.id.iv_type, true)
            ImageLoader.loadImage(context, holder.getView<ImageView>(cn.lornenor.base.R.id.iv_type), item?.tag_img)
        } else {
            holder.setVisible(cn.lornenor.base.R.id.iv_type, false)
        }

    }
}
