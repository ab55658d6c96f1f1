/*
 * Binds a follower row from a FriendBean.ListBean, showing the avatar, display name, signature,
 * follow button, sex badge, age, level icon and online indicator. Taps on the avatar and the
 * follow button are registered as child clicks, so the owner handles them through the adapter's
 * child-click listener rather than in this class.
 */
package cn.lornenor.news.adapter

import android.view.View

import androidx.core.content.ContextCompat

import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FansListAdapter :
    BaseQuickAdapter<FriendBean.ListBean, BaseViewHolder>(R.layout.layout_item_friends_list) {
    init {
        this.addChildClickViewIds(R.id.civ_head, R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: FriendBean.ListBean) {
        ImageLoader.loadHead(
            context,
            holder.getView(R.id.civ_head),
            item.head_picture
        )

        // The more icon is hidden and the follow button shown. The display name prefers remarks
        // over nickname, and a null or empty signature falls back to a placeholder.
        holder.setVisible(R.id.iv_more, false)
            .setVisible(R.id.tv_follow, true)
            .setText(
                R.id.tv_nickname,
                if (item.remarks.isNullOrEmpty()) item.nickname else item.remarks
            )
            .setText(R.id.tv_content, if (item.signature.isNullOrEmpty()) "Ta很懒还没有留下什么呢" else item.signature)
            .setText(R.id.tv_follow, if (item.has_follow != 1) "+ 关注" else "已关注")
            .setBackgroundResource(
                R.id.tv_follow,
                if (item.has_follow != 1) cn.lornenor.base.R.drawable.shape_bg_common_round_button else cn.lornenor.base.R.drawable.shape_r15_0affffff
            )
            .setTextColor(
                R.id.tv_follow,
                if (item.has_follow != 1) ContextCompat.getColor(
                    context,
                    cn.lornenor.base.R.color.white
                ) else ContextCompat.getColor(context, cn.lornenor.base.R.color.white)
            )
        // Any sex value other than 1 takes the woman icon with ll_sex selected; both states are
        // set each time because rows are recycled.
        if (item.sex == 1) {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_man)
            holder.getView<View>(R.id.ll_sex).isSelected = false
        } else {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_woman)
            holder.getView<View>(R.id.ll_sex).isSelected = true
        }
        // When age is 0, tv_age is cleared.
        if (item.age != 0) {
            holder.setText(R.id.tv_age, "${item.age}")
        } else {
            holder.setText(R.id.tv_age, "")
        }

        ImageLoader.loadOriginIcon(
            item.level_icon,
            holder.getView(R.id.iv_level)
        )
        // An offline_time of 0 marks the user online.
        if (item.offline_time == 0) {
            holder.setBackgroundResource(R.id.iv_online, cn.lornenor.base.R.mipmap.lm_ic_online)
        } else {
            holder.setBackgroundResource(R.id.iv_online, cn.lornenor.base.R.mipmap.lm_ic_offline)
        }
    }
}
