/*
 * Binds blacklisted users into a sectioned list. Header entries use the header layout and bind
 * nothing. Each user row shows the nickname, a sex icon, the ID, the avatar, and an online or
 * offline icon, all read from the entry's item.
 */
package cn.lornenor.me.adapter

import cn.lornenor.base.bean.BlackSectionBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class BlackListAdapter : BaseSectionQuickAdapter<BlackSectionBean, BaseViewHolder>(R.layout.me_rv_item_black_list_header, R.layout.me_rv_item_black_list, null) {

    init {
        // Taps on fatherLayout reach the adapter's child click listener rather than its item click
        // listener.
        addChildClickViewIds(R.id.fatherLayout)
    }

    override fun convert(holder: BaseViewHolder, item: BlackSectionBean) {
        val civHead: ShapeableImageView = holder.itemView.findViewById(R.id.civ_head)
        holder.setText(R.id.tv_name, item.item?.nickname)

        // Only sex 1 gets the boy icon; any other value, or a null item, gets the girl icon.
        if (item.item?.sex == 1) {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.ic_dynamic_boy)
        } else {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.ic_dynamic_girl)
        }

        holder.setText(R.id.tv_user_code, "ID:" + item.item?.user_code)


        ImageLoader.loadHead(civHead, item.item?.head_picture)

        // Only offline_time 0 counts as online; any other value, or a null item, shows the offline
        // icon.
        if (item.item?.offline_time == 0) {
            holder.setImageResource(R.id.online_iv, cn.lornenor.base.R.mipmap.person_online_icon)
        } else {
            holder.setImageResource(R.id.online_iv, cn.lornenor.base.R.mipmap.person_offline_icon)
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: BlackSectionBean) {
    }
}
