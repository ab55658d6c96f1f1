/*
 * Drives a phone-number and SMS-code login screen shown as a dialog fragment. initView creates the
 * LoginViewModel and binds the observable fields, the phone watcher and two event-bus listeners
 * for the face-verification flow. initListener then observes that view model's send-code LiveData
 * and collects its login, code-login and face-open flows. Taps reach CodeLoginClickProxy, which
 * checks the input, asks for privacy consent through a dialog when the checkbox is clear, and
 * calls sendCode or login; successful logins go to LoginLogic. A hidden host selector, shown after
 * rapid taps, stores a new host and restarts the process.
 */
package cn.lornenor.login.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.login.R
import cn.lornenor.login.databinding.FragmentLoginByCodeLayoutBinding
import cn.lornenor.login.dialog.LoginCheckDialog
import cn.lornenor.login.dialog.SmsCheckDialog
import cn.lornenor.login.dialog.UpVerifyDialog
import cn.lornenor.login.utils.LoginLogic
import cn.lornenor.login.viewmodel.LoginViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.utils.ReflectionUtils
import java.util.Date
import kotlin.system.exitProcess

class LoginByCodeFragment :
    BaseVBDialogFragment<FragmentLoginByCodeLayoutBinding>(R.layout.fragment_login_by_code_layout) {
    /**
     * Bound to the layout as rlSelected and kept equal to the phone field's focus state by the
     * focus listener in initView.
     */
    private val rlPhoneSelected = ObservableField<Boolean>(false)

    //登录按钮是状态
    val loginEnabled = ObservableField<Boolean>(false)
    val loginAlpha = ObservableField<Float>(0.5f)
    /**
     * Prefill values read by initView and showView; pwdLoginClick also writes the trimmed phone
     * here before switching fragments.
     */
    var mobile: String? = null
    var policyAgree = false
    private var callBackChange: CallBackChange? = null
    internal var viewModel: LoginViewModel? = null
    private var smsCheckDialog: SmsCheckDialog? = null

    private var loginCheckDialog: LoginCheckDialog? = null
    internal var upVerifyDialog: UpVerifyDialog? = null
    /**
     * Tap-burst state for exitAfterMany: time is the previous tap in epoch milliseconds, count the
     * length of the current burst.
     */
    var time = 0L
    var count = 1

    companion object {
        fun newInstance(): LoginByCodeFragment {
            return LoginByCodeFragment().apply {
                val args = Bundle().apply {
                    putString("mobile", mobile)
                    putBoolean("policyAgree", policyAgree)
                }
                arguments = args

            }
        }
    }

    //验证码倒数
    private var mTimer: CountDownTimer? = null

    override fun initView() {
        // Reacts only while the activity's container view is visible, and then logs in with the
        // current phone and code and a final argument of 0.
        LiveEventBus.get<Boolean>("face_login_tag")
            .observe(viewLifecycleOwner) {
                val container =
                    activity!!.findViewById<ConstraintLayout>(R.id.container).visibility == View.VISIBLE
                if (container) {
                    BaseApp.getInstance().callCreate();
                    viewModel?.login(
                        mBinding.etPhone.text.toString().trim(), "",
                        mBinding.etCode.text.toString().trim(), 2, null, null, 0
                    )
                }
            }
        // When the container is visible, offers a dialog: the confirm button passes the event
        // string to abnormalFace, the cancel button logs in with the same arguments as above
        // except the last is 1.
        LiveEventBus.get<String>("face_login_cancel")
            .observe(viewLifecycleOwner) {
                val container =
                    activity!!.findViewById<ConstraintLayout>(R.id.container).visibility == View.VISIBLE
                if (container) {
                    val dialog = CommonNewsDialog(requireContext())
                    dialog.setData(
                        "当前账号需人脸认证", "未完成认证将限制账号消费功能使用。", "去认证", "不认证",
                        object : CommonNewsDialog.OnClickListener {
                            override fun onDefineClick() {
                                viewModel?.abnormalFace(it)
                                dialog.dismiss()
                            }

                            override fun onCancelClick() {
                                dialog.dismiss()
                                showLoading()
                                BaseApp.getInstance().callCreate()
                                viewModel?.login(
                                    mBinding.etPhone.text.toString().trim(), "",
                                    mBinding.etCode.text.toString().trim(), 2, null, null, 1
                                )
                            }
                        })
                    dialog.show()
                }
            }
        mBinding.btIp.visibility = View.INVISIBLE
        // The view model is created here, so every safe call on viewModel in initListener depends
        // on initView having run first; while it is still null, those observers are never
        // registered.
        viewModel = LoginViewModel()
        mBinding.rlSelected = rlPhoneSelected
        mBinding.loginEnabled = loginEnabled
        mBinding.loginAlpha = loginAlpha
        mBinding.click = CodeLoginClickProxy()
        mBinding.etPhone.addTextChangedListener(phoneWatcher)

        mBinding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                rlPhoneSelected.set(true)
            } else {
                rlPhoneSelected.set(false)
            }
        }

        // An explicit mobile wins; otherwise the number stored under "mobile" in AppConfig is
        // used, and with neither the field is left as it is.
        if (!TextUtils.isEmpty(mobile)) {
            mBinding.etPhone.setText(mobile)
        } else {
            if (!TextUtils.isEmpty(AppConfig.getString("mobile"))) {
                mBinding.etPhone.setText(AppConfig.getString("mobile"))
            }
        }
        mBinding.cbPrivacy.isChecked = policyAgree

        mBinding.llSp.setOnClickListener {
            exitAfterMany()
        }
        // The listener only removes itself on the first layout pass and does nothing else.
        mBinding.cbPrivacy.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.cbPrivacy.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        mBinding.tvSelectIp.setOnClickListener {
        }
        // Picking position 1, 2 or 3 switches to one of three hosts through toChangePath; position
        // 0 or any other position matches no branch and does nothing.
        mBinding.btIp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                pos: Int,
                id: Long
            ) {

                when (pos) {
                    1 -> {
                        toChangePath("app.dev.example")
                    }
                    2 -> {
                        toChangePath("app.staging.example")
                    }
                    3 -> {
                        toChangePath("203.0.113.74")
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Reveals the host selector after five taps, each less than 1000 ms after the previous one.
     * Taps at 0, 400, 800, 1200 and 1600 ms raise count 1→2→3→4→5, and the fifth shows btIp. A gap
     * of 1000 ms or more resets count to 1.
     */
    fun exitAfterMany() {
        val curTime = Date().time
        if (curTime - time < 1000) {
            count++
        } else {
            count = 1
        }
        time = curTime

        if (count >= 5) {
            mBinding.btIp.visibility = View.VISIBLE
        }
    }

    /**
     * Saves the host under "ENVI_STATE" in the "Imechos" SPUtils store and logs out. After a
     * one-second delay on btIp it starts the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP
     * and ends the process with exitProcess(0), so the new host is read on the next launch.
     */
    private fun toChangePath(path: String) {
        if (TextUtils.isEmpty(path)) {
            CustomToast.show("host为空，请重新检查~")
            return
        }
        //更换环境
        SPUtils.getInstance("Imechos").put("ENVI_STATE", path)
        //退出登录
        BaseApp.getInstance().logout()
        mBinding.btIp.postDelayed({
            //重启
            val intent = BaseApp.getInstance().packageManager.getLaunchIntentForPackage(
                ReflectionUtils.getApplication().packageName
            )
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
            exitProcess(0)
        }, 1000L)
    }

    /**
     * Lets the host screen refill the phone field and checkbox after initView, using the same
     * fallback to the stored "mobile" value.
     */
    fun showView(mobile: String?, policyAgree: Boolean) {
        if (!TextUtils.isEmpty(mobile)) {
            mBinding.etPhone.setText(mobile)
        } else {
            if (!TextUtils.isEmpty(AppConfig.getString("mobile"))) {
                mBinding.etPhone.setText(AppConfig.getString("mobile"))
            }
        }
        mBinding.cbPrivacy.isChecked = policyAgree
    }

    /**
     * Cancels any running countdown and clears the reference, so a new countdown never runs beside
     * an old one.
     */
    private fun releaseTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    override fun initData() {

    }

    override fun initListener() {
        // Fires when a code was sent. It disables the resend button at alpha 0.6 and starts a
        // 60-second countdown that updates every second and shows whole seconds left. At 59 999 ms
        // it shows 59. onFinish restores alpha 1.0, enables the button and resets its label.
        viewModel?.sendCodeLiveData?.observe(this.viewLifecycleOwner) {
            CustomToast.show("短信验证码发送成功请注意查收");
            mBinding.smsClick.isEnabled = false
            mBinding.smsClick.alpha = 0.6f
            releaseTimer()
            mTimer?.cancel()
            mTimer = object :
                CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.smsClick.text = String.format(
                        "重新发送（%s）",
                        millisUntilFinished / 1000
                    )
                }

                override fun onFinish() {
                    mBinding.smsClick.alpha = 1.0f
                    mBinding.smsClick.isEnabled = true
                    mBinding.smsClick.text = "重新发送"
                }
            }
            mTimer?.start()
        }

        // Only error codes 10090 and 10091 are handled. They start the same 60-second lockout and
        // open UpVerifyDialog with the server message: the first callback finishes the activity,
        // the second calls loginCode with the trimmed phone.
        viewModel?.sendCodeErrorLiveData?.observe(this.viewLifecycleOwner) {
            val code = it.code
            if (code == 10090 || code == 10091) {
                val errorMsg = it.message
                mBinding.smsClick.isEnabled = false
                mBinding.smsClick.alpha = 0.6f
                releaseTimer()
                mTimer?.cancel()
                mTimer = object :
                    CountDownTimer(60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding.smsClick.text = String.format(
                            "重新发送（%s）",
                            millisUntilFinished / 1000
                        )
                    }

                    override fun onFinish() {
                        mBinding.smsClick.alpha = 1.0f
                        mBinding.smsClick.isEnabled = true
                        mBinding.smsClick.text = "重新发送"
                    }
                }
                mTimer?.start()
                upVerifyDialog = UpVerifyDialog(this.context!!,
                    {
                        activity?.finish()
                    }, {
                        viewModel?.loginCode(mBinding.etPhone.text.toString().trim())
                    })
                upVerifyDialog?.setContent(errorMsg!!)
                upVerifyDialog?.show()
            }

        }

        mBinding.cbPrivacy.isChecked = policyAgree

        // loginFlow has no Error branch: the repository (NetworkBoundRepository) already toasts
        // its failures.
        lifecycleScope.launchWhenCreated {
            viewModel?.loginFlow?.collect {
                when (it) {
                    is State.Success -> {
                        LoginLogic.getInstance().loginSuccess(it.data)
                    }
                    is State.Loading -> {
                        if (it.show) showLoading() else disLoading()
                    }
                    else -> {
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // A successful code login also closes the verify dialog opened from
            // sendCodeErrorLiveData before handing the result to LoginLogic.
            viewModel?.loginCodeFlow?.collect {
                when (it) {
                    is State.Success -> {
                        upVerifyDialog?.dismiss()
                        LoginLogic.getInstance().loginSuccess(it.data)
                    }
                    is State.Loading -> {
                        if (it.show) showLoading() else disLoading()
                    }
                    is State.Error -> {
                        CustomToast.show(it.e.message)
                    }
                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // On success, opens the real-name H5 route with the url from FaceOpenResp; a null
            // response passes a null url. Other states are ignored.
            viewModel?.faceOpenResp?.collect {
                when (it) {
                    is State.Success -> {
                        ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin").withString(
                            "url",
                            (it.data as FaceOpenResp?)?.url
                        )
                            .navigation()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The watcher is removed here so it cannot call setUpLoginBtn against a destroyed view;
        // any exception is printed and teardown continues.
        try {
            mBinding.etPhone.removeTextChangedListener(phoneWatcher)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * Stops the countdown and closes both consent dialogs and the verify dialog, then drops their
     * references.
     */
    override fun onDestroy() {
        mTimer?.cancel()
        smsCheckDialog?.dismiss()
        loginCheckDialog?.dismiss()
        upVerifyDialog?.dismiss()
        smsCheckDialog = null
        loginCheckDialog = null
        upVerifyDialog = null

        super.onDestroy()
    }

    private val phoneWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Every edit re-evaluates the login button, so its enabled state follows the current phone
        // length.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            setUpLoginBtn()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun setUpLoginBtn() {
        // Counts the raw text length without trimming, so a 10-digit number plus a trailing space,
        // 11 characters in all, enables the button. loginClick still rejects it after trimming.
        if (mBinding.etPhone.text.toString().length == 11) {
            loginAlpha.set(1.0f)
            loginEnabled.set(true)
        } else {
            loginAlpha.set(0.5f)
            loginEnabled.set(false)
        }
    }

    /**
     * Instance bound to the layout as click, so the layout's handlers call these methods. It reads
     * and writes the outer fragment's views, dialogs and view model.
     */
    inner class CodeLoginClickProxy {
        /**
         * Unlike loginClick, this checks only that the trimmed phone is non-empty, not its length.
         * With the privacy box clear, it opens SmsCheckDialog unless one is already showing;
         * declining leaves the box clear, accepting ticks it and sends the code with type 1.
         */
        fun smsClick() {
            KeyboardUtils.hideSoftInput(mBinding.etPhone)
            val mobile = mBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                CustomToast.show("请输入手机号")
                return
            }
            if (!mBinding.cbPrivacy.isChecked) {
                if (smsCheckDialog != null && smsCheckDialog?.isShowing == true) {
                    return
                } else {
                    smsCheckDialog = context?.let {
                        SmsCheckDialog(it, {
                            mBinding.cbPrivacy.isChecked = false
                        }, {
                            mBinding.cbPrivacy.isChecked = true
                            viewModel?.sendCode(mobile, 1)
                        })
                    }
                    smsCheckDialog?.show()
                    return
                }
            }
            viewModel?.sendCode(mobile, 1)
        }

        /**
         * If no CallBackChange has been set, this stores the phone and does nothing else;
         * otherwise it requests fragment 1 with the phone and the checkbox state.
         */
        fun pwdLoginClick() {//密码登录
            mobile = mBinding.etPhone.text.toString().trim()
            callBackChange?.changeFragment(1, mobile, mBinding.cbPrivacy.isChecked)
        }

        /**
         * callCreate runs before any check, so it happens even when a check then fails. The checks
         * run in order: phone empty, phone not 11 characters, code empty, then privacy consent.
         * Without consent, LoginCheckDialog opens once, and confirming ticks the box, shows
         * loading and sends the same login call as the direct path.
         */
        fun loginClick() {//验证码登录
            BaseApp.getInstance().callCreate()
            val mobile = mBinding.etPhone.text.toString().trim()
            val code = mBinding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                CustomToast.show("请输入手机号")
                return
            }
            if (mobile.length != 11) {
                CustomToast.show("请输入正确手机号")
                return
            }
            if (TextUtils.isEmpty(code)) {
                CustomToast.show("请输入验证码")
                return
            }
            if (!mBinding.cbPrivacy.isChecked) {
                if (loginCheckDialog != null && loginCheckDialog?.isShowing == true) {
                    return
                } else {
                    loginCheckDialog =
                        context?.let {
                            LoginCheckDialog(
                                it,
                                cancelListener = {
                                    mBinding.cbPrivacy.isChecked = false
                                },
                                confirmListener = {
                                    mBinding.cbPrivacy.isChecked = true
                                    showLoading()
                                    viewModel?.login(mobile, "", code, 2, null, null, 0)
                                }
                            )
                        }
                    loginCheckDialog?.show()
                    return
                }
            }
            showLoading()
            viewModel?.login(mobile, "", code, 2, null, null, 0)
        }

        /**
         * Opens the H5 route with the privacy-agreement url and title. yhxy below does the same
         * with the user-agreement url.
         */
        fun ysxl() {//隐私协议
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_USER_YSXY)
                .withString("title", "隐私协议")
                .navigation()
        }

        fun yhxy() {//用户协议
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_USER_YHXY)
                .withString("title", "用户协议")
                .navigation()
        }
    }

    /**
     * Supplies the target used by pwdLoginClick to switch to the password-login fragment.
     */
    fun setCallBackChange(callBack: CallBackChange) {
        callBackChange = callBack
    }
}
