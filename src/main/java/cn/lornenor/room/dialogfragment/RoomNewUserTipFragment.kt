/*
 * Shows a centered, content-sized tip dialog whose confirm text is its only control and simply
 * dismisses it.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentNewUserTipBinding

class RoomNewUserTipFragment :
    BaseVBDialogFragment<RoomDialogFragmentNewUserTipBinding>(R.layout.room_dialog_fragment_new_user_tip) {
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        window.setGravity(Gravity.CENTER)
    }
    override fun initView() {
        mBinding.tvConfirm.setOnClickListener {
            // Allowing state loss lets the tap dismiss the dialog even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }


    companion object {
        /**
         * Returns the plain Fragment type, so callers must cast to DialogFragment to call show.
         */
        fun newInstance(): Fragment {
            return RoomNewUserTipFragment()
        }

    }
}
