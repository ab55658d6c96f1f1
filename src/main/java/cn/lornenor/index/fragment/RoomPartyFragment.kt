/*
 * Shows a tabbed list of room categories with a banner above it, with both loaded through
 * RoomListViewModel. Loading starts on resume or when the fragment is shown again. It repeats
 * until a non-empty category list arrives and sets isLoad. Collectors started in initListener
 * react to the view model's state flows. Categories become one RoomCategoryFragment per tab behind
 * a ViewPager2, and banner data fills the banner view and routes clicks by banner type.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.NewsBannerBean
import cn.lornenor.base.bean.RoomTypeModel
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.index.R
import cn.lornenor.index.databinding.FragmentRoomPatryBinding
import cn.lornenor.index.viewmodel.RoomListViewModel
import com.alibaba.android.arouter.launcher.ARouter

class RoomPartyFragment constructor() :
    BaseVBFragment<FragmentRoomPatryBinding>(R.layout.fragment_room_patry) {

    private val viewModel by viewModels<RoomListViewModel>()

    /**
     * Child pages in tab order. setTabs rebuilds it, and the adapter and the page callback read it
     * by position.
     */
    private val fragments = ArrayList<RoomCategoryFragment>()

    /**
     * Becomes true only after a successful, non-empty category list. Until then every resume or
     * unhide requests categories and banners again.
     */
    private var isLoad = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.vp.let {
            setVp2(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }


    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            viewModel.getRoomCategories(1)
            viewModel.getBanners(0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers hide/show switching, where onResume is not called again, with the same load-once
        // rule as onResume.
        if (!hidden && !isLoad) {
            viewModel.getRoomCategories(1)
            viewModel.getBanners(0)
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            // Only Success states with non-empty data build tabs. Failures, other states, null or
            // empty lists leave the current tabs and isLoad unchanged.
            viewModel.roomCategoryResp.collect {
                if (it is State.Success) {
                    it.data?.let { tabs ->
                        if (tabs.isNotEmpty()) {
                            isLoad = true
                            setTabs(tabs.toMutableList())
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.bannerListResp.collect {
                if (it is State.Success) {
                    // Null or empty banner data hides the banner card. Otherwise the card is shown
                    // and filled.
                    if (!it.data.isNullOrEmpty()) {
                        mBinding.cvBanner.visibility = View.VISIBLE
                        it.data?.let { data ->
                            mBinding.xbanner.setBannerData(R.layout.index_banner_image_item, data)
                            mBinding.xbanner.loadImage { banner, model, view, position ->
                                model as NewsBannerBean
                                val imageView = view as ImageView
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                ImageLoader.loadImage(context, imageView, model.content)
                            }
                            mBinding.xbanner.setOnItemClickListener { banner, model, view, index ->
                                model as NewsBannerBean
                                // Banner types other than 1, 3 and 8 do nothing on click.
                                when (model.type) {
                                    1 -> {
                                        RouteUtils.joinRoom(model.item_id)
                                    }

                                    3 -> {
                                        ARouter.getInstance()
                                            .build("/moduleBase/H5Activity")
                                            .withString("url", model.link_url)
                                            .navigation()
                                    }

                                    8 -> {
                                        ARouter.getInstance()
                                            .build("/moduleMall/MallProductListActivity")
                                            .navigation()
                                    }
                                }

                            }
                        }
                    } else {
                        mBinding.cvBanner.visibility = View.GONE
                    }
                }

            }
        }
    }

    private fun setTabs(tabsResp: MutableList<RoomTypeModel>) {
        val tabs = ArrayList<String>()

        val all = RoomTypeModel().apply {
            id = ""
            room_type_name = "全部"
        }
        // Inserts a tab with an empty id at index 0, so three received categories give four tabs
        // and four pages. The caller passes a copy made by toMutableList, so the view model's list
        // is not changed.
        tabsResp.add(0, all)

        fragments.clear()
        tabsResp.forEachIndexed { index, typeModel ->

            tabs.add(typeModel.room_type_name!!)

            // The room type filter is chosen by the tab's name. Any name other than the three
            // literals gets null.
            val type = when (typeModel.room_type_name) {
                "全部" -> {
                    "1,3,4"
                }

                "拍拍" -> {
                    "3"
                }

                "点唱" -> {
                    "4"
                }

                else -> {
                    null
                }
            }
            // A null category id is passed on as an empty string.
            fragments.add(RoomCategoryFragment.newInstance(typeModel.id ?: "", type))
        }
        // The adapter hands out the instances prebuilt in fragments instead of creating new ones,
        // so onPageSelected can call initData on the same objects.
        mBinding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabsResp.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeps every page alive off-screen. The size is at least 1 here anyway, because of the
        // prepended tab.
        mBinding.vp.offscreenPageLimit = if (tabsResp.size > 0) tabsResp.size else 1
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards against a position outside the current fragments list.
                if (position < fragments.size) {
                    fragments[position].initData()
                }
            }
        })
        // Up to four tabs (at most three received categories) get a fixed width of 85. More tabs
        // share the width equally.
        if (tabsResp.size <= 4) {
            mBinding.tabLayout.setTabWidth(85f)
            mBinding.tabLayout.setTabSpaceEqual(false)
        } else {
            mBinding.tabLayout.setTabWidth(-1f)//重置tab 宽度
            mBinding.tabLayout.setTabSpaceEqual(true)
        }
        mBinding.tabLayout.setTabBgData(
            cn.lornenor.base.R.drawable.bg_tab_party_select,
            cn.lornenor.base.R.drawable.bg_tab_party_unselect,
            10,
            0
        );
        mBinding.tabLayout.setViewPager(mBinding.vp, tabs.toTypedArray())
        // Selects the first, prepended tab without animation.
        mBinding.vp.setCurrentItem(0, false)
    }

    override fun initData() {


    }

}
