/*
 * Fills a task row with a heading taken from its position, a status label and a progress count.
 */
package cn.lornenor.news.adapter

import cn.lornenor.base.bean.GangUpTaskListItemBean
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatGameTaskAdapter :
    BaseQuickAdapter<GangUpTaskListItemBean, BaseViewHolder>(R.layout.layout_item_task_chat) {
    override fun convert(holder: BaseViewHolder, item: GangUpTaskListItemBean) {
        // The heading depends only on the adapter position, so only the first three rows get a
        // label and later rows show empty text.
        holder.setText(
            R.id.tv_task_title,
            if (holder.absoluteAdapterPosition == 0) "任务一" else if (holder.absoluteAdapterPosition == 1) "任务二" else if (holder.absoluteAdapterPosition == 2) "任务三" else ""
        )
            .setText(
                R.id.tv_status,
                when (item?.status) {
                    // Status 0 and 1 have labels; any other value leaves the text empty.
                    0 -> "进行中"
                    1 -> "完成"
                    else -> ""
                }
            )
            .setText(
                R.id.tv_content,
                "${item?.title}（${item?.count ?: 0}/${item?.condition_count ?: 0}）"
            )
    }
}
