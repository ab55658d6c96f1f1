/*
 * Hosts the room's online panel: a ViewPager2 holding the online-user list and, only for the solo
 * room type, a fans club list, switched by two header tabs. The room id read in initArgs must be
 * set before initView builds the child pages, because each page is created with it. A page-change
 * callback restyles the headers through updateTabUI. A LiveData from RoomManager keeps the online
 * count text current while the view exists.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomOnlineAdapter
import cn.lornenor.room.databinding.RoomFragmentOnlinePageBinding

class RoomOnlineFragment :
    BaseVBFragment<RoomFragmentOnlinePageBinding>(R.layout.room_fragment_online_page) {

    companion object {
        /**
         * Stores the id under the key "roomId", which initArgs reads back; a null id is stored as
         * null.
         */
        fun newInstance(roomId: String?): RoomOnlineFragment {
            val fragment = RoomOnlineFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mRoomId: String? = null

    override fun initArgs() {
        // requireArguments throws if the fragment has no arguments, so instances should be created
        // through newInstance.
        mRoomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        mBinding.vpParent.isUserInputEnabled = true
        mBinding.charmType.setOnClickListener {
            mBinding.vpParent.currentItem = 0
        }
        // Tapping a tab only moves the pager; the header colours then follow from the page-change
        // callback, not from these listeners.
        mBinding.fansClubType.setOnClickListener {
            mBinding.vpParent.currentItem = 1
        }

        // The fans club tab is only shown for room type 2
        if (RoomManager.roomType == RoomManager.SOLO_ROOM_TYPE) {
            mBinding.fansClubType.isVisible = true
        } else {
            // With the second tab hidden, the charm tab's width becomes match-constraint at 100%
            // so it fills the header row alone.
            mBinding.fansClubType.isVisible = false
            //修改constraintlayout_widthPercent
            val layoutParams = mBinding.charmType.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 0
            layoutParams.matchConstraintPercentWidth = 1f
            mBinding.charmType.layoutParams = layoutParams
        }

        // Page order must match the tab indices used above: index 0 is the user list and index 1
        // the fans club. For other room types the adapter gets a single page.
        val titles = mutableListOf<Fragment>()
        titles.add(RoomUserOnlineFragment.newInstance(mRoomId))
        if (RoomManager.roomType == RoomManager.SOLO_ROOM_TYPE) {
            titles.add(RoomFansClubFragment.newInstance(mRoomId))
        }

        mBinding.vpParent.adapter = RoomOnlineAdapter(this, titles)
    }

    override fun initListener() {
        mBinding.vpParent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabUI(position)
            }
        })

        val roomOnlineCountChanged = RoomManager.roomOnlineCountChanged
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; the value is
        // formatted with %s, so a null count would show as "null".
        roomOnlineCountChanged.observe(viewLifecycleOwner) {
            mBinding.onlinePeopleNum.text = String.format("在线人数：(%s)", it)
        }

    }

    /**
     * Any position other than 0 is treated as the fans club page. For position 1, the second tab
     * gets the white text and visible indicator, and the first tab gets the other colour and a
     * hidden indicator.
     */
    private fun updateTabUI(position: Int) {
        val whiteColor = ContextCompat.getColor(requireContext(), cn.lornenor.base.R.color.white)
        val grayColor = ContextCompat.getColor(requireContext(), cn.lornenor.base.R.color.color_80FFFFFF)

        if (position == 0) {
            mBinding.tvCharmType.setTextColor(whiteColor)
            mBinding.ivCharmType1.visibility = View.VISIBLE

            mBinding.tvFansClubType.setTextColor(grayColor)
            mBinding.ivFansClubType.visibility = View.INVISIBLE
        } else {
            mBinding.tvCharmType.setTextColor(grayColor)
            mBinding.ivCharmType1.visibility = View.INVISIBLE

            mBinding.tvFansClubType.setTextColor(whiteColor)
            mBinding.ivFansClubType.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Applies the page 0 styling directly so the headers start in a consistent state.
        updateTabUI(0)
    }


}
