/*
 * Screen that confirms a phone number change by code: it reads the phone from the launching
 * intent, requests a code through the view model when tv_code_qa is tapped, and submits the typed
 * code with btn_submit. It reacts to the view model's LiveData with a toast when sending succeeds
 * and a re-login when binding succeeds.
 */
package cn.lornenor.me.activity

import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityChangeMobileVerifyBinding
import cn.lornenor.me.viewmodel.MeViewModel

class ChangeMobileVerifyActivity :
    BaseVBActivity<MeActivityChangeMobileVerifyBinding>(R.layout.me_activity_change_mobile_verify),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()

    private var mPhone: String? = null

    override fun initView() {
        // Null when the extra is missing; the value is passed unchanged to both sendCode and
        // bindMobile.
        mPhone = intent.getStringExtra("phone")
        mBinding.topBar.setTitle("填写验证码")
        mBinding.tvPhone.text = mPhone
        mBinding.btnSubmit.setOnClickListener(this)
        mBinding.tvCodeQa.setOnClickListener(this)
        // Observers follow this activity's lifecycle, and a false value is ignored.
        viewModel.bindSuccess.observe(this) {
            if (it) BaseApp.getInstance()
                .reLogin()
        }

        viewModel.sendSuccess.observe(this) {
            if (it) CustomToast.show("短信验证码发送成功请注意查收")
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // The code is trimmed first, but an empty field is still submitted.
                viewModel.bindMobile(mPhone, mBinding.etCode.text.toString().trim())
            }

            R.id.tv_code_qa -> {
                viewModel.sendCode(mPhone, 4)
            }
        }
    }
}
