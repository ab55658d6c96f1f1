/*
 * Lets the stored user set a six-digit second-level password, confirmed by an SMS code sent to
 * their saved mobile number. initView fills in the phone label, wires the clicks, and subscribes
 * to two view-model streams: the password-setting state and the send-code result. A successful
 * send starts a 60-second countdown on the code button. Each edit in the three input fields
 * re-runs the same validation silently to restyle the submit button, while the submit click runs
 * it with toasts and, if it passes, calls settingPassword. A Success state marks the saved user
 * and closes the screen, and so does returning from the cancel screen.
 */
package cn.lornenor.me.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivitySecondLevelPasswordBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.exoplayer2.util.ColorParser

/**
 * 二级密码页面
 */
class SecondLevelPasswordActivity :
    BaseVBActivity<MeActivitySecondLevelPasswordBinding>(R.layout.me_activity_second_level_password),
    View.OnClickListener {
    /**
     * Held so that onDestroy can cancel the running countdown.
     */
    private var mTimer: CountDownTimer? = null

    companion object {
        /**
         * Request code for the cancel screen; onActivityResult matches only on this value.
         */
        const val CANCEL_SECOND_CODE = 1001
    }

    private val viewModel: MeViewModel by viewModels()

    override fun initView() {
        // The label shows the stored mobile, or the bind-phone prompt when there is no user or the
        // mobile is empty.
        if (AppConfig.getUser() != null) {
            if (!TextUtils.isEmpty(AppConfig.getUser()?.mobile)) {
                mBinding.btnCode.isClickable = true
                mBinding.tvPhone.text = AppConfig.getUser()?.mobile ?: ""
            } else {
                mBinding.btnCode.isClickable = false
                mBinding.tvPhone.text = "请先绑定手机号码"
            }
        } else {
            mBinding.btnCode.isClickable = false
            mBinding.tvPhone.text = "请先绑定手机号码"
        }
        mBinding.btnCode.setOnClickListener(this)
        mBinding.btnSubmit.setOnClickListener(this)
        mBinding.tvCodeQa.setOnClickListener(this)
        mBinding.btnCancel.setOnClickListener(this)

        // Success sets second_password to 1 on the saved user and persists it before finishing, so
        // later reads from AppConfig see the password as set. Loading goes to handlerLoading, and
        // any other state is ignored here.
        lifecycleScope.launchWhenCreated {
            viewModel.settingPasswordSuccess.collect {
                if (it is State.Success) {
                    val user = AppConfig.getUser()
                    if (user != null) {
                        user.second_password = 1
                        AppConfig.saveUser(user)
                    }
                    finish()
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
        // Only a true value starts the countdown; false leaves the button as it is.
        viewModel.sendSuccess.observe(this) {
            if (it) {
                send()
            }
        }


    }

    private fun send() {
        mBinding.btnCode.isClickable = false
        // Runs 60000 ms, ticking every 1000 ms. With 59400 ms left, integer division shows
        // "59秒后获取". onFinish restores full alpha, clickability and the resend label.
        mTimer = object :
            CountDownTimer(60000, 1000) {
            override fun onFinish() {
                mBinding.btnCode.alpha = 1.0f
                mBinding.btnCode.isClickable = true
                mBinding.btnCode.text = "重发验证码"
            }

            override fun onTick(millisUntilFinished: Long) {
                mBinding.btnCode.text =
                    (millisUntilFinished / 1000).toString() + "秒后获取"
                mBinding.btnCode.alpha = 0.6f
            }
        }.apply {
            start()
        }
    }

    override fun initListener() {
        super.initListener()
        // All three watchers call isValid after each change, so the button style follows every
        // edit.
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isValid()
            }

        })
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Only the background and text colour change here; clickability is untouched, so the real gate
     * is isCanSubmit(true) on click.
     */
    private fun isValid() {
        if (isCanSubmit(false)) {
            mBinding.btnSubmit.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_common_round_button)
            mBinding.btnSubmit.setTextColor(ColorParser.parseCssColor("#ffffff"))
        } else {
            mBinding.btnSubmit.setBackgroundResource(R.drawable.shape_r12_e1e1e1)
            mBinding.btnSubmit.setTextColor(ColorParser.parseCssColor("#71899f"))
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_code -> {// 发送验证码
                viewModel.sendCode(AppConfig.getUser()?.mobile, 5)
            }

            R.id.btn_submit -> {
                KeyboardUtils.hideSoftInput(this)
                isCanSubmit(true)
            }

            R.id.tv_code_qa -> {
                // 收不到验证码
            }

            R.id.btn_cancel -> {
                startActivityForResult(
                    Intent(this, CancelTwoPassActivity::class.java),
                    CANCEL_SECOND_CODE
                )
            }
        }
    }

    /**
     * The checks run in order and the first failure returns false, with a toast only when
     * isToSubmit is true: the trimmed code must be non-empty, the password non-empty and exactly 6
     * characters long, and equal to the confirmation. For example, "12345" fails on length, and
     * "123456" against "123465" fails on the match. The password is not trimmed, unlike the code.
     */
    private fun isCanSubmit(isToSubmit: Boolean): Boolean {
        val code = mBinding.etCode.text.toString().trim()
        val pwd = mBinding.etPwd.text.toString()
        val temPwd = mBinding.etPwd2.text.toString()
        if (TextUtils.isEmpty(code)) {
            if (isToSubmit) {
                CustomToast.show("请输入短信验证码")
            }
            return false
        }
        if (TextUtils.isEmpty(pwd)) {
            if (isToSubmit) {
                CustomToast.show("请输入二级密码")
            }
            return false
        }
        if (pwd.length != 6) {
            if (isToSubmit) {
                CustomToast.show("请输入6位的数字密码")
            }
            return false
        }
        if (pwd != temPwd) {
            if (isToSubmit) {
                CustomToast.show("两次输入的密码不一致")
            }
            return false
        }
        // The request is sent only on the submit path, so the silent checks from the text watchers
        // never reach the network.
        if (isToSubmit) {
            viewModel.settingPassword(AppConfig.getUser()?.mobile, pwd, code)
        }
        return true
    }

    /**
     * Cancelling stops tick callbacks from updating views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen finishes for any result code from the cancel screen, including a back press.
        if (requestCode == CANCEL_SECOND_CODE) {
            finish()
        }
    }
}
