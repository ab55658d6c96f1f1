package cn.lornenor.me.adapter

import cn.lornenor.base.bean.Label
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The tags picked on the add-tag screen. The last item (user_id 1) is the "add" cell; every other
 * item shows its name and a clear button.
 */
class TagAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.adapter_home_item_label) {

    init {
        addChildClickViewIds(R.id.add, R.id.iv_clear)
    }

    override fun convert(holder: BaseViewHolder, item: Label) {
        val isAdd = item.user_id == 1
        holder.setGone(R.id.add, !isAdd)
            .setGone(R.id.content, isAdd)
            .setGone(R.id.iv_clear, isAdd)
        if (!isAdd) holder.setText(R.id.content, item.label_name)
    }
}
