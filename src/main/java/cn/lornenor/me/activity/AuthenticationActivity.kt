package cn.lornenor.me.activity

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityRealNameBinding
import cn.lornenor.me.fragment.QuickFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Real-name verification, opened from the me tab's result check and from the H5 pages; its page
 * is the quick (code + ID) verification.
 */
@Route(path = "/moduleMe/AuthenticationActivity")
class AuthenticationActivity : BaseVBActivity<MeActivityRealNameBinding>(R.layout.me_activity_real_name) {

    /** Where the screen was opened from ("我的页面" from the me tab). */
    @Autowired
    @JvmField
    var from: String? = null

    override fun initView() {
        mBinding.topBar.setTitle("实名认证")
        val titles = arrayOf("快速认证")
        mBinding.viewPager.adapter = AuthenticationFragmentAdapter(this, listOf(QuickFragment.newInstance()))
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
    }
}
