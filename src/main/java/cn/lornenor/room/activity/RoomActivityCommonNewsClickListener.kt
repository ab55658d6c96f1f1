/*
 * Confirming dismisses the dialog and calls roomViewModel.abnormalFace(), while cancelling only
 * dismisses it.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.ui.CommonNewsDialog

class RoomActivityCommonNewsClickListener internal constructor(
    private val dialog: CommonNewsDialog,
    private val activity: RoomActivity,
) : CommonNewsDialog.OnClickListener {
    override fun onDefineClick() {
        dialog.dismiss()
        activity.roomViewModel.abnormalFace()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
