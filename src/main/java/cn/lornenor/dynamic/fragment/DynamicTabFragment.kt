/*
 * Builds a tab list at runtime from DynamicListViewModel. initView requests the data and
 * initListener collects recommendRoomListResult. On a non-empty Success, setTabs creates one
 * DynamicListFragment per entry, sets up the ViewPager2 adapter and links the TabLayout through
 * TabLayoutMediator using custom tab views. Selecting a page calls initData on the fragment at
 * that index. Tab titles use "#111111" when selected and "#707070" otherwise.
 */
package cn.lornenor.dynamic.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.databinding.FragmentDynamicTabBinding
import cn.lornenor.dynamic.viewmodel.DynamicListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DynamicTabFragment : BaseVBFragment<FragmentDynamicTabBinding>(
    R.layout.fragment_dynamic_tab) {
    private val viewModel by viewModels<DynamicListViewModel>()
    /**
     * Positions in this list match the positions in the tab list passed to setTabs. setTabs
     * appends to it, and it is never cleared here.
     */
    val fragments= arrayListOf<DynamicListFragment>()
    override fun initData() {
    }

    override fun initView() {
        viewModel.getRecommendRoomList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setVp2(mBinding.vp)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun initListener() {
        // Collection runs only while the lifecycle is at least CREATED and is suspended otherwise.
        lifecycleScope.launchWhenCreated {
            viewModel.recommendRoomListResult.collect {
                // Non-Success states and null or empty data are ignored, so the pager keeps no
                // adapter and no tabs.
                if (it is State.Success){
                    if (!it.data.isNullOrEmpty()){
                        // Marks that tabs have been built from a non-empty result.
                        isLoad=true
                        setTabs(it.data)
                    }
                }
            }
        }
    }

    var isLoad = false
    private fun setTabs(list: List<DynamicTabList>?) {
        // The !! cannot throw here, because the only caller passes data already checked as
        // non-empty.
        list!!.forEach {
          fragments.add(DynamicListFragment.newInstance("default",it.id))
        }
        mBinding.vp.adapter =  DynamicTabAdapter(this, fragments)
        // The limit equals the tab count, so every page stays alive. For example, 4 entries give a
        // limit of 4.
        mBinding.vp.offscreenPageLimit = list.size
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The fragment at the same index as the selected page loads its data.
                fragments[position].initData()
            }
        })
        // The builder runs once per adapter item. Position 0 starts with "#111111" because it is
        // the initially selected tab, and the rest start with "#707070". Each tab gets its entry's
        // image and title.
        TabLayoutMediator(mBinding.tabLayout, mBinding.vp) { tab, position ->
            val view = View.inflate(context, cn.lornenor.base.R.layout.item_layout_tab1, null)
            val tvTitle = view.findViewById<TextView>(cn.lornenor.base.R.id.tv_tab_title)
            val ivNew = view.findViewById<ImageView>(cn.lornenor.base.R.id.iv_tag)
            val rlBg = view.findViewById<LinearLayout>(cn.lornenor.base.R.id.rl_bg)
            if (position == 0) {
                tvTitle?.setTextColor(Color.parseColor("#111111"))
            } else {
                tvTitle?.setTextColor(Color.parseColor("#707070"))
            }
            ImageLoader.loadImage(context, ivNew, list[position].img)
            tvTitle.text = list[position].title
            tab.customView = view
        }.attach()

        // Keeps the title colors in step with later selection changes. Reselecting a tab does
        // nothing.
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(cn.lornenor.base.R.id.tv_tab_title)?.setTextColor(Color.parseColor("#111111"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(cn.lornenor.base.R.id.tv_tab_title)?.setTextColor(Color.parseColor("#707070"))
                tab?.customView?.findViewById<LinearLayout>(cn.lornenor.base.R.id.rl_bg)?.let {
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

}
