/*
 * Binds a mobile number to the account. Tapping the SMS-code label asks the view model to send a
 * code, and a reported success disables the label and runs a 60-second countdown on it. Submitting
 * sends the number and code, and a reported bind success calls reLogin on the app instance. One
 * timer field is shared, and it is cancelled before a new countdown starts and on destroy.
 */
package cn.lornenor.me.activity

import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityMobileBindBinding
import cn.lornenor.me.viewmodel.MeViewModel

/**
 * 绑定手机
 */
class MobileBindActivity : BaseVBActivity<MeActivityMobileBindBinding>(R.layout.me_activity_mobile_bind),
    View.OnClickListener {

    private val viewModel by viewModels<MeViewModel>()

    override fun initView() {
        mBinding.tvSmsCode.setOnClickListener(this)
        mBinding.btnSubmit.setOnClickListener(this)
        // The countdown starts only when the view model reports a successful send, not on the tap
        // itself.
        viewModel.sendSuccess.observe(this){
            if(it)send()
        }
        viewModel.bindSuccess.observe(this){
            if(it) BaseApp.getInstance().reLogin()
        }
    }

    private var mCountDownTimer: CountDownTimer? = null
    private fun send() {
        mBinding.tvSmsCode.isEnabled = false
        // Any earlier timer is cancelled first, so two countdowns never write to the same label.
        releaseTimer()
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59500 ms remaining shows as "59s".
                mBinding.tvSmsCode.text = String.format("%ss", millisUntilFinished / 1000)
            }

            // Restores the label text and re-enables the label so a new code can be requested.
            override fun onFinish() {
                mBinding.tvSmsCode.text = "获取验证码"
                mBinding.tvSmsCode.isEnabled = true

            }
        }.start()
    }

    private fun releaseTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from touching views after the activity is destroyed.
        releaseTimer()
        super.onDestroy()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_smsCode) {
            viewModel.sendCode(mBinding.etMobile.text.toString(), 4)
        } else if (view.id == R.id.btn_submit) {
            viewModel.bindMobile(mBinding.etMobile.text.toString(),mBinding.etCode.text.toString())
        }
    }

    override fun initListener() {
        // Each field's container swaps to the selected background while it has focus, and back
        // when focus leaves.
        mBinding.etMobile.onFocusChangeListener=(View.OnFocusChangeListener { v, hasFocus ->
            mBinding.llMobile.setBackgroundResource(
                if (hasFocus) cn.lornenor.base.R.drawable.me_bg_edit_select else cn.lornenor.base.R.drawable.shape_r26_transparent)
        })

        mBinding.etCode.onFocusChangeListener=(View.OnFocusChangeListener { v, hasFocus ->
            mBinding.llCode.setBackgroundResource(
                if (hasFocus) cn.lornenor.base.R.drawable.me_bg_edit_select else cn.lornenor.base.R.drawable.shape_r26_transparent)
        })
    }
}
