/*
 * Binds user search results: nickname, online dot, sex badge, age, user code, follow button and
 * avatar. Each field chooses between exactly two styles, and both branches set the same views.
 * This keeps recycled rows from showing another user's state. Taps on the follow button are
 * reported through the adapter's child-click listener.
 */
package cn.lornenor.index.adapter

import android.graphics.Color
import android.view.View

import cn.lornenor.base.bean.UserResultResp
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.index.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : 搜索用户结果 adapter
 * </pre>
 */
class SearchUserResultAdapter :
    BaseQuickAdapter<UserResultResp, BaseViewHolder>(R.layout.index_item_search_user_result) {
    init {
        //设置子view点击事件
        addChildClickViewIds(R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: UserResultResp) {
        holder.setText(R.id.tv_nick_name, item.nickname)
        // The comparison is case-sensitive. Any online_text other than the fixed online label
        // selects the grey-style shape.
        if (item.online_text.equals("在线", false)) {
            holder.setBackgroundResource(
                R.id.iv_online,
                cn.lornenor.base.R.drawable.shape_r5_57ebc3_s1_ffffff
            )
        } else {
            holder.setBackgroundResource(
                R.id.iv_online,
                cn.lornenor.base.R.drawable.shape_r5_cdced7_s1_ffffff
            )
        }

        // Only sex "1" selects the man icon. Every other value, including an empty or unknown one,
        // falls to the woman icon and the selected state.
        if (item.sex.equals("1", false)) {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_man)
            // The selected state on ll_sex is the only difference between the branches apart from
            // the icon; the age colour is the same in both.
            holder.getView<View>(R.id.ll_sex).isSelected = false
            holder.setTextColor(R.id.tv_age, Color.parseColor("#FFFFFF"))
        } else {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_woman)
            holder.getView<View>(R.id.ll_sex).isSelected = true
            holder.setTextColor(R.id.tv_age, Color.parseColor("#FFFFFF"))
        }


        holder.setText(R.id.tv_age, item.age)
        // The user code is shown after a fixed "ID " prefix.
        holder.setText(R.id._tv_user_id, "ID ${item.user_code}")
        // The literal is on the left, so a null follow value takes the followed branch.
        if ("0" == item.follow) {
            // setText returns the holder, so the background call chains onto the same row. The
            // text is then set again with the same value so the colour call can chain too.
            holder.setText(R.id.tv_follow, "+关注")
                .setBackgroundResource(R.id.tv_follow, cn.lornenor.base.R.drawable.shape_bg_common_round_button)
            holder.setText(R.id.tv_follow, "+关注")
                .setTextColor(R.id.tv_follow, Color.parseColor("#FFFFFF"))
        } else {
            holder.setText(R.id.tv_follow, "已关注")
                .setBackgroundResource(R.id.tv_follow, cn.lornenor.base.R.drawable.bg_r99_33ffffff)
            holder.setText(R.id.tv_follow, "已关注")
                .setTextColor(R.id.tv_follow, Color.parseColor("#666666"))
        }

        // The avatar is loaded into the ivHead child of the CircleImageView.
        ImageLoader.loadHeadCC(
            item.head_picture,
            holder.getView<CircleImageView>(R.id.riv_user_head).ivHead
        )
    }
}
