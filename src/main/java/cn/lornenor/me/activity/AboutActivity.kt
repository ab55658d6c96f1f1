/*
 * Shows the app's version, ICP and corporation texts, and lets the user open agreement pages or
 * check for updates. initView fills the texts from AppUtils and AppConfig, makes this activity the
 * click listener for four rows, and starts collecting the view model's appUpdate flow. Clicking
 * the version-check row calls getAppVersion, and its result reaches the user through that
 * collector as loading handling or an update dialog.
 */
package cn.lornenor.me.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.dialog.AppUpdateDialog
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityAboutUsBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/AboutActivity")
class AboutActivity : BaseVBActivity<MeActivityAboutUsBinding>(R.layout.me_activity_about_us),
    View.OnClickListener {

    private val viewModel by viewModels<MeViewModel>()

    override fun initView() {
        // Both version fields show the name followed by the code in parentheses, so name 1.2.0 and
        // code 5 give 1.2.0(5); only this field adds a label prefix.
        mBinding.tvVersionName.text =
            "版本号：V${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"

        mBinding.tvVersionCode.text = "${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"

        mBinding.ll0.setOnClickListener(this)
        mBinding.llVersionCheck.setOnClickListener(this)
        mBinding.ll1.setOnClickListener(this)
        mBinding.ll2.setOnClickListener(this)

        mBinding.tvIcp.text = AppConfig.getString("APP_ABOUT_ICP")
        mBinding.tvCorporation.text = AppConfig.getString("APP_ABOUT_CORPORATION")

        // Collection is suspended while the lifecycle is below CREATED and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.appUpdate.collect { state ->
                if (state is State.Success) {
                    // A null payload sets the flag to false, and the dialog is shown only when a
                    // payload exists.
                    BaseApp.appViewModel.showPrivateMessage = state.data?.is_newest ?: false
                    state.data?.let { AppUpdateDialog.showUpdate(it) }
                }
                if (state is State.Loading){
                    handlerLoading(state)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // All three agreement rows use the same H5Activity route and differ only in their url
            // and title extras.
            R.id.ll0 -> ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_USER_YHXY)
                .withString("title", "情话派对用户协议").navigation()
            R.id.ll1 -> ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.URL_USER_YSXY)
                .withString("title", "情话派对用户隐私协议").navigation()
            R.id.ll2 -> ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.CHILDREN_PROTOCOL)
                .withString("title", "情话派对未成年人隐私保护协议").navigation()
            R.id.ll_version_check -> viewModel.getAppVersion()
        }

    }

}
