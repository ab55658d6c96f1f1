package cn.lornenor.room.dialogfragment.pk

import android.view.Gravity
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentRoomPkIntroBinding

class RoomPkIntroDialogFragment :
    BaseVBDialogFragment<DialogfragmentRoomPkIntroBinding>(R.layout.dialogfragment_room_pk_intro) {
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }


    companion object {
        fun newInstance(): RoomPkIntroDialogFragment {
            return RoomPkIntroDialogFragment()
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // Back returns to the PK menu. If the intro was opened from the menu's help button,
        // that menu is still open underneath, so a new one is only shown when none is open.
        mBinding.ivBack.setOnClickListener {
            if (parentFragmentManager.fragments.none { it is RoomPkDialogFragment }) {
                DialogUtils.showDialogFragment(RoomPkDialogFragment.newInstance())
            }
            dismissAllowingStateLoss()
        }
    }


}
