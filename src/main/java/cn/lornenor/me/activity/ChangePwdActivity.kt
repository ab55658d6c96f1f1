/*
 * Screen where the user sets a password in two fields, each with a clear icon that shows only
 * while its field has text. On submit, the input is checked in order and, if valid, sent through
 * MeViewModel.resetPassword together with the cached user's mobile and the usercode intent extra.
 * A true resetPasswordSuccess shows a toast, posts true on the "finish" event channel, marks the
 * cached user as having a password and closes the screen. The routed type only selects the title.
 */
package cn.lornenor.me.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityChangePwdBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/ChangePwdActivity")
class ChangePwdActivity : BaseVBActivity<MeActivityChangePwdBinding>(R.layout.me_activity_change_pwd), View.OnClickListener {
    private val viewModel: MeViewModel by viewModels()
    /**
     * Filled from the "usercode" intent extra in initView, not by injection.
     */
    var usercode: String? = null
    @Autowired
    @JvmField
    var type: Int = 0

    override fun initView() {
        mBinding.btnSubmit.setOnClickListener(this)
        mBinding.ivClearOne.setOnClickListener(this)
        mBinding.ivClearTwo.setOnClickListener(this)
        // Type 0 shows "设置密码" and any other value shows "设置新密码".
        if (type == 0) mBinding.topBar.setTitle("设置密码") else mBinding.topBar.setTitle("设置新密码")
        usercode = intent.getStringExtra("usercode")
        // Only a true value acts; false emissions leave the screen open.
        viewModel.resetPasswordSuccess.observe(this) {
            if (it) {
                CustomToast.show("设置成功")
                LiveEventBus.get("finish", Boolean::class.java).post(true)
                // Sets is_password to 1 on the cached user and saves it back; if no user is
                // cached, nothing is saved.
                val user = AppConfig.getUser().also { it -> it?.is_password = 1 }
                user?.let {
                    AppConfig.saveUser(user)
                }
                finish()
            }
        }
    }

    override fun initListener() {
        mBinding.etCodeOne.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> }
        mBinding.etCodeTwo.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> }
        mBinding.etCodeOne.addTextChangedListener(object : TextWatcher {
            // INVISIBLE rather than GONE, so the field keeps its layout width when the icon hides.
            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.isNotEmpty()) {
                    mBinding.ivClearOne.visibility = View.VISIBLE
                } else {
                    mBinding.ivClearOne.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.etCodeTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.isNotEmpty()) {
                    mBinding.ivClearTwo.visibility = View.VISIBLE
                } else {
                    mBinding.ivClearTwo.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                // Both inputs are trimmed, so surrounding spaces count neither toward the length
                // nor in the comparison.
                val codeOne = mBinding.etCodeOne.text.toString().trim()
                val codeTwo = mBinding.etCodeTwo.text.toString().trim()
                // The first failing check shows its toast and stops. For example, "abc1234" (7
                // characters) is rejected as too short even when both fields match.
                if (codeOne.isEmpty()) {
                    CustomToast.show("请填写密码")
                } else if (codeOne.length < 8) {
                    CustomToast.show("密码过短")
                } else if (codeTwo.isEmpty()) {
                    CustomToast.show("请确认密码")
                } else if (codeOne != codeTwo) {
                    CustomToast.show("两次密码不一致")
                } else {
                    val user = AppConfig.getUser()
                    // codeTwo equals codeOne at this point; the mobile is null when no user is
                    // cached.
                    viewModel.resetPassword(user?.mobile, usercode, codeTwo)
                }
            }

            R.id.iv_clear_one -> {
                // Clearing also fires afterTextChanged on the watcher, which hides the icon as
                // well.
                mBinding.etCodeOne.text.clear()
                mBinding.ivClearOne.visibility = View.INVISIBLE
            }
            R.id.iv_clear_two -> {
                mBinding.etCodeTwo.text.clear()
                mBinding.ivClearTwo.visibility = View.INVISIBLE
            }
        }
    }

    private var mTimer: CountDownTimer? = null
}
