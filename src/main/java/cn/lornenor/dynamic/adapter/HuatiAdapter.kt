/*
 * Binds each topic row: the topic's title goes into a single text view.
 */
package cn.lornenor.dynamic.adapter

import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The topics a post can be filed under.
 */
class HuatiAdapter : BaseQuickAdapter<DynamicTabList, BaseViewHolder>(R.layout.item_huati) {

    override fun convert(holder: BaseViewHolder, item: DynamicTabList) {
        // The title gets a "# " prefix, so a title of Music shows as "# Music".
        holder.setText(R.id.tv_title, "# " + item.title)
    }
}
