/*
 * Bottom sheet asking the user to confirm a delete. Cancel only closes it. Delete runs the
 * optional constructor callback and then closes it.
 */
package cn.lornenor.base.dialog

import android.content.Context
import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.base.R
import cn.lornenor.base.databinding.CommonDialogBottomDeleteBinding

/**
 * 删除底部弹窗
 */
class DeleteBottomDialog(context: Context, private val confirmListener: (() -> Unit)? = null) :
    BaseBottomSheetDialog<CommonDialogBottomDeleteBinding>(context) {


    override fun getLayout(): Int {
        return R.layout.common_dialog_bottom_delete
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        mBinding.tvDelete.setOnClickListener {
            // The callback runs before dismiss. With a null callback, delete just closes the
            // sheet.
            confirmListener?.invoke()
            this.dismiss()
        }
    }

    override fun initData() {

    }
}
