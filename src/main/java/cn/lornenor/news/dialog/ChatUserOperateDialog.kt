/*
 * A bottom sheet of actions on one user: follow toggle, block toggle, report and cancel. Each
 * action has its own optional callback. The caller passes in whether the user is already followed
 * or blocked. show() hides the row of each action whose callback is null and labels the follow and
 * block rows from those two flags. A tap runs the callback and then dismisses the sheet.
 */
package cn.lornenor.news.dialog

import android.content.Context
import android.view.View

import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.news.R
import cn.lornenor.news.databinding.DialogChatUserOperateLayoutBinding

class ChatUserOperateDialog(context: Context, private val isFollowed :Boolean = false, private val setFollow: (() -> Unit)? = null,private val isBlack:Boolean = false, private val setBlack: (() -> Unit)? = null, private val setReport: (() -> Unit)? = null) :
    BaseBottomSheetDialog<DialogChatUserOperateLayoutBinding>(context) {

    override fun getLayout(): Int {
        return R.layout.dialog_chat_user_operate_layout
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener(this::onClick)
        mBinding.tvGz.setOnClickListener(this::onClick)
        mBinding.tvLh.setOnClickListener(this::onClick)
        mBinding.tvJb.setOnClickListener(this::onClick)
    }

    /**
     * Visibility and labels are set after super.show() on every show, from constructor values that
     * never change. Reopening this same instance after a callback has changed the follow or block
     * status still shows the old labels.
     */
    override fun show() {
        super.show()
        mBinding.tvGz.visibility = if (setFollow ==null) View.GONE else View.VISIBLE
        mBinding.tvJb.visibility = if (setReport ==null) View.GONE else View.VISIBLE
        mBinding.tvLh.visibility = if (setBlack ==null) View.GONE else View.VISIBLE
        mBinding.tvGz.text = if(isFollowed) "取消关注" else "关注"
        mBinding.tvLh.text = if(isBlack) "拉出黑名单" else "拉黑"
    }

    override fun initData() {

    }
    private fun onClick(view: View?) {
        // Taps that OnClickUtils.isFastDoubleClick reports as too quick are dropped, including
        // cancel, so a double tap cannot run a callback twice.
        if (OnClickUtils.isFastDoubleClick()) return
        when(view?.id){
            R.id.tv_cancel ->{
                dismiss()
            }
            R.id.tv_gz ->{
                setFollow?.invoke()
                dismiss()
            }
            R.id.tv_lh ->{
                setBlack?.invoke()
                dismiss()
            }
            R.id.tv_jb ->{
                setReport?.invoke()
                dismiss()
            }
        }
    }


}
