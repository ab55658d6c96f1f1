/*
 * Shows someone's relationship pages in a tabbed pager. The extra "userId" decides what appears:
 * when it matches the logged-in user's id, the screen gets a relationship page plus a "my past"
 * page; otherwise it gets only the relationship page. The same comparison picks the title array,
 * so tab labels line up with the pages. Everything is built once in initView.
 */
package cn.lornenor.me.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.me.R
import cn.lornenor.me.databinding.PulseActivityRelationshipBinding
import cn.lornenor.me.fragment.PulseIntimateRelationshipFragment
import cn.lornenor.me.fragment.PulseMyPastFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 亲密关系
 */
@Route(path = "/moduleMe/PulseRelationshipActivity")
class PulseRelationshipActivity :
    BaseVBActivity<PulseActivityRelationshipBinding>(R.layout.pulse_activity_relationship) {
    var userId: String? = null
    /**
     * List order sets tab order; the pager adapter below returns these exact instances.
     */
    internal val mFragments: MutableList<Fragment> = mutableListOf<Fragment>()
    override fun initView() {
        val shownUserId = intent.getStringExtra("userId")
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.pulseConstraintlayout)
        // This comparison is repeated further down to choose the titles, so both branches need to
        // change together.
        if (shownUserId == AppConfig.getUserId()) {
            mFragments.add(PulseIntimateRelationshipFragment.newInstance(shownUserId))
            mFragments.add(PulseMyPastFragment.newInstance(shownUserId))
        } else {
            mFragments.add(PulseIntimateRelationshipFragment.newInstance(shownUserId))
        }
        // createFragment hands back the prebuilt fragment at that index instead of creating a new
        // one.
        mBinding.pulseViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        if (shownUserId == AppConfig.getUserId()) {
            // The string array used here should have one entry per fragment in mFragments, which
            // means two entries in this branch.
            mBinding.pulseSlidingTablayout.setViewPager(
                mBinding.pulseViewPager,
                resources.getStringArray(cn.lornenor.base.R.array.pulse_Intimate_relationship)
            )
        } else {
            // Here only one fragment exists, so this title array belongs to that single
            // relationship page.
            mBinding.pulseSlidingTablayout.setViewPager(
                mBinding.pulseViewPager,
                resources.getStringArray(cn.lornenor.base.R.array.pulse_Intimate_relationship_other)
            )
        }
        mBinding.pulseSlidingTablayout.setCurrentTab(0)
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        mBinding.pulseIvBack.setOnClickListener {
            finish()
        }
        mBinding.pulseInstructions.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.RELATION).withString("title", "规则介绍")
                .navigation()
        }
    }
}
