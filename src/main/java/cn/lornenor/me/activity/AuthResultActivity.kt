package cn.lornenor.me.activity

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityFindingsOfAuditBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The result of a real-name check: returnResult 1 under review, 2 passed, 3 failed (with the
 * reason in failStr, and a way to verify again).
 */
@Route(path = "/moduleMe/AuthResultPage")
class AuthResultActivity : BaseVBActivity<MeActivityFindingsOfAuditBinding>(R.layout.me_activity_findings_of_audit) {

    @Autowired
    @JvmField
    var failStr: String? = null

    /** 1: real-name check (the only kind sent). */
    @Autowired
    @JvmField
    var examineType: Int = 1

    @Autowired
    @JvmField
    var returnResult: Int = 0

    override fun initView() {
        mBinding.topBar.setTitle("实名认证")
        when (returnResult) {
            1 -> mBinding.tvResult.text = "审核中"
            2 -> mBinding.tvResult.text = "已实名认证"
            3 -> {
                mBinding.tvResult.text = "认证失败"
                mBinding.tvReason.text = failStr.orEmpty()
                mBinding.btnSubmit.text = "重新认证"
            }
        }
        mBinding.btnSubmit.setOnClickListener {
            if (returnResult == 3) {
                ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation()
            }
            finish()
        }
    }
}
