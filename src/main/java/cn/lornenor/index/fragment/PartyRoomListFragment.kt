/*
 * Shows a one-tab pager of party rooms under a header row of icons that open search, rankings, a
 * weekly-star board or the user's own room. The pager is handed to setVp2 before
 * super.onViewCreated runs. The adapter, tab strip and page callback are all attached in initData.
 * A tap on the room icon only requests the user's info; the observer set up in initView then
 * chooses between room creation and joining.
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

class PartyRoomListFragment :
    BaseVBFragment<FragmentRoomListBinding>(R.layout.fragment_room_list) {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives configuration changes
     * while the fragment stays.
     */
    private val viewModel: RoomListViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager =
            mBinding.viewPager
        setVp2(viewPager)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {

        // Pushes the header down by the status bar height so the icons do not sit under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.llGroup)
        mBinding.ivSearch.setOnClickListener(this::onClick)
        mBinding.ivRank.setOnClickListener(this::onClick)
        mBinding.ivStar.setOnClickListener(this::onClick)
        mBinding.ivRoom.setOnClickListener(this::onClick)

        // Bound to viewLifecycleOwner, so it stops when the view is destroyed; each MyInfoResp
        // emitted after getMyInfo leads to a navigation.
        viewModel.getUserInfoSuccess.observe(viewLifecycleOwner) { resp: MyInfoResp ->
            toMyRoon(resp)
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // The length of keys sets both the page count and the tab titles, so one entry means a
        // single page.
        val keys = arrayOf("派对")
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return keys.size
            }

            override fun createFragment(position: Int): Fragment {
                // Both branches build a new RoomPartyFragment, so every position gets the same
                // kind of page.
                return if (position == 0) {
                    RoomPartyFragment()
                }else{
                    RoomPartyFragment()
                }
            }
        }
        mBinding.viewPager.offscreenPageLimit = 1
        // The tab strip takes its titles from keys, so keys must stay the same length as
        // getItemCount.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, keys)
        mBinding.viewPager.setCurrentItem(0, false)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With one key, position 0 is the only reachable page, and it hides the room, rank
                // and star icons; the else branch leaves ivRoom as it is.
                if (position == 0) {
                    mBinding.ivRoom.visibility = View.GONE
                    mBinding.ivRank.visibility = View.GONE
                    mBinding.ivStar.visibility = View.GONE
                } else {
                    mBinding.ivRank.visibility = View.GONE
                    mBinding.ivStar.visibility = View.GONE
                }
            }
        })
    }

    private fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val viewId: Int? = v?.id
        if (viewId == R.id.iv_search) {
            ARouter.getInstance().build("/moduleIndex/search").navigation()
        } else if (viewId == R.id.iv_rank) {
            ARouter.getInstance().build("/moduleIndex/rankingList").withInt("type", 1).navigation()
        } else if (viewId == R.id.iv_star) {
            // The star board opens as ranking type 2 only when this config value is exactly "1";
            // otherwise a notice dialog with only a confirm button is shown.
            if ("1" == AppConfig.getString("week_star_start")) {
                ARouter.getInstance().build("/moduleIndex/rankingList").withInt("type", 2).navigation()
            } else {
                // Context is null once the fragment is detached, and then the dialog is skipped.
                context?.let {
                    val mDialog = CommonNewsDialog(it)
                    mDialog.setData("温馨提示", "该功能正在开发中，敬请期待~", null)
                    mDialog.setGoneCancelView()
                    mDialog.show()
                }
            }
        } else if (viewId == R.id.iv_room) {
            // The result comes back through the getUserInfoSuccess observer, not as a return
            // value.
            viewModel.getMyInfo()
        }
    }


    private fun toMyRoon(mMyInfoResp: MyInfoResp) {
        // A room_id of "0" opens room creation; any other value is passed to joinRoom as is.
        if ("0" == mMyInfoResp.room_id) {
            ARouter.getInstance().build("/moduleMe/CreatedRoomActivity").navigation()
        } else {
            RouteUtils.joinRoom(mMyInfoResp.room_id)
        }
    }

}
