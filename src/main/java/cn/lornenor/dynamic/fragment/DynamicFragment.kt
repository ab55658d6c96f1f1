/*
 * Host fragment with two pages, square and follow, in a ViewPager2 filled by
 * DynamicFragmentAdapter. A sliding tab strip drives the pager and swaps between unselected and
 * selected icons. A send button opens DynamicPublishActivity.
 */
package cn.lornenor.dynamic.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.activity.DynamicPublishActivity
import cn.lornenor.dynamic.databinding.FragmentDynamicBinding
import com.blankj.utilcode.util.BarUtils

class DynamicFragment :
    BaseVBFragment<FragmentDynamicBinding>(R.layout.fragment_dynamic) {
    val titles = arrayOf("广场","关注")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager is handed to the base class via setVp2 before super.onViewCreated runs.
        setVp2(mBinding.viewpager)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initListener() {

    }

    override fun initView() {
        //设置透明状态栏 根据状态栏的高度 设置给一个需要掩盖的状态栏高度的view
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.slidingTabLayout)
        mBinding.ivSend.setOnClickListener {
            startActivity(Intent(requireContext(), DynamicPublishActivity::class.java))
        }

        val adapter = DynamicFragmentAdapter(this)
        mBinding.viewpager.adapter = adapter
        // The limit equals titles.size (2), so with only two pages both stay alive and are not
        // recreated when swiping.
        mBinding.viewpager.offscreenPageLimit = titles.size
        // Both icon arrays are index-aligned with titles: index 0 is square and index 1 is follow.
        val tabUncheckImg = arrayOf(cn.lornenor.base.R.mipmap.tab_square_unselected, cn.lornenor.base.R.mipmap.tab_follow_unselected)
        val tabCheckImg = arrayOf(cn.lornenor.base.R.mipmap.tab_square_selected, cn.lornenor.base.R.mipmap.tab_follow_selected)
        mBinding.slidingTabLayout.setViewPager(mBinding.viewpager,tabUncheckImg,tabCheckImg)
        // Opens on the first page without a scroll animation.
        mBinding.viewpager.setCurrentItem(0, false)
    }

    override fun initData() {
    }

}
