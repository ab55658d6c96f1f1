/*
 * Binds one relation-history row through data binding. It shows whichever member of the stored
 * pair is not the viewer, then the pair's tier name, the remaining days and the intimacy.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.RelationHistoryItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ItemRelationHistoryLargeBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RelationHistoryLargeAdapter(
    private val currentUserId: String?
) : BaseQuickAdapter<RelationHistoryItem, BaseDataBindingHolder<ItemRelationHistoryLargeBinding>>(R.layout.item_relation_history_large) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRelationHistoryLargeBinding>,
        item: RelationHistoryItem
    ) {
        val binding = holder.dataBinding ?: return
        // The viewer is matched against user_min's id as a string. On a match user_max is shown,
        // otherwise user_min, so a viewer in neither slot sees user_min.
        val targetUser = if (currentUserId == item.user_min?.user_id?.toString()) {
            item.user_max
        } else {
            item.user_min
        }

        if (targetUser?.avatar.isNullOrEmpty()) {
            ImageLoader.loadImageView(cn.lornenor.base.R.mipmap.default_avatar, binding.ivAvatar)
        } else {
            ImageLoader.loadImageView(targetUser?.avatar, binding.ivAvatar)
        }

        // Title and tag get the same tier name, with a fixed fallback label when bind_tier or its
        // name is null.
        binding.tvRelationName.text = item.bind_tier?.name ?: "关系"
        binding.tvRelationTag.text = item.bind_tier?.name ?: "关系"
        binding.tvNickname.text = targetUser?.nickname
        // Seconds become days by dividing by 86400, so 172800 gives 2.
        binding.tvLeftDays.text = "剩余${item.left_seconds / 86400}天"
        binding.tvIntimacy.text = "亲密度：${item.intimacy}"
    }
}
