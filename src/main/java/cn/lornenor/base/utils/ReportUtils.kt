/*
 * Holds process-wide recharge and registration flags. checkFirstRecharge resets them to null and
 * refills them from UserRepository in a GlobalScope coroutine, and reportRechargeMoney reads them.
 * init schedules one getChannelInfo call three seconds later.
 */
package cn.lornenor.base.utils

import android.app.Application
import android.os.CountDownTimer

import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository

import com.blankj.utilcode.util.ThreadUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ReportUtils {
    private val meRepository = UserRepository()
    var rechargeMoney: Long = 0
    var today_recharged: Boolean? = false
    var is_first_recharge: Boolean? = false

    var channel_code: String = "official"

    var recharge_times: Int? = null
    var today_register: Boolean? = false
    var countDownTimer: CountDownTimer? = null
    fun init(app: Application) {
        ThreadUtils.runOnUiThread {
            // CountDownTimer posts to the Looper of the thread that creates it, hence its creation
            // on the UI thread. onFinish fires after 3000 ms.
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    getChannelInfo()
                }
            }
            countDownTimer?.start()
        }


    }


    private fun getChannelInfo() {
    }

    fun reportRegister() {
    }


    fun checkFirstRecharge() {
        // Null marks each flag as unknown until a Success arrives. In a Success, a missing field
        // becomes false, except recharge_times, which stays null.
        is_first_recharge = null
        today_recharged = null
        today_register = null
        recharge_times = null

        GlobalScope.launch {
            meRepository.checkFirstRecharge().collect {
                if (it is State.Success) {
                    is_first_recharge = it.data?.is_first_recharge ?: false
                    today_recharged = it.data?.today_recharged ?: false
                    today_register = it.data?.today_register ?: false
                    recharge_times = it.data?.recharge_times
                }
            }
        }
    }

    fun reportRechargeMoney() {

        // Null flags match none of these tests, so while a check is pending the condition is
        // false. With the initial values it holds, because today_recharged starts as false.
        if (
            (is_first_recharge == true) ||
            (today_register == true && is_first_recharge == true) ||
            (today_recharged == false) ||
            (recharge_times?.toInt() == 1)
        ) {


        }
    }
}
