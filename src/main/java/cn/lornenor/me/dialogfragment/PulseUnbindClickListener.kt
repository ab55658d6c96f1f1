package cn.lornenor.me.dialogfragment

import cn.lornenor.base.ui.CommonNewsDialog

/**
 * The unbind confirmation of a relationship: confirm unbinds, cancel closes the confirmation.
 */
class PulseUnbindClickListener(private val fragment: PulseNickShowFragment) : CommonNewsDialog.OnClickListener {
    override fun onDefineClick() {
        fragment.unbind()
    }

    override fun onCancelClick() {
        fragment.mDialog?.dismiss()
    }
}
