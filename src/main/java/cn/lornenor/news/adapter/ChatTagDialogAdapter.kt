/*
 * Binds each chat label to a single-text row by setting tv_content to the label's name.
 */
package cn.lornenor.news.adapter

import cn.lornenor.base.bean.ChatLabelListResp
import cn.lornenor.news.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatTagDialogAdapter :
    BaseQuickAdapter<ChatLabelListResp, BaseViewHolder>(R.layout.layout_item_tag_chat) {
    override fun convert(holder: BaseViewHolder, item: ChatLabelListResp) {
        holder.setText(
            R.id.tv_content,
            item?.name
        )
    }
}
