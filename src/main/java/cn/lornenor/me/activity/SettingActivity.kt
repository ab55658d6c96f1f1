/*
 * Settings screen reached through the ARouter path /moduleMe/SettingActivity. initView shows the
 * cache size and a masked mobile number. initData requests the real-name status from MeViewModel
 * and maps the observed successStatus code to a label and icon. initListener sends each listed row
 * to onClick. Most rows open other ARouter paths. The cache row asks for confirmation before
 * clearing image and file caches, and the reset row shows a dialog whose confirm button is handled
 * by ResetAppListener.
 */
package cn.lornenor.me.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivitySettingBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/SettingActivity")
class SettingActivity : BaseVBActivity<ActivitySettingBinding>(R.layout.activity_setting),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()


    override fun initView() {
        // FileUtils.getSize formats the size of cacheDir as text, and the cache handler below
        // refreshes it after clearing.
        mBinding.tvSubContent.text = FileUtils.getSize(cacheDir)
        mBinding.tvPhone.text = mobileCoding()

    }

    override fun initData() {


        // The argument 5 is passed as given, while the authentication row calls the same method
        // without an argument.
        viewModel.getNameAuthResult(5)

        viewModel.successStatus.observe(this) {
            // Codes 0 to 3 map to under review, verified, failed and unverified. The icon shows
            // only for 1, and any other value leaves the row unchanged.
            when (viewModel.successStatus.value) {
                0 -> {
                    mBinding.tvRealName.text = "审核中"
                    mBinding.ivRealName.visibility = View.GONE
                }
                1 -> {
                    mBinding.tvRealName.text = "已实名"
                    mBinding.ivRealName.visibility = View.VISIBLE
                }
                2 -> {
                    mBinding.tvRealName.text = "认证失败"
                    mBinding.ivRealName.visibility = View.GONE
                }
                3 -> {
                    mBinding.tvRealName.text = "未实名"
                    mBinding.ivRealName.visibility = View.GONE
                }
            }
        }
    }


    override fun initListener() {
        mBinding.llAccount.setOnClickListener(this)
        mBinding.llPrivacySet.setOnClickListener(this)
        mBinding.llNotification.setOnClickListener(this)
        mBinding.llPrivacy.setOnClickListener(this)
        mBinding.llPermission.setOnClickListener(this)
        mBinding.llCache.setOnClickListener(this)
        mBinding.llFeedback.setOnClickListener(this)
        mBinding.llAboutUs.setOnClickListener(this)
        mBinding.llResetApp.setOnClickListener(this)
        mBinding.llAuthentication.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_account -> {
                ARouter.getInstance().build("/moduleMe/AccountSecurityActivity")
                    .navigation()
            }
            R.id.ll_authentication -> {
                // Re-requests the status, and the observer in initData updates the row when
                // successStatus changes.
                viewModel.getNameAuthResult()
            }
            R.id.ll_privacy_set -> {
                ARouter.getInstance().build("/moduleMe/PrivacySetActivity")
                    .navigation()
            }
            R.id.ll_notification -> {
                ARouter.getInstance().build("/moduleMe/MessageSettingActivity")
                    .navigation()
            }
            R.id.ll_privacy -> {
                ARouter.getInstance().build("/moduleMe/BlackListActivity")
                    .navigation()
            }
            R.id.ll_permission -> {
                ARouter.getInstance().build("/moduleMe/PermissionActivity")
                    .navigation()
            }
            R.id.ll_cache -> {
                val commonNewsDialog = CommonNewsDialog(this)
                commonNewsDialog.setData("确认清理缓存？", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        CustomToast.show("开始清理...")
                        // The directories are emptied inside the callback passed to clearAllCache,
                        // so the toast and the size label update only from there.
                        ImageLoader.clearAllCache(this@SettingActivity) {
                            FileUtils.deleteAllInDir(cacheDir)
                            FileUtils.deleteAllInDir(externalCacheDir)
                            CustomToast.show("缓存清理成功!")
                            // Only cacheDir is re-measured, so space freed in externalCacheDir
                            // does not show in this label.
                            mBinding.tvSubContent.text = FileUtils.getSize(cacheDir)
                        }

                    }

                    override fun onCancelClick() {
                        commonNewsDialog.dismiss()
                    }
                })
                commonNewsDialog.show()
            }
            R.id.ll_feedback -> {
                ARouter.getInstance().build("/moduleMe/FeedbackActivity")
                    .navigation()
            }
            R.id.ll_reset_app -> {
                val commonNewsDialog = CommonNewsDialog(this)
                commonNewsDialog.setData("温馨提示", "点击确定将会重启APP,进行版本修复哦？", ResetAppListener(commonNewsDialog))
                // setGoneCancelView runs after setData and before show, so the dialog appears
                // without its cancel view.
                commonNewsDialog.setGoneCancelView()
                commonNewsDialog.show()
            }
            R.id.ll_about_us -> {
                ARouter.getInstance().build("/moduleMe/AboutActivity")
                    .navigation()
            }

            else -> {
            }
        }
    }

    // Masks the middle digits of the user's mobile number.
    private fun mobileCoding(): String {
        // A missing user or mobile gives an empty string, which returns "" without masking.
        val mobile = AppConfig.getUser()?.mobile ?: ""
        if (!TextUtils.isEmpty(mobile)) {
            val stringBuilder = StringBuilder(mobile!!)
            // replace(3, 7, ...) swaps indices 3 to 6 for four asterisks, so 12345678901 becomes
            // 123****8901. A shorter string has its end clamped, and one under 3 characters
            // throws.
            stringBuilder.replace(3, 7, "****")
            return stringBuilder.toString()
        }
        return ""

    }
}
