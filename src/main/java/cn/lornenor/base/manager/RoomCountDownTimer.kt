/*
 * Runs a three-minute countdown (180000 ms, ticking each second) against RoomManager's shared
 * timer. Leaving the room stops and clears the timer, and finishing while still in the room sets
 * countTimerFinished to true.
 */
package cn.lornenor.base.manager

import android.os.CountDownTimer

class RoomCountDownTimer : CountDownTimer((1000 * 60 * 3).toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (!RoomManager.isInRoom()) {
            RoomManager.countTimerFinished.value = false
            RoomManager.countDownTimer?.cancel()
            RoomManager.countDownTimer = null
        }
    }

    override fun onFinish() {
        if (RoomManager.isInRoom()) {
            RoomManager.countTimerFinished.value = true
        }
    }
}
