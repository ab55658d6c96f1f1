/*
 * Shows a tab strip over a ViewPager2 of category pages for the room type passed in the "type"
 * argument. Categories are requested from RoomListViewModel on resume or when the fragment is
 * shown again, until a non-empty Success arrives. The collector in initListener hands that list to
 * setTabs, which puts an "全部" entry first, builds one child page per category, installs the
 * adapter and binds the tab layout. The isLoad flag stops further requests once tabs have been
 * built.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RoomTypeModel
import cn.lornenor.base.net.State
import cn.lornenor.index.R
import cn.lornenor.index.databinding.FragmentRoomPatryBinding
import cn.lornenor.index.viewmodel.RoomListViewModel

class RoomSoloFragment :
    BaseVBFragment<FragmentRoomPatryBinding>(R.layout.fragment_room_patry) {
    /**
     * Set true only after a non-empty Success, so until then every resume or un-hide requests the
     * categories again.
     */
    var isLoad = false

    /**
     * Read from arguments in initArgs; 3 hides the tab layout and uses SoloCategoryFragment pages.
     */
    private var type = 0


    private val viewModel: RoomListViewModel by viewModels()

    /**
     * createFragment returns these instances directly, and the page callback calls initData on the
     * same instances.
     */
    val fragments = mutableListOf<Fragment>()
    override fun initArgs() {
        super.initArgs()
        arguments?.let {
            type = it.getInt("type", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setVp2(mBinding.vp)

        super.onViewCreated(view, savedInstanceState)

    }

    override fun initData() {

    }

    override fun initView() {
        if (type == 3) {
            mBinding.tabLayout.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            //获取分类列表
            viewModel.getRoomCategories(type)

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!isLoad) {
                //获取分类列表
                viewModel.getRoomCategories(type)

            }
        }

    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.roomCategoryResp.collect {
                if (it is State.Success) {
                    // A null or empty list leaves isLoad false, so the next resume or un-hide
                    // retries.
                    if (it.data?.isNotEmpty() == true) {
                        isLoad = true
                        setTabs(it.data!!.toMutableList())
                    }
                }
            }
        }
    }

    private fun setTabs(categoryList: MutableList<RoomTypeModel>) {
        val newTabs = mutableListOf<String>()
        // The id of the entry put first depends on type: 3 gives "2", 4 gives "3", and any other
        // value gives "4".
        val soloAll=RoomTypeModel()
        if(type==3){
            soloAll.id="2"
            soloAll.room_type_name="全部"
        }else if(type==4){
            soloAll.id="3"
            soloAll.room_type_name="全部"
        }else{
            soloAll.id="4"
            soloAll.room_type_name="全部"
        }
        categoryList.add(0,soloAll)
        fragments.clear()
        // For a type outside 3 to 5, fromPage is null while the first entry's id still falls to
        // "4".
        val fromPage=when(type){
            3->{"2"}
            4->{"3"}
            5->{"4"}
            else->{null}
        }
        categoryList.forEachIndexed { _, bean ->
            newTabs.add(bean.room_type_name!!)
            // Only type 3 builds SoloCategoryFragment pages; every other type builds
            // RoomCategoryFragment pages.
            if (type == 3) {
                fragments.add(
                    SoloCategoryFragment.newInstance(
                        bean.id ?: "",fromPage
                    )
                )
            } else {
                fragments.add(RoomCategoryFragment.newInstance(bean.id ?: "",fromPage))
            }

        }
        mBinding.vp.adapter = object : FragmentStateAdapter(this@RoomSoloFragment) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // The list always holds at least the "全部" page here, so the limit equals the page count
        // and every page stays created.
        mBinding.vp.offscreenPageLimit = if (fragments.size > 0) fragments.size else 1
        // Calls initData on the selected page, so a page's data is requested when the user
        // switches to it.
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < fragments.size) {
                    val fragment = fragments[position]
                    if (fragment is SoloCategoryFragment) {
                        fragment.initData()
                    } else if (fragment is RoomCategoryFragment) {
                        fragment.initData()
                    }
                }
            }
        })

        // The count includes "全部": 3 categories from the server give 4 tabs and unequal spacing
        // with 75; 4 categories give 5 tabs and equal spacing with 0.
        if (categoryList.size <= 4) {
            mBinding.tabLayout.setTabSpaceEqual(false)
            mBinding.tabLayout.setTabBgData(
                cn.lornenor.base.R.drawable.bg_tab_party_select,
                cn.lornenor.base.R.drawable.bg_tab_party_unselect,
                10,
                75,
            )
        } else {
            mBinding.tabLayout.setTabSpaceEqual(true)
            mBinding.tabLayout.setTabBgData(
                cn.lornenor.base.R.drawable.bg_tab_party_select,
                cn.lornenor.base.R.drawable.bg_tab_party_unselect,
                10,
                0,
            )
        }
        mBinding.tabLayout.setViewPager(mBinding.vp, newTabs.toTypedArray())
        // Opens on the "全部" page without a scroll animation.
        mBinding.vp.setCurrentItem(0, false)
    }

    companion object {
        /**
         * The bundle key must match the "type" key read in initArgs.
         */
        fun newInstance(type: Int): RoomSoloFragment {
            val aiTabFragment = RoomSoloFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            aiTabFragment.arguments = bundle
            return aiTabFragment
        }
    }
}
