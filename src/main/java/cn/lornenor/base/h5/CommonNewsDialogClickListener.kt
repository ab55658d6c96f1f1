package cn.lornenor.base.h5

import cn.lornenor.base.ui.CommonNewsDialog

/**
 * "Spending needs a face check" prompt of [H5GameDialogFragment]: confirm asks for the face-check
 * page (opened when the answer comes), cancel just closes.
 */
class CommonNewsDialogClickListener internal constructor(
    private val dialog: CommonNewsDialog,
    private val fragment: H5GameDialogFragment,
) : CommonNewsDialog.OnClickListener {

    override fun onDefineClick() {
        dialog.dismiss()
        fragment.viewModel.abnormalFace()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
