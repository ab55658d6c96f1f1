/*
 * Screen for setting a six-digit second password for the first time. Submitting hides the
 * keyboard, checks the two fields locally and passes the user's mobile and the password to
 * MeViewModel.settingPassword. initView collects settingPasswordSuccess: on Success it marks
 * second_password as 1 on the stored user and closes the screen, while Loading states go to
 * handlerLoading.
 */
package cn.lornenor.me.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivitySecondPasswordFisrtSetBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.blankj.utilcode.util.KeyboardUtils

class SecondPasswordFirstSetActivity : BaseVBActivity<MeActivitySecondPasswordFisrtSetBinding>(R.layout.me_activity_second_password_fisrt_set),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()

    override fun initView() {
        mBinding.btnSubmit.setOnClickListener(this)

        // launchWhenCreated ties the collection to this activity's lifecycle scope, so it stops
        // when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.settingPasswordSuccess.collect {
                if (it is State.Success<*>) {
                    var userBean = AppConfig.getUser()
                    userBean?.second_password = 1
                    // Saving the updated user means later reads of AppConfig.getUser see
                    // second_password as 1.
                    AppConfig.saveUser(userBean!!)
                    finish()
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_code_qa -> {
            }
            R.id.btn_submit -> {
                KeyboardUtils.hideSoftInput(this)
                val pass = mBinding.etPwd.text.toString()
                val confirmPass = mBinding.etPwd2.text.toString()
                if (TextUtils.isEmpty(pass)) {
                    CustomToast.show("请输入二级密码")
                    return
                }
                // The length check runs before the match check, so "12345" typed twice fails here
                // and not on the mismatch.
                if (pass.length != 6) {
                    CustomToast.show("请输入6位的数字密码")
                    return
                }
                if (pass != confirmPass) {
                    CustomToast.show("两次输入的密码不一致")
                    return
                }
                var userBean =AppConfig.getUser()
                viewModel.settingPassword(userBean?.mobile, pass, null)
            }
            else -> throw IllegalStateException("Unexpected value: ${view.id}")
        }
    }
}
