/*
 * Shows a code-login screen and a password-login screen as two fragments in separate containers,
 * and switches between them by toggling the containers' visibility rather than replacing
 * fragments. On start it reuses fragments already attached under their class-name tags, or creates
 * new ones, and registers itself as each fragment's switch callback. It then requests app version
 * info and shows an update dialog when the request succeeds.
 */
package cn.lornenor.login.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.dialog.AppUpdateDialog
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.EmulatorUtils
import cn.lornenor.login.R
import cn.lornenor.login.databinding.ActivityCodeLoginBinding
import cn.lornenor.login.fragment.CallBackChange
import cn.lornenor.login.fragment.LoginByCodeFragment
import cn.lornenor.login.fragment.LoginByPasswordFragment
import cn.lornenor.login.viewmodel.MainViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/login/CodeLoginActivity")
class CodeLoginActivity : BaseVBActivity<ActivityCodeLoginBinding>(R.layout.activity_code_login),
    CallBackChange {
    private val viewModel: MainViewModel by viewModels()
    var codeFragment: LoginByCodeFragment? = null
    var passwordFragment: LoginByPasswordFragment? = null
    /**
     * Begun when the activity is constructed and committed in initView, so both fragment adds go
     * out in one commit.
     */
    private val transaction: FragmentTransaction = this.supportFragmentManager.beginTransaction()
    @JvmField
    var mobile: String? = null
    @JvmField
    var policyAgree = false
    var isShow = true
    override fun initView() {
        if (codeFragment == null) {
            codeFragment = (supportFragmentManager.findFragmentByTag(LoginByCodeFragment::class.java.name) as? LoginByCodeFragment
                ?: LoginByCodeFragment.newInstance())?.apply {
                setCallBackChange(this@CodeLoginActivity)
            }
        }
        if (passwordFragment == null) {
            passwordFragment = (supportFragmentManager.findFragmentByTag(LoginByPasswordFragment::class.java.name) as? LoginByPasswordFragment
                ?: LoginByPasswordFragment.newInstance())?.apply {
                setCallBackChange(this@CodeLoginActivity)

            }
        }
        // Both fragments stay attached, code login in container and password login in container2;
        // changeFragment only decides which container is visible.
        if (!codeFragment!!.isAdded) transaction.add(R.id.container, codeFragment!!, codeFragment!!.javaClass.name)
        if (!passwordFragment!!.isAdded) transaction.add(R.id.container2, passwordFragment!!, passwordFragment!!.javaClass.name)
        transaction.commit()
        viewModel.appVersion(EmulatorUtils.isEmulator(this))
        // Collection starts once the lifecycle reaches CREATED; Error and Loading results are
        // ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.appVersionResult.collect {
                when (it) {
                    is State.Error -> {}


                    is State.Loading -> {}
                    is State.Success -> {
                        // A null data object or a null is_newest both leave showPrivateMessage
                        // false.
                        BaseApp.appViewModel.showPrivateMessage = it.data?.is_newest ?: false
                        it.data?.let { versionInfo -> AppUpdateDialog.showUpdate(versionInfo) }
                    }
                    else -> {}
                }
            }
        }


    }



    /**
     * fragmentType 0 shows code login and 1 shows password login; any other value changes nothing.
     * The mobile number and agreement flag are handed to the target fragment so they carry over on
     * each switch.
     */
    override fun changeFragment(fragmentType: Int, mobile: String?, isChecked: Boolean) {
        when (fragmentType) {
            0 -> {

                codeFragment?.mobile = mobile
                codeFragment?.policyAgree = isChecked
                codeFragment?.showView(mobile, isChecked)

                mBinding.container.visibility = View.VISIBLE
                mBinding.container2.visibility = View.GONE
            }

            1 -> {
                passwordFragment?.mobile = mobile
                passwordFragment?.policyAgree = isChecked
                passwordFragment?.showView(mobile, isChecked)
                mBinding.container.visibility = View.GONE
                mBinding.container2.visibility = View.VISIBLE
            }
        }
    }

}
