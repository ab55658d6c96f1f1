package cn.lornenor.me.dialog

import android.content.Context
import cn.lornenor.base.BaseBottomSheetDialog
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeDialogSelectSexNewBinding

/**
 * Picks a sex: 1 male, 2 female (the values the profile uses). The choice is reported and the
 * sheet closes.
 */
class SelectSexDialog(context: Context) : BaseBottomSheetDialog<MeDialogSelectSexNewBinding>(context) {

    private var listener: ((Int) -> Unit)? = null

    override fun getLayout(): Int = R.layout.me_dialog_select_sex_new

    fun addOnSelectSexClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun initView() {
        mBinding.tvMan.setOnClickListener {
            dismiss()
            listener?.invoke(1)
        }
        mBinding.tvWoman.setOnClickListener {
            dismiss()
            listener?.invoke(2)
        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
