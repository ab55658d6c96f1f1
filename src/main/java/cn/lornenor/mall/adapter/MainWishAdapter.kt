/*
 * Shows a wish wall in which each WishBean is either an add-wish placeholder or a real wish with a
 * blessing button, and isSelf picks the blessing label. Four child views are registered so the
 * owner can tell add, picture and blessing taps apart. The isEditSelect flags on the beans mark
 * chosen wishes: startEdit clears them all, and getSelectIds joins the product ids of those still
 * set.
 */
package cn.lornenor.mall.adapter

import android.widget.ImageView
import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用途：心愿墙
 */
class MainWishAdapter : BaseQuickAdapter<WishBean, BaseViewHolder>(R.layout.mall_rv_wish_item) {
    var isSelf = false

    init {
        addChildClickViewIds(R.id.tv_add_wish)
        addChildClickViewIds(R.id.iv_wish)
        addChildClickViewIds(R.id.iv_add_wish)
        addChildClickViewIds(R.id.tv_blessing)
    }

    override fun convert(helper: BaseViewHolder, item: WishBean) {
        item?.apply {
            helper.setText(R.id.tv_wish, title ?: "")
            helper.setText(R.id.tv_price, price ?: "0")
            ImageLoader.loadImage(context, helper.getView<ImageView>(R.id.iv_wish), picture)
            helper.setVisible(R.id.iv_add_wish, isAddWish)
            // Placeholder rows show only the add controls; real wishes hide them and show the
            // picture and the blessing text.
            if (isAddWish) {
                helper.setVisible(R.id.tv_add_wish, true)
                helper.setVisible(R.id.tv_blessing, false)
                helper.setVisible(R.id.iv_wish, false)
            } else {
                helper.setVisible(R.id.tv_add_wish, false)
                helper.setVisible(R.id.tv_blessing, true)
                helper.setVisible(R.id.iv_wish, true)
                helper.setText(R.id.tv_blessing, if (isSelf) "邀请祝福" else "我要祝福")
            }
        }
    }

    /**
     * 开始编辑，清除所有选中状态
     */
    fun startEdit(isStartEdit: Boolean) {
        data.forEach {
            it?.isEditSelect = false
        }
        this.notifyDataSetChanged()
    }

    fun getSelectIds(): String {
        val ids: MutableList<String> = mutableListOf()
        data.forEach {
            if (it?.isEditSelect == true) {
                ids.add(it.product_id ?: "0")
            }
        }
        // For selected ids 12 and 34 the list prints "[12, 34]", and stripping the brackets gives
        // "12, 34". A null product_id counts as "0", and no selection gives an empty string.
        return ids.toString().replace("[", "").replace("]", "")
    }

}
