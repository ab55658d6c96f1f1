/*
 * A bottom sheet with three rows: cancel, set chat background and reset chat background. Tapping
 * the set or reset row runs its optional callback, if one was given, and then closes the sheet. A
 * null callback leaves its row able only to close the sheet.
 */
package cn.lornenor.news.dialog

import android.content.Context
import android.view.View

import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.news.R
import cn.lornenor.news.databinding.DialogChatOperateBinding

class ChatOperateDialog(context: Context, private val setChatBg: (() -> Unit)? = null,private val reSetChatBg: (() -> Unit)? = null) :
    BaseBottomSheetDialog<DialogChatOperateBinding>(context) {

    override fun getLayout(): Int {
        return R.layout.dialog_chat_operate
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener(this::onClick)
        mBinding.tvSetChatBg.setOnClickListener(this::onClick)
        mBinding.tvResetChatBg.setOnClickListener(this::onClick)
    }

    /**
     * All three rows share this handler, which picks the action by view id. A null view or any
     * other id does nothing and leaves the sheet open.
     */
    private fun onClick(view: View?) {
        when(view?.id){
            R.id.tv_cancel ->{
                dismiss()
            }
            R.id.tv_set_chat_bg ->{
                setChatBg?.invoke()
                dismiss()
            }
            R.id.tv_reset_chat_bg ->{
                reSetChatBg?.invoke()
                dismiss()
            }
        }
    }

    override fun initData() {

    }
}
