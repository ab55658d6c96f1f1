/*
 * Uses the same checkable-row pattern for SociatyBean items, reusing the favorite-room item layout
 * and filling its cover, name and code views with logo, sociaty_name and sociaty_no.
 */
package cn.lornenor.dynamic.adapter

import android.widget.CheckBox
import android.widget.ImageView

import cn.lornenor.base.bean.SociatyBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SociatyListAdapter : BaseQuickAdapter<SociatyBean, BaseViewHolder>(R.layout.item_favorite_room) {


    companion object {
        interface OnCheckedChangedListener {
            fun onChanged(isChecked: Boolean, item: SociatyBean)
        }
    }

    var onCheckedChangedListener: OnCheckedChangedListener? = null

    override fun convert(holder: BaseViewHolder, item: SociatyBean) {
        ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.room_cover), (item.logo))
        holder.setText(R.id.tv_room_name, item.sociaty_name)
        holder.setText(R.id.tv_room_code, "ID：" + item.sociaty_no)
        // Detaching the listener first keeps a recycled row from reporting a change when isChecked
        // is restored from the item.
        holder.getView<CheckBox>(R.id.cb_at_status).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.cb_at_status).isChecked = item.isChecked
        holder.getView<CheckBox>(R.id.cb_at_status).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangedListener?.onChanged(isChecked, item)
            // Set after the callback runs, so onChanged still sees the old isChecked value on the
            // item.
            item.isChecked = isChecked
        }
    }

}
