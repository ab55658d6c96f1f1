/*
 * Runs a phone-and-password login form inside a dialog fragment, checks the input and passes the
 * credentials to LoginViewModel.login. Focus and text listeners write into the view model's
 * observable fields, and the data-bound layout reads those fields for field highlighting and for
 * the login button's enabled state and alpha. Results come back through loginFlow: a success
 * passes the UserBean to LoginLogic, a result code of 2 calls sendCode instead, and Loading states
 * show or hide the spinner. Two event-bus channels can re-run or abandon the login after a face
 * check, but they act only while container2 in the host activity is visible. The phone field is
 * filled from the mobile property or, if that is empty, from the stored AppConfig value.
 */
package cn.lornenor.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.login.R
import cn.lornenor.login.databinding.FragmentLoginByPasswordLayoutBinding
import cn.lornenor.login.dialog.LoginCheckDialog
import cn.lornenor.login.utils.LoginLogic
import cn.lornenor.login.viewmodel.LoginViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus

class LoginByPasswordFragment :
    BaseVBDialogFragment<FragmentLoginByPasswordLayoutBinding>(R.layout.fragment_login_by_password_layout) {

    /**
     * viewModels() ties the view model to this fragment instance, so its flows and fields last
     * longer than the fragment's view.
     */
    private val viewModel: LoginViewModel by viewModels()
    private var callBackChange: CallBackChange? = null
    /**
     * initView reads mobile and policyAgree to fill the form, and showView does the same after the
     * view exists; codeLogin overwrites mobile.
     */
    var mobile: String? = null
    var policyAgree: Boolean = false
    /**
     * The dialog is kept in a field so a second tap cannot open a second consent dialog and so
     * onDestroy can dismiss it.
     */
    private var loginCheckDialog: LoginCheckDialog? = null

    companion object {
        fun newInstance(): LoginByPasswordFragment {
            val fragment = LoginByPasswordFragment()
            val args = Bundle()
            args.putString("mobile", fragment.mobile)
            args.putBoolean("policyAgree", fragment.policyAgree)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and never
        // reaches mBinding after that. The payload is ignored, and the event only re-submits the
        // field contents.
        LiveEventBus.get<Any>("face_login_tag").observe(viewLifecycleOwner) {
            // 仅在 container2 可见时处理
            if (requireActivity().findViewById<ConstraintLayout>(R.id.container2).visibility == View.VISIBLE) {
                BaseApp.instance.callCreate()
                // Unlike loginClick, this path neither trims nor validates the field values.
                viewModel.login(
                    mBinding.etPhone.text.toString(),
                    mBinding.etPassword.text.toString(),
                    "",
                    1,
                    null,
                    null,
                    0
                )
            }
        }
        // 取消实人认证
        LiveEventBus.get<String>("face_login_cancel").observe(viewLifecycleOwner) { userId ->
            // 仅在 container2 可见时处理
            if (requireActivity().findViewById<ConstraintLayout>(R.id.container2).visibility == View.VISIBLE) {
                val dialog = CommonNewsDialog(requireContext())
                dialog.setData(
                    "当前账号需人脸认证",
                    "未完成认证将限制账号消费功能使用。",
                    "去认证",
                    "不认证",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            viewModel.abnormalFace(userId)
                            dialog.dismiss()
                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                            showLoading()
                            BaseApp.instance.callCreate()
                            // This is the same call as the normal login, except that the last
                            // argument is 1 instead of 0.
                            viewModel.login(
                                mBinding.etPhone.text.toString().trim(),
                                mBinding.etPassword.text.toString().trim(),
                                "",
                                1,
                                null,
                                null,
                                1
                            )
                        }
                    })
                dialog.show()
            }
        }

        // The binding variables point at the view model's observable fields, so set() calls
        // elsewhere update the layout without touching views. click exposes the LoginClickProxy
        // methods to the layout.
        mBinding.apply {
            phoneSelected = viewModel.loginPhoneSelected
            pwdSelected = viewModel.loginPwdSelected
            loginEnabled = viewModel.loginEnabled
            loginAlpha = viewModel.loginAlpha
            click = LoginClickProxy()
        }

        // Only onTextChanged does any work, and every edit re-evaluates the button. The watcher is
        // registered before the fill below, so a filled 11-character number enables the button at
        // once.
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setUpLoginBtn()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Focus gained or lost maps directly onto the selected flag, and v is unused.
        mBinding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.loginPhoneSelected.set(true)
            } else {
                viewModel.loginPhoneSelected.set(false)
            }
        }
        mBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.loginPwdSelected.set(true)
            } else {
                viewModel.loginPwdSelected.set(false)
            }
        }
        // The mobile property takes priority. The stored AppConfig "mobile" is used only when
        // mobile is null or empty, and otherwise the field stays as it is.
        if (!TextUtils.isEmpty(mobile)) {
            mBinding.etPhone.setText(mobile)
        } else {
            if (!AppConfig.getString("mobile").isNullOrEmpty()) {
                mBinding.etPhone.setText(AppConfig.getString("mobile"))
            }
        }
        mBinding.cbPrivacy.isChecked = policyAgree
    }

    /**
     * Only the untrimmed phone length counts, and the password is ignored. An 11-character entry
     * gives alpha 1.0 and enables the button, while 10 or 12 characters give alpha 0.5 and disable
     * it.
     */
    private fun setUpLoginBtn() {
        if (mBinding.etPhone.text.toString().length == 11) {
            viewModel.loginAlpha.set(1.0f)
            viewModel.loginEnabled.set(true)
        } else {
            viewModel.loginAlpha.set(0.5f)
            viewModel.loginEnabled.set(false)
        }
    }

    /**
     * mBinding must already be bound, so call this only after initView has run.
     */
    fun showView(mobile: String?, policyAgree: Boolean) {
        if (!TextUtils.isEmpty(mobile)) {
            mBinding.etPhone.setText(mobile)
        } else {
            if (!AppConfig.getString("mobile").isNullOrEmpty()) {
                mBinding.etPhone.setText(AppConfig.getString("mobile"))
            }
        }
        mBinding.cbPrivacy.isChecked = policyAgree
    }

    inner class LoginClickProxy {
        /**
         * The checks run in order and stop at the first failure: empty phone, length not 11, empty
         * password, unchecked privacy box. Values are trimmed here, so text with surrounding
         * spaces can disable the button yet pass these checks.
         */
        fun loginClick() {
            BaseApp.instance.callCreate()
            val mobile = mBinding.etPhone.text.toString().trim()
            val password = mBinding.etPassword.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                CustomToast.show("请输入手机号")
                return
            }
            if (mobile.length != 11) {
                CustomToast.show("请输入正确手机号")
                return
            }
            if (TextUtils.isEmpty(password)) {
                CustomToast.show("请输入登录密码")
                return
            }
            // If the box is unchecked, a consent dialog opens instead of the login. Its first
            // lambda unchecks the box, and its second checks the box and logs in with the values
            // captured at tap time. If context is null, no dialog appears and the method returns.
            if (!mBinding.cbPrivacy.isChecked) {
                if (loginCheckDialog?.isShowing == true) {
                    return
                }
                loginCheckDialog = context?.let {
                    LoginCheckDialog(
                        it,
                        {
                            mBinding.cbPrivacy.isChecked = false
                        },
                        {
                            mBinding.cbPrivacy.isChecked = true
                            showLoading()
                            viewModel.login(mobile, password, "", 1, null, null, 0)

                        })
                }
                loginCheckDialog?.show()
                return
            }
            showLoading()
            viewModel.login(mobile, password, "", 1, null, null, 0)
        }

        /**
         * Stores the trimmed phone and asks the host to switch to index 0, passing the phone and
         * the consent state. If no callback is set, only the store happens.
         */
        fun codeLogin() {
            mobile = mBinding.etPhone.text.toString().trim()
            callBackChange?.changeFragment(0, mobile, mBinding.cbPrivacy.isChecked)
        }

        /**
         * Opens H5Activity through ARouter with a protocol URL and a title, and yhxy below does
         * the same with the other URL.
         */
        fun ysxl() {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_USER_YSXY).withString("title", "隐私协议")
                .navigation()
        }

        fun yhxy() {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_USER_YHXY).withString("title", "用户协议")
                .navigation()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // Both collectors start once the fragment's own lifecycle reaches CREATED, not the view's
        // lifecycle.
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect {
                if (it is State.Success) {
                    // url is passed through as it is, which can be null when data is null.
                    ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin").withString(
                        "url", it.data?.url
                    ).navigation()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.loginFlow.collect {
                if (it is State.Success) {
                    // Code 2 sends a verification code to the number in the phone field.
                    // It skips loginSuccess for this result.
                    if (it.data?.code == 2) {
                        viewModel.sendCode(mBinding.etPhone.text.toString().trim(), 1)
                        return@collect
                    }
                    loginSuccess(it.data)
                }
                // Only Success and Loading are handled, and any other state is ignored here.
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
            }
        }
    }

    /**
     * All post-login handling is passed to the LoginLogic singleton, and a null data value is
     * passed through unchanged.
     */
    fun loginSuccess(data: UserBean?) {
        LoginLogic.getInstance().loginSuccess(data)
    }

    fun setCallBackChange(callBack: CallBackChange) {
        this.callBackChange = callBack
    }

    /**
     * The consent dialog is dismissed and cleared before super.onDestroy so that it does not stay
     * on screen after the fragment.
     */
    override fun onDestroy() {
        loginCheckDialog?.dismiss()
        loginCheckDialog = null
        super.onDestroy()
    }
}
