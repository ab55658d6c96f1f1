/*
 * Bottom sheet that lists chat tags in wrapping rows and reports a single pick. The owner fills it
 * through setChatTagList and registers a callback with addOnSelectChatTagClickListener. A tap on a
 * tag passes that tag's id and name to the callback and then dismisses the sheet.
 */
package cn.lornenor.news.dialog

import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.base.bean.ChatLabelListResp
import cn.lornenor.news.R
import cn.lornenor.news.activity.ChatActivity
import cn.lornenor.news.adapter.ChatTagDialogAdapter
import cn.lornenor.news.databinding.NewsDialogChatTagBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 聊天对象标签选择：选中一项后把该标签的 id 和名称交给监听者，然后关闭。
 */
class ChatTagDialog(activity: ChatActivity) :
    BaseBottomSheetDialog<NewsDialogChatTagBinding>(activity) {

    private val adapter = ChatTagDialogAdapter()
    /**
     * A later call to addOnSelectChatTagClickListener replaces the earlier callback. With no
     * callback set, a tap only dismisses.
     */
    private var onSelectChatTag: ((data: Any, second: Any) -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.news_dialog_chat_tag
    }

    override fun initView() {
        val layoutManager = FlexboxLayoutManager(context)
        // Row direction with wrapping lays tags left to right and starts a new line when a row is
        // full, so tags of different widths pack together.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        mBinding.rvTag.layoutManager = layoutManager
        mBinding.rvTag.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            onSelectChatTag?.invoke(item.id, item.name)
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }

    fun setChatTagList(list: List<ChatLabelListResp>?) {
        adapter.setList(list)
    }

    fun addOnSelectChatTagClickListener(listener: (data: Any, second: Any) -> Unit) {
        onSelectChatTag = listener
    }
}
