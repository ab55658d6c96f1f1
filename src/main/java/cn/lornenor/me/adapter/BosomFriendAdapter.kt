/*
 * Binds relationship slots, one per type. Types 1–3 have their own text, colours and images, and
 * any other type falls back to defaults. userId names the profile being shown: when it equals
 * AppConfig.getUserId() the viewer is the owner and sees buy prompts, and otherwise the viewer
 * sees only the bound partner or a plain empty state. Each bind first resets shared colours and
 * backgrounds, then sets visibility from the owner check, is_buy and is_bind, then applies
 * per-type styling, and finally sets the card background. Because holders are recycled, every
 * branch sets the empty-state visibility explicitly.
 */
package cn.lornenor.me.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BosomFriendAdapter :
    BaseQuickAdapter<UserPulseBean, BaseViewHolder>(R.layout.pulse_rv_item_user_pulse) {
    /**
     * Set by the caller to the profile owner's id; rows take the owner branch only when it equals
     * AppConfig.getUserId().
     */
    var userId: String? = null

    override fun convert(holder: BaseViewHolder, item: UserPulseBean) {

    // 空状态视图
    val tvEmptyContent: TextView = holder.getView(R.id.tv_empty_content)
    val tvBuyCard: TextView = holder.getView(R.id.tv_buy_card)

    // groupEmptyNormal is the empty state for an owner who has not bought and for a visitor with
    // no partner bound; groupEmptyBuy is shown only to an owner who has bought but has no partner.
    val groupEmptyNormal: Group = holder.getView(R.id.group_empty_normal)
    val groupEmptyBuy: Group = holder.getView(R.id.group_empty_buy)
    // 各类型空状态第一个小图
    val ivEmptyImage: ImageView = holder.getView(R.id.iv_empty_image)
    //购买后
    val tvEmptyContentBuy: TextView = holder.getView(R.id.tv_empty_content_buy)
    val ivEmptyImageBuy: ImageView = holder.getView(R.id.iv_empty_image_buy)
    val tvBuyCardBuy: TextView = holder.getView(R.id.tv_buy_card_buy)
    val clContent: ConstraintLayout = holder.getView(R.id.cl_root)



        // 是否绑定
        holder.setVisible(R.id.group_content, item.is_bind == 1)
        // Writes the owner flag back into the bean, 1 for the owner and 0 otherwise; the branching
        // below repeats the comparison instead of reading this flag.
        item.is_self = if (AppConfig.getUserId() == userId) 1 else 0
        // 设置空状态具体文案
        tvEmptyContent.setTextColor(Color.parseColor("#FFA3A9B2"))
        // These defaults serve recycled holders: types 1–3 overwrite them below, and other types
        // keep them.
        tvBuyCard.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_bg)
        // Used only for the bought-empty caption set near the end; e.g. type 3 picks the third
        // text, and type 0 or 5 picks the last.
        val content = when (item.type) {
            1 -> "买信物，交CP"
            2 -> "买信物，交师徒"
            3 -> "买信物，交密友"
            else -> "买信物，交挚友"
        }

        if (AppConfig.getUserId() == userId) {
            // Any is_buy other than 0 counts as bought here, while the card background later
            // requires exactly 1.
            if (item.is_buy == 0) {
                groupEmptyNormal.visibility = View.VISIBLE
                tvBuyCard.visibility = View.VISIBLE
                tvEmptyContent.visibility = View.GONE
                groupEmptyBuy.visibility = View.GONE
            } else {
                groupEmptyNormal.visibility = View.GONE
                tvBuyCard.visibility = View.GONE
                tvEmptyContent.visibility = View.GONE
                // When the item is bought and bound, the partner is shown and the bought-empty
                // group is hidden. When it is bought but unbound, only the bought-empty group with
                // its buy button is shown.
                if (item.is_bind == 1) {
                    groupEmptyBuy.visibility = View.GONE
                    ImageLoader.loadHead(
                        holder.getView(R.id.iv_avatar),
                        item.relation?.head_picture
                    )
                    holder.setText(R.id.tv_user_name, item.relation?.nickname)
                    holder.setText(R.id.tv_start_time, "已相处${item.relation?.time}")
                    ivEmptyImage.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_empty_lock)
                } else {
                    groupEmptyBuy.visibility = View.VISIBLE
                }
            }
        } else {
            // A visitor sees the partner when one is bound, and otherwise the plain empty state
            // with the type's picture, whatever is_buy is.
            if (item.is_bind == 1) {
                ImageLoader.loadHead(
                    holder.getView(R.id.iv_avatar),
                    item.relation?.head_picture
                )
                holder.setText(R.id.tv_user_name, item.relation?.nickname)
                holder.setText(R.id.tv_start_time, "已相处${item.relation?.time}")
                groupEmptyNormal.visibility = View.GONE
                tvEmptyContent.visibility = View.GONE
            } else {
                groupEmptyNormal.visibility = View.VISIBLE
                tvEmptyContent.visibility = View.VISIBLE
                // Types other than 1–3 have their image cleared here, so no earlier picture is
                // kept.
                if (item.type == 1)
                    ivEmptyImage.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_buy_cp)
                else if (item.type == 2)
                    ivEmptyImage.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_buy_master)
                else if (item.type == 3)
                    ivEmptyImage.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_buy_friend)
                else
                    ivEmptyImage.setBackgroundResource(0)
            }
            // Buy controls are hidden for visitors in both cases.
            tvBuyCard.visibility = View.GONE
            groupEmptyBuy.visibility = View.GONE
        }

        // Applies per-type colours and images to both empty states; e.g. type 2 uses the master
        // picture and the yellow bought-button background.
        if (item.type == 1) {
            tvEmptyContentBuy.setTextColor(Color.parseColor("#FFFF94E2"))
            tvEmptyContent.setTextColor(Color.parseColor("#FFE497FF"))
            ivEmptyImageBuy.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_buy_cp)
            tvBuyCard.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_bg_s1_4fe497ff)
            tvBuyCardBuy.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_red_bg)
        } else if (item.type == 2) {
            tvEmptyContentBuy.setTextColor(Color.parseColor("#FFFEB461"))
            tvEmptyContent.setTextColor(Color.parseColor("#FFFFB562"))
            ivEmptyImageBuy.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_buy_master)
            tvBuyCard.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_bg_s1_ffead3)
            tvBuyCardBuy.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_yellow_bg)
        } else if (item.type == 3) {
            tvEmptyContentBuy.setTextColor(Color.parseColor("#FF2AE5D2"))
            tvEmptyContent.setTextColor(Color.parseColor("#FF72C7FF"))
            ivEmptyImageBuy.setBackgroundResource(cn.lornenor.base.R.mipmap.pulse_ic_item_buy_friend)
            tvBuyCard.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_bg_s1_5e75c8ff)
            tvBuyCardBuy.setBackgroundResource(cn.lornenor.base.R.drawable.common_r99_white_green_bg)
        }

        tvEmptyContentBuy.text = content

        // A bought item with type 1–3 gets that type's card background. Any other item gets the
        // "none" background.
        if (item.is_buy == 1){
            //购买了
            if (item.type == 1) {
                clContent.setBackgroundResource(cn.lornenor.base.R.mipmap.me_bg_pulse_cp)
            } else if (item.type == 2) {
                clContent.setBackgroundResource(cn.lornenor.base.R.mipmap.me_bg_pulse_teach)
            } else if (item.type == 3) {
                clContent.setBackgroundResource(cn.lornenor.base.R.mipmap.me_bg_pulse_friend)
            } else {
                clContent.setBackgroundResource(cn.lornenor.base.R.mipmap.me_bg_pulse_none)
            }
        }else{
            clContent.setBackgroundResource(cn.lornenor.base.R.mipmap.me_bg_pulse_none)
        }
    }


}
