/*
 * Binds a user row with nickname, code, age badge and head image. The sex field chooses the badge
 * icon and its selected state.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.widget.TextView
import cn.lornenor.base.bean.NewsUserBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsUserAdapter : BaseQuickAdapter<NewsUserBean, BaseViewHolder>(R.layout.news_user_item_layout) {
    override fun convert(holder: BaseViewHolder, bean: NewsUserBean) {
        holder.setText(R.id.room_item_name, bean.nickname)
            .setText(R.id.room_item_id, "ID:" + bean.user_code)
        val ivSex = holder.getView<TextView>(R.id.iv_sex)
        // Only "1" picks the male icon; any other value, including null, falls to the female
        // branch.
        if (bean.sex.equals("1")) {
            val drawable = context.getDrawable(cn.lornenor.base.R.mipmap.icon_sex_man)!!
            // setCompoundDrawables draws nothing without bounds, so each drawable is sized to 30
            // by 30 pixels first.
            drawable.setBounds(0, 0, 30, 30)
            ivSex.setCompoundDrawables(drawable, null, null, null)
            ivSex.setTextColor(Color.parseColor("#FFFFFF"))
            // The selected flag differs by sex, likely so a state-list background can recolor the
            // badge; the text color is white in both branches.
            ivSex.isSelected = false
        } else {
            val drawable = context.getDrawable(cn.lornenor.base.R.mipmap.icon_sex_woman)!!
            drawable.setBounds(0, 0, 30, 30)
            ivSex.setCompoundDrawables(drawable, null, null, null)
            ivSex.setTextColor(Color.parseColor("#FFFFFF"))
            ivSex.isSelected = true
        }
        // Age is shown as plain text next to the icon.
        ivSex.text = bean.age.toString()
        val imageView = holder.getView<CircleImageView>(R.id.room_item_head)
        ImageLoader.loadHeadCC(bean.head_picture, imageView.ivHead)
    }
}
