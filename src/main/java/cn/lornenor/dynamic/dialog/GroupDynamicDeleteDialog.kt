/*
 * Bottom sheet with one caller-labelled option and a cancel button, both routed through the
 * private onClick. Cancel dismisses the sheet, and the option invokes optionListener.
 */
package cn.lornenor.dynamic.dialog

import android.content.Context
import android.view.View
import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.databinding.DialogGroupDynamicDeleteBinding

class GroupDynamicDeleteDialog(context: Context,private val option : String?=null,private val optionListener:(()->Unit)?=null) : BaseBottomSheetDialog<DialogGroupDynamicDeleteBinding>(context){
    override fun getLayout(): Int = R.layout.dialog_group_dynamic_delete

    override fun initView() {
        mBinding.tvCancel.setOnClickListener(::onClick)
        mBinding.tvOption.setOnClickListener(::onClick)
    }

    override fun show() {
        super.show()
        // The label is applied after super.show() on every show, so it always reflects option. A
        // null option leaves the text empty.
        mBinding.tvOption.text = option
    }

    private fun onClick(view: View?){
        when(view?.id){
            R.id.tv_cancel ->{
                dismiss()
            }
            R.id.tv_option ->{
                // The sheet stays open after this callback, and dismissing is left to the
                // listener.
                optionListener?.invoke()
            }
        }
    }

    override fun initData() {
    }
}
