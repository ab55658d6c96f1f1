/*
 * Bottom-anchored dialog with a confirm and a cancel text button, both routed through onClick.
 * Callers set the confirm label and color with setName and setFontColor, and register an
 * OnListener. Confirm runs the listener's addListener and then dismisses. Cancel only dismisses.
 */
package cn.lornenor.dynamic.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.lornenor.base.BaseDialog
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.databinding.DialogDetailsDynamicBinding

/**
 * 动态详情弹框
 */
class DynamicDetailsDialog(context: Context) : BaseDialog<DialogDetailsDynamicBinding>(context), View.OnClickListener {

    private var onListener: OnListener? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_details_dynamic
    }

    override fun initData() {
    }

    override fun initView() {
        // window is asserted non-null, so this throws if initView runs before the dialog has a
        // window.
        window!!.setGravity(Gravity.BOTTOM)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
    }

    fun setName(name: String) {
        mBinding.tvConfirm.text = name
    }

    fun setFontColor(color: Int) {
        mBinding.tvConfirm.setTextColor(color)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                // Only closes when a listener is set
                onListener?.let {
                    // The callback runs before dismiss, while the dialog is still showing.
                    it.addListener()
                    dismiss()
                }
            }
            R.id.tv_cancel -> dismiss()
        }
    }

    interface OnListener {
        fun addListener()
    }

    /**
     * Passing null clears the callback.
     */
    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

}
