/*
 * Lets the user cancel their second-level password by confirming an SMS code sent to the mobile
 * number stored in AppConfig. A tap on btnCode requests the code, with type 5. When sendSuccess
 * turns true, send starts a 60-second lockout on the button. Submitting the code calls
 * deleteSecondPassword. When the view model reports success, the stored user gets second_password
 * = 0 and is saved again. Then the screen closes.
 */
package cn.lornenor.me.activity

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityCancelTwoPasswordBinding
import cn.lornenor.me.viewmodel.MeViewModel

class CancelTwoPassActivity :
    BaseVBActivity<MeActivityCancelTwoPasswordBinding>(R.layout.me_activity_cancel_two_password) {
    private val viewModel by viewModels<MeViewModel>()
    private var mTimer: CountDownTimer? = null
    override fun initView() {
        mBinding.tvPhone.text = AppConfig.getUser()?.mobile ?: ""
        viewModel.sendSuccess.observe(this) {
            if (it) {
                send()
            }
        }
        viewModel.deleteSecondPasswordSuccess.observe(this) {
            if (it) {
                val user = AppConfig.getUser()
                user?.second_password = 0
                user?.let { updated -> AppConfig.saveUser(updated) }
                CustomToast.show("二级密码已取消")
                // finishActivity closes any activity this one started with CANCEL_SECOND_CODE as
                // its request code, and finish then closes this screen.
                finishActivity(SecondLevelPasswordActivity.CANCEL_SECOND_CODE)
                finish()
            }
        }
    }

    private fun send() {
        mBinding.btnCode.isClickable = false
        mBinding.btnCode.alpha = 0.5f
        // Counts down 60000 ms in 1000 ms ticks, and the label shows whole seconds left (for
        // example 59400 ms gives 59). The button stays unclickable and half transparent until
        // onFinish restores it.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.btnCode.text = (millisUntilFinished / 1000).toString() + "秒后重发"
            }

            override fun onFinish() {
                mBinding.btnCode.alpha = 1f
                mBinding.btnCode.isClickable = true
                mBinding.btnCode.text = "重发验证码"
            }
        }
        mTimer?.start()
    }

    override fun initListener() {
        mBinding.btnCode.setOnClickListener {
            // The mobile comes from the saved user and is null when no user is stored.
            viewModel.sendCode(AppConfig.getUser()?.mobile, 5)
        }
        mBinding.btnSubmit.setOnClickListener {
            // Only emptiness is checked here, and any non-empty code is sent to the view model.
            if (TextUtils.isEmpty(mBinding.etCode.text.toString())) {
                CustomToast.show("验证码不能为空")
                return@setOnClickListener
            }
            viewModel.deleteSecondPassword(
                AppConfig.getUser()?.mobile,
                mBinding.etCode.text.toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled so that no later tick or onFinish writes to the binding of a
        // destroyed screen.
        mTimer?.cancel()
        mTimer = null
    }

}
