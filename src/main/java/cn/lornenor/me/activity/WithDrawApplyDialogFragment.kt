/*
 * Shows a centered withdrawal-application dialog whose layout depends on the routed auditStatus.
 * initData asks the view model to check withdrawal eligibility. The apply button calls
 * applyWithdraw only when the agreement checkbox is ticked, and the agreement text opens url in a
 * web page. initListener collects applyWithdrawFlow to toggle loading and close the dialog on
 * success.
 */
package cn.lornenor.me.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.WithdrawApplyDialogFragmentBinding
import cn.lornenor.me.viewmodel.WithdrawViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/WithDrawApplyDialogFragment")
class WithDrawApplyDialogFragment :
    BaseVBDialogFragment<WithdrawApplyDialogFragmentBinding>(R.layout.withdraw_apply_dialog_fragment) {
    /**
     * Filled by ARouter from route parameters; when auditStatus is not passed it stays -1, which
     * takes the enabled branch in initView.
     */
    @Autowired
    @JvmField
    var url: String? = null
    @Autowired
    @JvmField
    var auditStatus: Int = -1

    private val viewModel: WithdrawViewModel by viewModels()

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        // WRAP_CONTENT sizes the window to the layout content rather than the full screen.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView() {
        // Only status 0 hides the agreement, tip and checkbox and shows a disabled,
        // half-transparent button; any other value, such as -1, lets the user apply.
        if (auditStatus != null && auditStatus == 0) {
            mBinding.tvAgreement.visibility = View.GONE
            mBinding.tvTip.visibility = View.GONE
            mBinding.cbPrivacy.visibility = View.GONE
            mBinding.tvApply.text = "提交申请审核中…"
            mBinding.tvApply.isEnabled = false
            mBinding.tvApply.setAlpha(0.5f)
        } else {
            mBinding.tvAgreement.visibility = View.VISIBLE
            mBinding.tvTip.visibility = View.VISIBLE
            mBinding.cbPrivacy.visibility = View.VISIBLE
            mBinding.tvApply.text = "提交申请"
            mBinding.tvApply.isEnabled = true
            mBinding.tvApply.setAlpha(1.0f)
        }
        mBinding.tvApply.setOnClickListener {
            // Drops a tap that OnClickUtils judges too close to the previous one, so one press
            // sends at most one request.
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (mBinding.cbPrivacy.isChecked()) {
                viewModel.applyWithdraw()
            } else {
                CustomToast.show("请阅读并同意提现协议")
            }

        }
        mBinding.tvAgreement.setOnClickListener {
            RouteUtils.route2Web(url)
        }
    }

    override fun initData() {
        viewModel.judgeWithdraw()
    }

    override fun initListener() {
        // Collection runs in the fragment's lifecycle scope and ends when the fragment is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.applyWithdrawFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("已提交申请")
                    dismissAllowingStateLoss()
                }
                if (it is State.Loading) {
                    // Loading carries a show flag, so the same state type both opens and closes
                    // the indicator.
                    if (it.show) showLoading() else disLoading()
                }
            }
        }
    }
}
