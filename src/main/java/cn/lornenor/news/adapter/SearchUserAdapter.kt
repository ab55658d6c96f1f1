/*
 * Binds user search results. Tapping a row opens a private chat with that user, and tapping the
 * avatar opens their personal page. The nickname, ID, avatar, follow button, sex icon and online
 * dot are drawn from the item's fields. Clicks on the follow button are not handled in this class;
 * they go to the adapter's child click listener.
 */
package cn.lornenor.news.adapter

import android.view.View

import androidx.core.content.ContextCompat

import cn.lornenor.base.bean.UserResultResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchUserAdapter : BaseQuickAdapter<UserResultResp, BaseViewHolder>(R.layout.layout_item_search_usr) {
    init {
        // Registers tv_follow so that its clicks reach the adapter's child click listener instead
        // of the row's click listener.
        addChildClickViewIds(R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: UserResultResp) {
        holder.itemView.setOnClickListener {
            RouteUtils.route2PrivateChat(item.user_id, item.nickname)
        }
        holder.getView<View>(R.id.civ_head).setOnClickListener {
            RouteUtils.route2PersonalPage(item.user_id)
        }
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_user_code, "ID ${item.user_code}")
        ImageLoader.loadHeadCC(item.head_picture, holder.getView(R.id.civ_head))
        // A follow value of "0" means not yet followed, which shows "关注" with the first background
        // and text color. Any other value, null included, shows "已关注" with the second pair.
        holder.setText(R.id.tv_follow, if ("0" == item.follow) "关注" else "已关注")
        holder.setBackgroundResource(R.id.tv_follow, if ("0" == item.follow) cn.lornenor.base.R.drawable.shape_r30_cdfe8a else cn.lornenor.base.R.drawable.shape_r30_f0f4f7)
        holder.setTextColor(
            R.id.tv_follow, if ("0" == item.follow) ContextCompat.getColor(
                context,
                cn.lornenor.base.R.color.color_FF414648
            ) else ContextCompat.getColor(context, cn.lornenor.base.R.color.color_99414648)
        )
        // Only a sex of "1" shows the boy icon; every other value, null included, shows the girl
        // icon.
        if ("1" == item.sex) holder.setBackgroundResource(
            R.id.iv_sex,
            cn.lornenor.base.R.mipmap.ic_boy
        ) else holder.setBackgroundResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.ic_girl)
        // The online dot uses the first shape only when online_text is exactly "在线".
        if ("在线" == item.online_text) holder.setBackgroundResource(
            R.id.iv_online,
            cn.lornenor.base.R.drawable.shape_r5_57ebc3_s1_ffffff
        ) else holder.setBackgroundResource(
            R.id.iv_online,
            cn.lornenor.base.R.drawable.shape_r5_cdced7_s1_ffffff
        )
    }
}
