/*
 * Binds each common-phrase item to a row with its text (empty when content is null) and shows the
 * drag handle only while isShow is true.
 */
package cn.lornenor.news.adapter

import cn.lornenor.base.bean.CommonWordsResp
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 常用语列表：删除和编辑（点文字）走子控件点击，排序模式（isShow）下显示拖动把手。
 */
class CommonTermsAdapter :
    BaseQuickAdapter<CommonWordsResp, BaseViewHolder>(R.layout.news_item_common_terms) {
    /**
     * Taps on the delete area and on the text reach the child-click listener.
     */
    init {
        addChildClickViewIds(R.id.rl_delete, R.id.tv_content)
    }

    override fun convert(holder: BaseViewHolder, item: CommonWordsResp) {
        holder.setText(R.id.tv_content, item.content ?: "")
            .setGone(R.id.iv_sort, !item.isShow)
    }
}
