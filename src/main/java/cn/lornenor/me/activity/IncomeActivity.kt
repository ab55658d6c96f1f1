/*
 * Shows the income screen by adding ProfitFragment to frame_layout, and ll_more opens
 * PaymentDetailsActivity. It also listens for the face_account_open event and, when NetGetActivity
 * reports this screen as the current activity, asks for face verification. Confirming calls
 * abnormalFace, and a Success on faceOpenResp opens the H5 real-login route with the returned url.
 */
package cn.lornenor.me.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.NetGetActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityIncomeBinding
import cn.lornenor.me.fragment.ProfitFragment
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 我的收益
 */
@Route(path = "/moduleMe/IncomeActivity")
class IncomeActivity :
    BaseVBActivity<ActivityIncomeBinding>(R.layout.activity_income),
    View.OnClickListener {
    private val viewModel: MeViewModel by viewModels()
    override fun initView() {
        FragmentUtils.add(supportFragmentManager, ProfitFragment(), R.id.frame_layout)
        mBinding.llMore.setOnClickListener(this)
    }


    /**
     * Set from the fromSource intent extra in initData.
     */
    @JvmField
    var fromSource: String? = null
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_more -> {
                startActivity(Intent(this, PaymentDetailsActivity::class.java))
            }
        }
    }

    override fun initData() {
        fromSource = intent.getStringExtra("fromSource")
    }

    override fun initListener() {
        LiveEventBus.get<Boolean>("face_account_open").observe(this, Observer {
            // The event can arrive while another screen is in front; the dialog is raised only
            // when the returned activity is an IncomeActivity.
            if (NetGetActivity().getActivity() is IncomeActivity) {
                val dialog = CommonNewsDialog(this)
                dialog.setData(
                    "当前账号消费需人脸认证",
                    "",
                    "去认证",
                    "取消",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            dialog.dismiss()
                            // The result arrives on faceOpenResp, collected below.
                            viewModel.abnormalFace()

                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                        }

                    })
                dialog.show()
            }
        })
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect {
                // Only Success navigates and other states are ignored; the url passed is null when
                // data is null.
                when (it) {
                    is State.Success -> {
                        ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                            .withString("url", it.data?.url).navigation()
                    }
                    else -> {}
                }
            }
        }

    }


}
