/*
 * Fills each cell of the shared label layout, hiding its add and clear views and choosing the
 * background from is_select. Taps on the content view reach the listener set through the base
 * adapter's child-click API.
 */
package cn.lornenor.me.adapter

import cn.lornenor.base.bean.Label
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The labels of one category; a selected label (is_select 1) is marked.
 */
class LabelAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.adapter_home_item_label) {

    init {
        addChildClickViewIds(R.id.content)
    }

    override fun convert(holder: BaseViewHolder, item: Label) {
        holder.setGone(R.id.add, true)
            .setGone(R.id.iv_clear, true)
            .setText(R.id.content, item.label_name)
        holder.setBackgroundResource(
            R.id.content,
            if (item.is_select == 1) R.drawable.me_bg_label_selected else R.drawable.me_bg_label_normal
        )
    }
}
