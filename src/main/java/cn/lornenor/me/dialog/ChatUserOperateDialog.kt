/*
 * Bottom sheet offering cancel, set-remark and follow actions for a chat user. The caller supplies
 * the current follow state and two optional callbacks. Each action button runs its callback, if
 * there is one, and then dismisses, while the cancel button only dismisses.
 */
package cn.lornenor.me.dialog

import android.content.Context
import android.view.View

import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.DialogChatUserOperateBinding

class ChatUserOperateDialog(
    context: Context,
    private val isFollowed: Boolean = false,
    private val setRemark: (() -> Unit)? = null,
    private val setFollow: (() -> Unit)? = null
) : BaseBottomSheetDialog<DialogChatUserOperateBinding>(context) {
    override fun getLayout(): Int {
        return R.layout.dialog_chat_user_operate
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener { onClick(it) }
        mBinding.tvSetRemark.setOnClickListener { onClick(it) }
        mBinding.tvSetFollow.setOnClickListener { onClick(it) }
    }

    override fun show() {
        super.show()
        // The label is set on every show from the fixed isFollowed flag: true shows the unfollow
        // text and false shows the follow text.
        mBinding.tvSetFollow.text = if(isFollowed) "取消关注" else "关注"
    }

    private fun onClick(view: View?) {
        // Taps that OnClickUtils reports as fast double clicks are dropped before any action runs.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        when (view?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_set_remark -> {
                setRemark?.invoke()
                dismiss()
            }

            R.id.tv_set_follow -> {
                setFollow?.invoke()
                dismiss()
            }

        }
    }

    override fun initData() {

    }
}
