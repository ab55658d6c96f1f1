/*
 * Binds rooms that can be invited to a PK with their name, popularity and cover. pk_status decides
 * whether the animated tag or the invite button shows.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.widget.ImageView
import cn.lornenor.base.bean.PkInviteListItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PkInviteListAdapter : BaseQuickAdapter<PkInviteListItemBean, BaseViewHolder>(R.layout.layout_item_invite_pk) {
    init {
        // Invite taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.ll_invite)
    }

    override fun convert(holder: BaseViewHolder, item: PkInviteListItemBean) {
        item?.let {
            holder.setText(R.id.tv_name, it.room_name ?: "")
                .setText(R.id.tv_score, it.popularity ?: "0")
            ImageLoader.loadHead(context, holder.getView(R.id.avatar), it.cover_picture ?: "")
            ImageLoader.loadRes(cn.lornenor.base.R.mipmap.index_user_card_webp_anchor, holder.getView(R.id.iv_score))
            // The tint is applied over the loaded anchor icon.
            holder.getView<ImageView>(R.id.iv_score).setColorFilter(Color.parseColor("#FF41B5FF"))

            ImageLoader.loadRes(cn.lornenor.base.R.mipmap.ic_pk_anim_invite, holder.getView(R.id.iv_pk_tag))
            // pk_status 0 or 1 hides the tag. Any other value, for example 2, shows it.
            holder.setGone(R.id.iv_pk_tag, it.pk_status == 0 || it.pk_status == 1)
            // Only status 0 shows the invite button. With status 1 both the tag and the button are
            // hidden.
            holder.setGone(R.id.ll_invite, it.pk_status != 0)
        }


    }
}
