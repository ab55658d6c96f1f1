/*
 * Shows the room's online area as a bottom dialog with a ViewPager2 of one or two pages: the
 * online user list and, in solo rooms only, the fans club page. The room id read from the
 * arguments is passed to each page's newInstance. Tab clicks set the pager's current item, and the
 * page-change callback restyles the tabs through updateTabUI. The online count label follows
 * RoomManager.roomOnlineCountChanged.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomOnlineAdapter
import cn.lornenor.room.databinding.RoomFragmentOnlinePageBinding
import cn.lornenor.room.fragment.RoomFansClubFragment
import cn.lornenor.room.fragment.RoomUserOnlineFragment

/**
 * 房间用户在线列表dialog
 */
class RoomOnlineDialogFragment :
    BaseVBDialogFragment<RoomFragmentOnlinePageBinding>(R.layout.room_fragment_online_page) {
    /**
     * Stays null when there are no arguments or the "roomId" key is absent, and is passed to the
     * pages as it is.
     */
    private var mRoomId: String? = null
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // The dialog fills the width and takes a fixed height from ResourceUtil.getDimen(520f),
        // pinned to the bottom.
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ResourceUtil.getDimen(520f))
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {
        arguments?.let {
            mRoomId = it.getString("roomId")
        }
    }

    override fun initView() {
        mBinding.vpParent.isUserInputEnabled = true
        mBinding.charmType.setOnClickListener {
            mBinding.vpParent.currentItem = 0
        }
        mBinding.fansClubType.setOnClickListener {
            mBinding.vpParent.currentItem = 1
        }
        // Only room type 2 shows the fans club tab; otherwise the charm tab takes the full width
        if (RoomManager.roomType != RoomManager.SOLO_ROOM_TYPE) {
            mBinding.fansClubType.visibility = View.GONE
            val layoutParams = mBinding.charmType.layoutParams as ConstraintLayout.LayoutParams
            // A width of 0 makes it a match-constraint width, so the percent width of 1f applies
            // and the charm tab spans the whole parent.
            layoutParams.width = 0
            layoutParams.matchConstraintPercentWidth = 1f
            mBinding.charmType.layoutParams = layoutParams
        } else {
            mBinding.fansClubType.visibility = View.VISIBLE
        }
        // Page order must match the tab indices: index 0 is the online list and index 1 is the
        // fans club, and updateTabUI treats any nonzero position as the fans club.
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(RoomUserOnlineFragment.newInstance(mRoomId))

        if (RoomManager.roomType == RoomManager.SOLO_ROOM_TYPE) {
            fragmentList.add(RoomFansClubFragment.newInstance(mRoomId))
        }

        mBinding.vpParent.adapter = RoomOnlineAdapter(this, fragmentList)
    }

    override fun initListener() {
        mBinding.vpParent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabUI(position)
            }
        })
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A value of 12
        // shows as "在线人数：(12)".
        RoomManager.roomOnlineCountChanged.observe(viewLifecycleOwner) {
            mBinding.onlinePeopleNum.text = String.format("在线人数：(%s)", it)

        }
    }

    /**
     * INVISIBLE keeps the unselected indicator's space, so the tab row does not shift when the
     * selection changes. The count label is shown only on page 0.
     */
    private fun updateTabUI(position: Int) {
        val selectedColor = ContextCompat.getColor(requireContext(), cn.lornenor.base.R.color.white)
        val unselectedColor = ContextCompat.getColor(requireContext(), cn.lornenor.base.R.color.color_80FFFFFF)

        if (position == 0) {
            mBinding.onlinePeopleNum.visibility = View.VISIBLE
            mBinding.tvCharmType.setTextColor(selectedColor)
            mBinding.ivCharmType1.visibility = View.VISIBLE

            mBinding.tvFansClubType.setTextColor(unselectedColor)
            mBinding.ivFansClubType.visibility = View.INVISIBLE
        } else {
            mBinding.onlinePeopleNum.visibility = View.GONE
            mBinding.tvCharmType.setTextColor(unselectedColor)
            mBinding.ivCharmType1.visibility = View.INVISIBLE

            mBinding.tvFansClubType.setTextColor(selectedColor)
            mBinding.ivFansClubType.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Styles page 0 directly, so the tabs look right without relying on the page callback.
        updateTabUI(0)
    }

    companion object {
        /**
         * The room id goes into the fragment arguments, so it survives when the system recreates
         * the fragment.
         */
        fun newInstance(
            roomId: String?
        ): RoomOnlineDialogFragment {
            val fragment = RoomOnlineDialogFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }

    }

}
