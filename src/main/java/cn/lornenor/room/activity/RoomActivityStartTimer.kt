package cn.lornenor.room.activity

import android.os.CountDownTimer

import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.dialogfragment.pk.RoomPkDetailDialogFragment

// Shows the PK detail dialog after a short 200 ms delay
class RoomActivityStartTimer : CountDownTimer(200, 200) {
    /**
     * Fires once at start with the full 200 ms left; nothing to do there.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        DialogUtils.showDialogFragment(RoomPkDetailDialogFragment.newInstance())
    }
}
