/*
 * Binds a wish grid whose items are either real wishes or an add-wish entry flagged by isAddWish.
 * A null item binds nothing, so its row keeps whatever the recycled holder last showed. isSelf
 * only changes the blessing label. startEdit clears every item's isEditSelect flag and rebinds,
 * and getSelectIds builds a comma list from the flags that are set.
 */
package cn.lornenor.me.adapter

import android.widget.ImageView

import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WishAdapter : BaseQuickAdapter<WishBean?, BaseViewHolder>(R.layout.mall_rv_wish_item) {
    var isSelf = false

    /**
     * The four calls add up, so taps on all four views reach the child-click listener.
     */
    init {
        addChildClickViewIds(
            R.id.tv_add_wish
        )
        addChildClickViewIds(
            R.id.iv_wish
        )
        addChildClickViewIds(
            R.id.iv_add_wish
        )
        addChildClickViewIds(
            R.id.tv_blessing
        )
    }

    override fun convert(holder: BaseViewHolder, item: WishBean?) {
        item?.let {
            ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.iv_wish), item.picture)
            // 是否是添加心愿
            holder.setVisible(R.id.iv_add_wish, item.isAddWish)
            if (item.isAddWish) {
                holder.setVisible(R.id.tv_add_wish, true)
                holder.setVisible(R.id.tv_blessing, false)
                // 添加心愿item
                holder.setVisible(R.id.iv_wish, false)
            } else {
                holder.setVisible(R.id.tv_add_wish, false)
                // 心愿item
                holder.setVisible(R.id.tv_blessing, true)
                holder.setVisible(R.id.iv_wish, true)
                holder.setText(R.id.tv_blessing, if (isSelf) "邀请祝福" else "我要祝福")
            }
        }
    }

    fun startEdit(b: Boolean) {
        data?.forEachIndexed { index, wishBean ->
            wishBean?.isEditSelect = false
        }
        notifyDataSetChanged()
    }

    fun getSelectIds(): String {
        val list = arrayListOf<String>()
        data?.forEachIndexed { index, wishBean ->
            if (wishBean != null && wishBean.isEditSelect) {
                list.add(wishBean.product_id ?: "0")
            }
        }
        // ArrayList.toString gives text like "[3, 0]", so stripping the brackets leaves "3, 0"
        // with a comma and a space. A null product_id counts as "0", and no selection yields an
        // empty string.
        return list.toString().replace("[", "").replace("]", "")
    }

}
