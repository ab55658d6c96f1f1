/*
 * Hosts the recharge screen by placing a RechargeFragment into the frame layout and providing a
 * toolbar with back and payment-details links. It also handles a face-verification flow: on a
 * "face_account_open" event it asks the user to verify, and a confirm calls the view model. When
 * faceOpenResp then emits a Success, the activity opens a real-login web page using the url it
 * returned.
 */
package cn.lornenor.me.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.NetGetActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityRechargeBinding
import cn.lornenor.me.fragment.RechargeFragment
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *
 * 充值界面
 */
@Route(path = "/moduleMe/RechargeActivity")
class RechargeActivity : BaseVBActivity<ActivityRechargeBinding>(R.layout.activity_recharge),
    View.OnClickListener {
    /**
     * Filled in initData from the "fromSource" intent extra, and null when that extra is absent.
     */
    var fromSource: String? = null

    companion object {
        const val TYPE_ZFB = 1
        const val TYPE_WX = 2
        const val TYPE_DOUYIN = 3
    }

    internal val viewModel by viewModels<MeViewModel>()
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        // The recharge content lives entirely in this fragment, while the activity only supplies
        // the frame and toolbar.
        FragmentUtils.add(
            supportFragmentManager,
            RechargeFragment(), R.id.frame_layout
        )
    }

    /**
     * Only the ll_more view is wired to this listener, and it opens the payment details screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_more -> {
                startActivity(Intent(this, PaymentDetailsActivity::class.java))
            }
        }
    }

    override fun initData() {
        fromSource = intent.getStringExtra("fromSource")
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.llMore.setOnClickListener(this)
        LiveEventBus.get<Boolean>("face_account_open").observe(this) {
            // The dialog appears only when NetGetActivity reports a RechargeActivity as the
            // current activity, so events sent while another screen is in front show nothing here.
            if (NetGetActivity().getActivity() is RechargeActivity) {
                val dialog =
                    CommonNewsDialog(this)
                dialog.setData(
                    "当前账号消费需人脸认证", "", "去认证",
                    "取消", object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            dialog.dismiss()
                            // This starts the request; its result arrives through faceOpenResp,
                            // which is collected below.
                            viewModel.abnormalFace()
                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                        }

                    }
                )
                dialog.show()
            }
        }
        // Collection runs in the lifecycle scope. Only State.Success leads to navigation, using
        // the url from its data, and every other state is ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect {
                when (it) {
                    is State.Success -> {
                        ARouter.getInstance()
                            .build("/moduleBase/H5ActivityRealLogin")
                            .withString("url", it.data?.url)
                            .navigation()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only delegates to the default handling; no request codes are processed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
