/*
 * Binds a new mobile number to the account by SMS code and then forces a re-login. The user types
 * a phone number, and btnCode validates it and requests a code with type 4. Once sendSuccess is
 * true, btnCode is swapped for btnTime, which counts down 60 seconds before swapping back. btnNext
 * checks the phone and code and calls bindMobile. When bindSuccess is true, a toast is shown and
 * BaseApp.instance.reLogin() runs. Click handling goes through this activity's onClick, registered
 * in initView. The text watchers added in initListener keep the clear icon and btnCode state in
 * step with the fields.
 */
package cn.lornenor.me.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.RegexpUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityChangeMobileBinding
import cn.lornenor.me.viewmodel.MeViewModel

class ChangeMobileActivity :
    BaseVBActivity<MeActivityChangeMobileBinding>(R.layout.me_activity_change_mobile),
    View.OnClickListener {

    private val viewModel by viewModels<MeViewModel>()
    private var mTimer: CountDownTimer? = null
    override fun initView() {
        mBinding.btnNext.setOnClickListener(this)
        mBinding.btnCode.setOnClickListener(this)
        mBinding.ivClear.setOnClickListener(this)
        viewModel.sendSuccess.observe(this) {
            if (it) {
                send()
            }
        }
        viewModel.bindSuccess.observe(this) {
            if (it) {
                CustomToast.show("绑定成功")
                BaseApp.instance.reLogin()
            }
        }
    }

    /**
     * Runs only after the view model reports the code was sent, so the toast and countdown never
     * start on a failed request.
     */
    private fun send() {
        CustomToast.show("验证码已发送")
        mBinding.btnCode.visibility = View.GONE
        mBinding.btnTime.visibility = View.VISIBLE
        // Shows whole seconds left, for example 45200 ms gives 45. When the countdown ends, the
        // visibility swap is reversed so a new code can be requested.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.btnTime.text = (millisUntilFinished / 1000).toString() + "秒后获取"
            }

            override fun onFinish() {
                mBinding.btnTime.visibility = View.GONE
                mBinding.btnCode.visibility = View.VISIBLE
            }
        }
        mTimer?.start()
    }

    override fun initListener() {
        mBinding.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> }
        mBinding.etCode.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> }
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the phone field has text. INVISIBLE keeps
                // its layout space, so the field does not shift.
                if (s != null && s.isNotEmpty()) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.INVISIBLE
                }
            }
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Any edit to the code field re-runs setPublishBtn, which bases btnCode's state on
            // whether the phone field is empty.
            override fun afterTextChanged(s: Editable?) {
                setPublishBtn()
            }
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.btn_next) {
            // The lambda trim removes leading and trailing characters at or below a space, which
            // covers control characters as well as spaces.
            val phone = mBinding.etPhone.text.toString().trim { it <= ' ' }
            val code = mBinding.etCode.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(phone)) {
                CustomToast.show("请输入手机号")
                return
            }
            if (TextUtils.isEmpty(code)) {
                CustomToast.show("请填写验证码")
                return
            }
            // Codes shorter than 4 characters are rejected locally. For example, "123" shows the
            // format error and nothing is sent.
            if (code.length < 4) {
                CustomToast.show("验证码格式错误")
                return
            }
            viewModel.bindMobile(phone, code)
        } else if (id == R.id.btn_code) {
            val phone = mBinding.etPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                CustomToast.show("请输入手机号")
                return
            }
            // The phone must pass RegexpUtils.isMobileNumber before a code is requested. The
            // btnNext branch only checks that the number is not empty.
            if (!RegexpUtils.isMobileNumber(phone)) {
                CustomToast.show("请输入正确的手机号")
                return
            }
            viewModel.sendCode(phone, 4)
        } else if (id == R.id.iv_clear) {
            // Clearing the field would also trigger the phone watcher, but the icon is hidden here
            // directly as well.
            mBinding.etPhone.text.clear()
            mBinding.ivClear.visibility = View.INVISIBLE
        }
    }


    private fun setPublishBtn() {
        // An empty phone field disables btnCode and dims it to half alpha. Any text enables it at
        // full opacity.
        if (mBinding.etPhone.text.toString().isNotEmpty()) {
            mBinding.btnCode.isEnabled = true
            mBinding.btnCode.alpha = 1f
        } else {
            mBinding.btnCode.isEnabled = false
            mBinding.btnCode.alpha = 0.5f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is cancelled so that its callbacks cannot touch the views after the
        // activity is destroyed.
        mTimer?.cancel()

        mTimer = null
    }
}
