/*
 * Binds one favourite-room row: cover, name, label icon, room code with an optional pretty-code
 * badge, lock and password icons, and up to seven seat-user avatars. The more button is registered
 * as a child-click view, so taps on it reach the fragment's child-click listener together with the
 * row position.
 */
package cn.lornenor.news.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.lornenor.base.R
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.utils.ImageLoader
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// 适配器
class RoomListAdapter(layoutResId: Int) :
    BaseQuickAdapter<RoomFavoriteBean, BaseViewHolder>(layoutResId) {

    init {
        // Without this registration, taps on iv_more would not trigger
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.iv_more)
    }

    override fun convert(holder: BaseViewHolder, item: RoomFavoriteBean) {
        val context = context

        ImageLoader.loadImage(
            context,
            holder.getView<ImageView>(R.id.iv_img),
            item.cover_picture ?: "",
            200,
            200
        )
        holder.setText(R.id.tv_name, item.room_name ?: "")
        ImageLoader.loadIcon(context, holder.getView<ImageView>(R.id.iv_type), item.label_icon ?: "")
        val tvId = holder.getView<TextView>(R.id.tv_id)
        tvId.text = "ID:" + (item.room_code ?: "")
        // The badge is set when is_pretty is 1 and cleared otherwise, because recycled holders
        // keep the drawable from the previous row they showed.
        if (item.is_pretty == 1) {
            val rankUp = ContextCompat.getDrawable(
                context,
                R.mipmap.room_pretty_icon
            )
            rankUp?.setBounds(0, 0, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
            tvId.setCompoundDrawables(rankUp, null, null, null)
            tvId.compoundDrawablePadding = ConvertUtils.dp2px(4f)
        } else {
            tvId.setCompoundDrawables(null, null, null, null)
        }
        // The new marker and count are always hidden and the more button is always shown in this
        // list.
        holder.setVisible(R.id.iv_new, false)
        holder.setVisible(R.id.tv_num, false)
        holder.setVisible(R.id.iv_more, true)
        holder.setVisible(R.id.iv_lock, item.locked == 1)
        holder.setVisible(R.id.iv_psw, item.have_password == 1)

        val integers = arrayOf(
            R.id.iv_head1,
            R.id.iv_head2,
            R.id.iv_head3,
            R.id.iv_head4,
            R.id.iv_head5,
            R.id.iv_head6,
            R.id.iv_head7
        )
        // Each of the seven avatar slots is shown only if pit_users has an entry at that index;
        // for example, three users show heads 1 to 3 and hide 4 to 7, and a null list hides all
        // seven.
        for (i in 0..6) {
            if (item.pit_users == null || item.pit_users!!.size <= i) {
                holder.getView<View>(integers[i]).visibility = View.GONE
            } else {
                holder.getView<View>(integers[i]).visibility = View.VISIBLE
                ImageLoader.loadImage(
                    context,
                    holder.getView<ImageView>(integers[i]),
                    item.pit_users!![i].head_picture,
                    100,
                    100
                )
            }
        }
    }
}
