/*
 * Binds each search history string directly into tv_text of the mall_rv_item_search_history row;
 * the adapter sets no click handling of its own.
 */
package cn.lornenor.mall.adapter

import cn.lornenor.mall.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 搜索历史记录
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.mall_rv_item_search_history
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        item?.let {
            holder.setText(R.id.tv_text, item)

        }
    }
}
