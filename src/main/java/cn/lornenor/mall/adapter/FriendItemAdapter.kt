/*
 * Lists friends with avatar, signature, nickname and level icon, plus a radio button that is
 * checked only for the friend whose realUserId equals currentFriendId. Taps on the radio button go
 * to the child click listener, because of the id registered in init.
 */
package cn.lornenor.mall.adapter

import android.widget.ImageView
import android.widget.RadioButton
import cn.lornenor.base.bean.FriendsBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FriendItemAdapter : BaseQuickAdapter<FriendsBean.ListBean, BaseViewHolder>(R.layout.mall_rv_item_friend_item) {

    var currentFriendId: String? = null

    init {
        addChildClickViewIds(R.id.radio_button)
    }

    override fun convert(holder: BaseViewHolder, item: FriendsBean.ListBean) {
        item?.apply {
            ImageLoader.loadHead(holder.getView<ImageView>(R.id.iv_item_avatar), head_picture)
            holder.setText(R.id.tv_item_id, signature ?: "")
            holder.setText(R.id.tv_item_name, nickname ?: "")
            ImageLoader.loadOriginIcon(context, holder.getView<ImageView>(R.id.iv_rank), level_icon ?: "")
            // A null currentFriendId matches no friend whose realUserId is non-null, so all
            // buttons stay unchecked.
            holder.getView<RadioButton>(R.id.radio_button).isChecked = currentFriendId == item.realUserId
        }
    }
}
