/*
 * Binds friend and follow list rows: display name, signature, sex icon, level icon, avatar, online
 * dot and follow button state. A mode value from setType decides which id the row click passes to
 * the home page route. It also decides whether the follow button or the more icon is shown.
 * convert reads the mode on each bind and each click, so it should be set before the list is
 * bound. Taps on the more icon and the follow button reach the base adapter's child-click
 * listener, while taps on the row itself are handled here.
 */
package cn.lornenor.me.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FriendsAdapter : BaseQuickAdapter<FriendBean.ListBean, BaseViewHolder>(R.layout.adapter_item_friends) {


    init {
        // Registering these ids routes their taps to the adapter's child-click listener; the row
        // body gets its own listener in convert.
        addChildClickViewIds(R.id.iv_more, R.id.tv_follow)
    }

    /**
     * Mode: 0 sends friend_id, 1 sends followed_user and any other value sends user_id. Only 2
     * switches the row to the follow button. Setting it does not rebind rows already shown.
     */
    private var type = 0
    override fun convert(holder: BaseViewHolder, item: FriendBean.ListBean) {
        // This is a provisional state; the type check at the end of convert sets the final
        // visibility of iv_more.
        holder.setGone(R.id.iv_more, false)
        // Remarks win when non-empty, so a friend with remarks is shown by them and the nickname
        // only as fallback.
        holder.setText(
            R.id.tv_nickname,
            if (item.remarks.isNullOrEmpty()) item.nickname else item.remarks
        )
        holder.setText(
            R.id.tv_content,
            if (item.signature.isNullOrEmpty()) "Ta很懒还没有留下什么呢" else item.signature
        )
        // Both branches make iv_sex visible. Only sex 1 gets the boy icon; 0 and any other value
        // get the girl icon.
        if (item.sex == 1) {
            holder.setGone(R.id.iv_sex, false)
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.ic_dynamic_boy)

        } else {
            holder.setGone(R.id.iv_sex, false)
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.ic_dynamic_girl)
        }
        ImageLoader.loadOriginIcon(item.level_icon, holder.getView(R.id.iv_level))

        ImageLoader.loadHead(context, holder.getView<ImageView>(R.id.civ_head), item.head_picture)
        // An offline_time of 0 is treated as online and gets the first dot drawable; any nonzero
        // value gets the grey one.
        if (item.offline_time == 0) {
            holder.setBackgroundResource(R.id.iv_online, cn.lornenor.base.R.drawable.shape_r5_57ebc3_s1_ffffff)
        } else {
            holder.setBackgroundResource(R.id.iv_online, cn.lornenor.base.R.drawable.shape_r5_cdced7_s1_ffffff)
        }

        // type is read when the tap happens, not at bind time, so a later setType changes where
        // existing rows navigate.
        holder.itemView.setOnClickListener {
            val userId = when (type) {
                0 -> {//好友
                    item.friend_id.toString()
                }

                1 -> {
                    item.followed_user.toString()
                }

                else -> {
                    item.user_id
                }
            }
            ARouter.getInstance().build("/moduleMe/HomePageNewActivity").withString("userId", userId)
                .navigation()

        }


        // has_follow 1 sets text, background and text color together to the followed style; any
        // other value gives the follow style.
        holder.setText(R.id.tv_follow, if (item.has_follow == 1) "已关注" else "关注")
        holder.setBackgroundResource(
            R.id.tv_follow,
            if (item.has_follow == 1) cn.lornenor.base.R.drawable.shape_r30_f0f4f7 else cn.lornenor.base.R.drawable.shape_bg_common_button
        )
        holder.setTextColor(
            R.id.tv_follow,
            if (item.has_follow == 1) ContextCompat.getColor(context, cn.lornenor.base.R.color.color_99414648) else ContextCompat.getColor(
                context, cn.lornenor.base.R.color.color_white
            )
        )
        // Example: type 2 shows tv_follow and hides iv_more, while types 0 and 1 hide the button
        // and show the more icon.
        if (type == 2) {
            holder.setGone(R.id.tv_follow, false)
            holder.setGone(R.id.iv_more, true)
        } else {
            holder.setGone(R.id.tv_follow, true)
            holder.setGone(R.id.iv_more, false)
        }
    }


    fun setType(type: Int) {
        this.type = type
    }


}
