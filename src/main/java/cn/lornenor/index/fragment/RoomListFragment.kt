/*
 * Shows three room-list pages in a ViewPager2 under a sliding tab strip, with header icons for
 * search, rankings, a weekly star list and the user's own room. Tapping the room icon asks the
 * view model for the user's info. The result comes back through the getUserInfoSuccess observer
 * into toMyRoon, which either opens room creation or joins the existing room.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.index.R
import cn.lornenor.index.databinding.FragmentRoomListBinding
import cn.lornenor.index.viewmodel.RoomListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils

class RoomListFragment : BaseVBFragment<FragmentRoomListBinding>(R.layout.fragment_room_list) {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment lives.
     */
    private  val viewModel: RoomListViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager is handed to the base class before super.onViewCreated runs, so it is already
        // set during that call.
        setVp2(mBinding.viewPager)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        // Pushes the header row down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.llGroup)
        mBinding.ivSearch.setOnClickListener { onClick(it) }
        mBinding.ivRank.setOnClickListener { onClick(it) }
        mBinding.ivStar.setOnClickListener { onClick(it) }
        mBinding.ivRoom.setOnClickListener { onClick(it) }
        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed, so
        // a recreated view does not register a second observer.
        viewModel.getUserInfoSuccess.observe(viewLifecycleOwner) {
            this.toMyRoon(it)
        }
    }

    override fun initData() {
        val tabs = arrayOf("首页", "派对", "个播")
        // Page count comes from tabs.size, so tabs, the when branches and both icon arrays must
        // stay the same length.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        RoomFeaturedFragment()
                    }

                    1 -> {
                        RoomPartyFragment()
                    }

                    2 -> {
                        RoomSoloFragment.newInstance(3)
                    }

                    else -> {
                        RoomFeaturedFragment()
                    }
                }
            }
        }
        // With three pages, a limit of 3 on each side keeps every page alive, so switching tabs
        // never recreates one.
        mBinding.viewPager.offscreenPageLimit = 3
        val unSelected = arrayOf(
            cn.lornenor.base.R.mipmap.tab_featured_unselected,
            cn.lornenor.base.R.mipmap.tab_party_unselected,
            cn.lornenor.base.R.mipmap.solo_unselected
        )
        val selected = arrayOf(
            cn.lornenor.base.R.mipmap.tab_featured_selected,
            cn.lornenor.base.R.mipmap.tab_party_selected,
            cn.lornenor.base.R.mipmap.solo_selected
        )
        // Icons are matched by index: entry i of each array belongs to page i.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, unSelected, selected)
        mBinding.viewPager.setCurrentItem(0,false)
        // Rank and star entries only belong to the first tab
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages 1 and 2 take the else branch and show the room icon instead.
                if (position == 0) {
                    mBinding.ivRoom.visibility = View.GONE
                    mBinding.ivRank.visibility = View.VISIBLE
                    mBinding.ivStar.visibility = View.VISIBLE
                } else {
                    mBinding.ivRoom.visibility = View.VISIBLE
                    mBinding.ivRank.visibility = View.GONE
                    mBinding.ivStar.visibility = View.GONE
                }
            }
        })
    }

    override fun initListener() {
    }

    private fun onClick(v: View?) {
        // A null view has no id, matches no branch, and does nothing.
        when (v?.id) {
            R.id.iv_search ->
                ARouter.getInstance()
                    .build("/moduleIndex/search")
                    .navigation()
            // The ranking and star icons share this route and differ only by type, 1 here and 2
            // below.
            R.id.iv_rank ->
                ARouter.getInstance()
                    .build("/moduleIndex/rankingList")
                    .withInt("type", 1)
                    .navigation()

            R.id.iv_star -> {
                // Any config value other than "1", including a missing one, shows the dialog
                // instead.
                if ("1" == AppConfig.getString("week_star_start")) {
                    ARouter.getInstance()
                        .build("/moduleIndex/rankingList")
                        .withInt("type", 2)
                        .navigation()
                } else {
                    // context?.run skips the dialog when the fragment is detached.
                    context?.run {
                        val mCommonNewsDialog = CommonNewsDialog(this)
                        mCommonNewsDialog.setData("温馨提示", "该功能正在开发中，敬请期待~", null)
                        mCommonNewsDialog.setGoneCancelView()
                        mCommonNewsDialog.show()
                    }

                }
            }
            R.id.iv_room -> {
                // The reply does not return here; it arrives through the observer set up in
                // initView.
                viewModel.getMyInfo()
            }
        }

    }

    private fun toMyRoon(mMyInfoResp: MyInfoResp) {
        // A room_id of "0" opens the room-creation screen, and any other value is passed to
        // joinRoom.
        if ("0" == mMyInfoResp.room_id) {
            ARouter.getInstance()
                .build("/moduleMe/CreatedRoomActivity")
                .navigation()
        } else {
            RouteUtils.joinRoom(mMyInfoResp.room_id)
        }
    }
}
