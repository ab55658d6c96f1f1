/*
 * Each row closes the sheet and then calls one method of the listener given to
 * addOnUserDetailsMoreListener. The block row chooses between onBlock and removeBlackList from the
 * isBlack flag. setIsBlack sets that flag and relabels the row.
 */
package cn.lornenor.me.dialogfragment

import android.content.Context
import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeDialogUserDetailsMoreBinding

/**
 * The "more" sheet of another user's homepage: share, report, and block or unblock, depending on
 * the state given by setIsBlack. Each choice closes the sheet.
 */
class UserDetailsMoreDialog(context: Context) :
    BaseBottomSheetDialog<MeDialogUserDetailsMoreBinding>(context) {

    /**
     * Callbacks for the rows. removeBlackList replaces onBlock while isBlack is true.
     */
    interface OnUserDetailsMoreListener {
        fun onShare()
        fun onReport()
        fun onBlock()
        fun removeBlackList()
    }

    private var listener: OnUserDetailsMoreListener? = null
    /**
     * Read at click time, so a later setIsBlack changes both the label and which callback the
     * block row fires.
     */
    private var isBlack = false

    override fun getLayout(): Int = R.layout.me_dialog_user_details_more

    fun addOnUserDetailsMoreListener(listener: OnUserDetailsMoreListener) {
        this.listener = listener
    }

    fun setIsBlack(isBlack: Boolean) {
        this.isBlack = isBlack
        // The label and the action stay in step: 移出黑名单 pairs with removeBlackList, and 拉黑 pairs
        // with onBlock.
        mBinding.tvBlock.text = if (isBlack) "移出黑名单" else "拉黑"
    }

    override fun initView() {
        mBinding.tvShare.setOnClickListener {
            dismiss()
            listener?.onShare()
        }
        mBinding.tvReport.setOnClickListener {
            dismiss()
            listener?.onReport()
        }
        mBinding.tvBlock.setOnClickListener {
            dismiss()
            if (isBlack) listener?.removeBlackList() else listener?.onBlock()
        }
        // Cancel closes without any callback.
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
