/*
 * Centered dialog sized to wrap its content. initData calls setEmpty on the boss view, and the
 * close icon dismisses the dialog.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentBossTipBinding

class RoomBossViewTipFragment :
    BaseVBDialogFragment<RoomDialogFragmentBossTipBinding>(R.layout.room_dialog_fragment_boss_tip) {
    companion object {
        fun newInstance(): Fragment {
            return RoomBossViewTipFragment()
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // but the dismissal can be lost if that state is later restored.
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
        mBinding.roomBossView.setEmpty()
    }

    override fun initListener() {

    }
}
