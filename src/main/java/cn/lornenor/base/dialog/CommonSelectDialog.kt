/*
 * Shows a centered, full-width dialog with a title, a picker filled from optionsItems and one
 * confirm button that returns the chosen item's text. show sets the labels first, then fills the
 * picker and picks its starting position. onClick reads the picker's current item, passes its text
 * to confirmListener and dismisses.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.bean.PickerItemBean
import cn.lornenor.base.databinding.CommonDialogSelectBinding

/**
 * 描述：类似于wheel的选择框
 */
class CommonSelectDialog(
    context: Context,
    private val title: String? = null,
    private val optionsItems: ArrayList<PickerItemBean>? = null,
    private val selectedItem: String? = null,
    private val confirmText: String = "保存",
    private val confirmListener: ((String) -> Unit)? = null,
) : BaseDialog<CommonDialogSelectBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_select
    }

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        mBinding.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun initData() {
    }

    override fun show() {
        super.show()
        mBinding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvConfirm.visibility = if (confirmText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvTitle.text = title
        mBinding.tvConfirm.text = confirmText
        // With no items, the picker is left unfilled and no position is chosen.
        if (optionsItems.isNullOrEmpty()) return
        // init 选项数据
        mBinding.pickerView.setItems(optionsItems) {}
        if (!selectedItem.isNullOrEmpty()) {
            // Items are matched by text. The first equal item wins, and the return leaves show at
            // once. If none matches, no position is set here.
            optionsItems?.forEachIndexed { index, pickerItemBean ->
                if (pickerItemBean.text == selectedItem) {
                    mBinding.pickerView.selectedItemPosition = index
                    return
                }
            }
        } else {
            // Without a preselection, lists of three or more items start on the second item (index
            // 1) and shorter lists on index 0. For example, 3 items give 1 and 2 items give 0.
            if (optionsItems.size > 2) mBinding.pickerView.selectedItemPosition = 1
            else mBinding.pickerView.selectedItemPosition = 0
        }
    }


    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_confirm -> {
                val item=mBinding.pickerView.getSelectedItem(PickerItemBean::class.java)
                confirmListener?.let { it(item.text) }
                dismiss()
            }
        }
    }
}
