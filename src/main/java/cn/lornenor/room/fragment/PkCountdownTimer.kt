/*
 * Counts leftTime down in one-second ticks into the fragment's tvPkTimer. Milliseconds are floored
 * to whole seconds (5999 shows 5), and finishing shows "00:00".
 */
package cn.lornenor.room.fragment

import android.os.CountDownTimer
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.databinding.RoomFragmentPaipaiPkBinding

class PkCountdownTimer(leftTime: Long, val fragment: EmotionRoomPaiPaiPkFragment) :
    CountDownTimer(leftTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.mBinding.tvPkTimer.text =
            TimeUtils.getSecondFormat((millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        fragment.mBinding.tvPkTimer.text = "00:00"
    }

}
