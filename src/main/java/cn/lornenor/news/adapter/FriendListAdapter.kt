/*
 * Binds a friend row on the same friends layout and with the same rules as the follow list:
 * display name from remarks or nickname, a placeholder signature, sex badge, age, level icon,
 * avatar and online state. Avatar and more-button taps are registered as child clicks, so the
 * action is left to whoever sets the adapter's child-click listener.
 */
package cn.lornenor.news.adapter

import android.view.View

import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FriendListAdapter :
    BaseQuickAdapter<FriendBean.ListBean, BaseViewHolder>(R.layout.layout_item_friends_list) {
    init {
        this.addChildClickViewIds(R.id.civ_head, R.id.iv_more)
    }

    override fun convert(holder: BaseViewHolder, item: FriendBean.ListBean) {
        holder.setGone(
            R.id.iv_more,
            false
        )
        // A non-empty remark replaces the nickname as the displayed name.
        holder.setText(
            R.id.tv_nickname,
            if (item.remarks.isNullOrEmpty()) item.nickname else item.remarks
        )
            .setText(R.id.tv_content, if (item.signature.isNullOrEmpty()) "Ta很懒还没有留下什么呢" else item.signature)


        if (item.sex == 1) {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_man)
            holder.getView<View>(R.id.ll_sex).isSelected = false
        } else {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_woman)
            holder.getView<View>(R.id.ll_sex).isSelected = true
        }
        // An age of 0 clears tv_age rather than showing 0, which also clears text left by a
        // recycled row.
        if (item.age != 0) {
            holder.setText(R.id.tv_age, "${item.age}")
        } else {
            holder.setText(R.id.tv_age, "")
        }

        ImageLoader.loadOriginIcon(
            item.level_icon,
            holder.getView(R.id.iv_level)
        )
        ImageLoader.loadHead(
            context,
            holder.getView(R.id.civ_head),
            item.head_picture
        )
        // An offline_time of 0 selects the online icon; any other value shows offline.
        if (item.offline_time == 0) {
            holder.setBackgroundResource(R.id.iv_online, cn.lornenor.base.R.mipmap.lm_ic_online)
        } else {
            holder.setBackgroundResource(R.id.iv_online, cn.lornenor.base.R.mipmap.lm_ic_offline)
        }
    }
}
