/*
 * Shows a wheel-style picker dialog sized to its content, with a title, cancel and confirm
 * buttons, and a drawable behind the selected row. show sets the labels and the highlight, fills
 * the picker from optionsItems and picks a start position. onClick either runs cancelListener or
 * passes the selected item's text to confirmListener, then dismisses.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.bean.PickerItemBean
import cn.lornenor.base.databinding.CommonDialogWheelBinding

/**
 * 描述：轮子选择框
 */
class CommonWheelDialog(
    context: Context,
    private val title: String? = null,
    private val optionsItems: ArrayList<PickerItemBean>? = null,
    private val selectedItem: String? = null,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: ((String) -> Unit)? = null
) : BaseDialog<CommonDialogWheelBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_wheel
    }

    override fun initView() {
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding.tvCancel.setOnClickListener(this::onClick)
        mBinding.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun initData() {
    }

    override fun show() {
        super.show()
        mBinding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvCancel.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvConfirm.visibility = if (confirmText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvTitle.text = title
        mBinding.tvCancel.text = cancelText
        mBinding.tvConfirm.text = confirmText
        // 选中位置的背景
        mBinding.pickerView.setSelectedItemDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_selected_picker_view
            )
        )
        if (optionsItems.isNullOrEmpty()) return

        // init 选项数据
        mBinding.pickerView.setItems(optionsItems) {}
        // Preselection matches on item text. The first equal item is selected and the return ends
        // show. If nothing matches, this code sets no position.
        if (!selectedItem.isNullOrEmpty()) {
            optionsItems?.forEachIndexed { index, pickerItemBean ->
                if (pickerItemBean.text == selectedItem) {
                    mBinding.pickerView.selectedItemPosition = index
                    return
                }
            }
        } else {
            // Without a preselection, more than two items start at index 1 and fewer start at
            // index 0. For example, 5 items give 1 and 1 item gives 0.
            if (optionsItems.size > 2) mBinding.pickerView.selectedItemPosition = 1
            else mBinding.pickerView.selectedItemPosition = 0
        }
    }


    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                cancelListener?.let { it() }
                dismiss()
            }
            R.id.tv_confirm -> {
                // Reads the picker's selected item, typed as PickerItemBean, when the button is
                // pressed. Only its text is passed on.
                val item=mBinding.pickerView.getSelectedItem(PickerItemBean::class.java)
                confirmListener?.let { it(item.text) }
                dismiss()
            }
        }
    }
}
