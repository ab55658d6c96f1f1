/*
 * Verifies the stored user's current mobile number with an SMS code, then goes on to a step chosen
 * by `type`. initView sets the prompt text and fills the phone field, then listens for three view
 * model results: a sent code starts a resend countdown, a passed check picks the next screen or
 * account cancellation, and a finished cancellation starts re-login. onClick checks the typed code
 * and calls checkSmsCode or sendCode with the stored mobile and the number 3. The countdown timer
 * is held in a field so onDestroy can cancel it.
 */
package cn.lornenor.me.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityOldCheckMobileBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 验证手机号
 */
class OldCheckMobileActivity : BaseVBActivity<MeActivityOldCheckMobileBinding>(R.layout.me_activity_old_check_mobile),
    View.OnClickListener {

    /**
     * ARouter injects this value. 0, 1 and 4 each pick a prompt and a step after verification, and
     * initView finishes the screen for any other value.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Set in onClick to the trimmed code from the last tap on next, and passed on as the
     * "usercode" extra to ChangePwdActivity.
     */
    @JvmField
    var usercode: String? = null

    private val viewModel: MeViewModel by viewModels()

    private var mTimer: CountDownTimer? = null

    override fun initView() {
        when (type) {
            0 -> {
                mBinding.tvContent.text = "更换绑定手机号"
            }
            1 -> {
                mBinding.tvContent.text = "设置密码后，可以使用ID或手机号和密码登录"
            }
            4 -> {
                mBinding.tvContent.text = "请仔细阅读《情话派对帐号注销须知》"
            }
            else -> {
                finish()
            }
        }
        // With no stored user, or no mobile on it, the field is left empty.
        mBinding.phone.setText(AppConfig.getUser()?.mobile ?: "")
        mBinding.btnNext.setOnClickListener(this)
        mBinding.btnCode.setOnClickListener(this)
        // A false value changes nothing, so the send button stays visible and no countdown starts.
        viewModel.sendSuccess.observe(this) {
            if (it) {
                send()
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.checkSmsCodeSuccess.collect {
                when (it) {
                    is State.Success -> {
                        CustomToast.show("验证成功")
                        when (type) {
                            0 -> {
                                startActivity(Intent(this@OldCheckMobileActivity, ChangeMobileActivity::class.java))
                                finish()
                            }
                            1 -> {
                                ARouter.getInstance()
                                    .build("/moduleMe/ChangePwdActivity")
                                    .withInt("type", 1)
                                    .withString("usercode", usercode)
                                    .navigation()
                                finish()
                            }
                            // This branch does not finish the screen. It reads the code field
                            // again and waits for accountCancelResult.
                            4 -> {
                                // 注销账户
                                viewModel.accountCancel("注销账号", mBinding.etCode.text.toString().trim())
                            }
                            else -> {
                                // Every type other than 0, 1 and 4 opens ChangePwdActivity with
                                // type 0 instead of 1.
                                ARouter.getInstance()
                                    .build("/moduleMe/ChangePwdActivity")
                                    .withInt("type", 0)
                                    .withString("usercode", usercode)
                                    .navigation()
                                finish()
                            }
                        }
                    }
                    is State.Loading -> handlerLoading(it)
                    is State.Error -> disLoading()
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.accountCancelResult.collect {
                when (it) {
                    is State.Success -> {
                        // Only a success reacts here, and other states are ignored without any
                        // message.
                        BaseApp.getInstance().reLogin()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    private fun send() {
        CustomToast.show("验证码已发送")
        mBinding.btnCode.visibility = View.GONE
        mBinding.btnTime.visibility = View.VISIBLE
        // The countdown runs 60 s and ticks every second. The label uses integer division, so
        // 45,500 ms left shows 45.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.btnTime.text = "${millisUntilFinished / 1000}秒后获取"
            }

            // Swaps the buttons back so a new code can be requested.
            override fun onFinish() {
                mBinding.btnTime.visibility = View.GONE
                mBinding.btnCode.visibility = View.VISIBLE
            }
        }
        mTimer?.start()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_next) {
            usercode = mBinding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(usercode)) {
                CustomToast.show("请填写验证码")
                return
            }
            // Codes shorter than 4 characters, such as "123", are rejected before any request. The
            // earlier isEmpty check means usercode is not null here.
            if (usercode!!.length < 4) {
                CustomToast.show("验证码格式错误")
                return
            }
            val user = AppConfig.getUser()
            // The mobile is null when no user is stored.
            viewModel.checkSmsCode(user?.mobile, usercode, 3)
        } else if (view.id == R.id.btn_code) {
            val user = AppConfig.getUser()
            viewModel.sendCode(user?.mobile, 3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding after the screen is destroyed.
        mTimer?.cancel()
        mTimer = null
    }


}
