/*
 * Shows relation history entries from the viewpoint of currentUserId. Each item holds two users,
 * and the row shows whichever one is not the current user, plus the tier name. updateCurrentUserId
 * only stores the new id and does not notify, so rows already bound keep showing the old side
 * until they are bound again.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RelationHistoryItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomItemUserRelationBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RoomUserRelationAdapter(private var currentUserId: String?) :
    BaseQuickAdapter<RelationHistoryItem, BaseDataBindingHolder<RoomItemUserRelationBinding>>(
        R.layout.room_item_user_relation
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RoomItemUserRelationBinding>,
        item: RelationHistoryItem
    ) {
        holder.let {



            // A row without a data binding is left untouched.
            val dataBinding = it.dataBinding ?: return@let
            // user_max is shown only when currentUserId matches user_min's id; in every other case
            // user_min is shown. Example: current "7", user_min 7, user_max 9 shows user 9.
            val otherUser =
                if (currentUserId == item.user_min?.user_id?.toString()) item.user_max else item.user_min
            // A null or empty avatar falls back to the bundled default_avatar.
            if (otherUser?.avatar.isNullOrEmpty()) {
                ImageLoader.loadImageView(
                    cn.lornenor.base.R.mipmap.default_avatar,
                    dataBinding.ivAvatar
                )
            } else {
                ImageLoader.loadImageView(
                    otherUser?.avatar,
                    dataBinding.ivAvatar
                )
            }
            // The fixed label is used when bind_tier or its name is null.
            dataBinding.tvRelationName.text = item.bind_tier?.name ?: "关系"
        }

    }

    fun updateCurrentUserId(userId: String?) {
        currentUserId = userId

    }
}
