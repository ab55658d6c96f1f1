package cn.lornenor.me.activity

import android.content.Intent
import android.view.View
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityAccountSecurityBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The account-security hub of the settings: phone number (bind, or change after checking the old
 * one), login password, second-level password, account deletion and logging out. The last three check the
 * bound phone by SMS first (OldCheckMobileActivity types 1 and 4, SecondLevelPasswordActivity).
 */
@Route(path = "/moduleMe/AccountSecurityActivity")
class AccountSecurityActivity :
    BaseVBActivity<MeActivityAccountSecurityBinding>(R.layout.me_activity_account_security),
    View.OnClickListener {

    override fun initView() {
        mBinding.topBar.setTitle("账号与安全")
        mBinding.llPhone.setOnClickListener(this)
        mBinding.llPassword.setOnClickListener(this)
        mBinding.llSecondPassword.setOnClickListener(this)
        mBinding.llCancelAccount.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        val mobile = AppConfig.getUser()?.mobile
        mBinding.tvPhone.text = if (mobile.isNullOrEmpty()) "未绑定" else mobile
    }

    override fun onClick(v: View) {
        val user = AppConfig.getUser()
        val hasMobile = !user?.mobile.isNullOrEmpty()
        when (v.id) {
            R.id.ll_phone -> {
                if (hasMobile) check(0) else startActivity(Intent(this, MobileBindActivity::class.java))
            }
            R.id.ll_password -> if (hasMobile) check(1) else CustomToast.show("请先绑定手机号码")
            R.id.ll_second_password -> {
                if (!hasMobile) {
                    CustomToast.show("请先绑定手机号码")
                } else if (user?.second_password == 1) {
                    startActivity(Intent(this, SecondLevelPasswordActivity::class.java))
                } else {
                    startActivity(Intent(this, SecondPasswordFirstSetActivity::class.java))
                }
            }
            R.id.ll_cancel_account -> if (hasMobile) check(4) else CustomToast.show("请先绑定手机号码")
            R.id.tv_logout -> {
                val dialog = CommonNewsDialog(this)
                dialog.setData("确定退出登录？", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        dialog.dismiss()
                        // leaves IM, opens the login screen and clears the stored login
                        BaseApp.getInstance().reLogin()
                        finish()
                    }

                    override fun onCancelClick() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

    /** The SMS check of the bound phone, then the step of [type]. */
    private fun check(type: Int) {
        startActivity(Intent(this, OldCheckMobileActivity::class.java).putExtra("type", type))
    }
}
