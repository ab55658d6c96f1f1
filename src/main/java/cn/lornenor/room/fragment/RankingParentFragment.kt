/*
 * Builds a three-tab pager for one ranking. newInstance stores roomId and the ranking type, and
 * initArgs reads them back. initView gives the ViewPager2 an adapter that creates, for each
 * position, a RankingChildFragment with the same roomId and type and with that position's period
 * from dataTypes. It then ties the tab strip to the pager with titles. initData and initListener
 * do nothing.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomRankingParentBinding

/**
 * One ranking of the room's ranking page (type 0 charm, 1 wealth), with a tab for today, this week and this
 * month, each a RankingChildFragment.
 */
class RankingParentFragment : BaseVBFragment<RoomRankingParentBinding>(R.layout.room_ranking_parent) {

    companion object {
        fun newInstance(roomId: String?, type: Int): RankingParentFragment {
            val fragment = RankingParentFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private var roomId: String? = null
    private var type = 0
    /**
     * titles and dataTypes are parallel: position i shows titles[i] and loads dataTypes[i]. Both
     * must keep the same length and order.
     */
    private val titles = arrayOf("日榜", "周榜", "月榜")
    private val dataTypes = intArrayOf(RankingChildFragment.TYPE_DATA, RankingChildFragment.TYPE_WEEK, RankingChildFragment.TYPE_MON)

    override fun initArgs() {
        roomId = arguments?.getString("roomId")
        // getInt gives 0 for a missing key, and the elvis gives 0 when there are no arguments at
        // all.
        type = arguments?.getInt("type") ?: 0
    }

    override fun initView() {
        // FragmentStateAdapter(this) ties the page fragments to this fragment's child manager and
        // lifecycle.
        mBinding.vpRanking.adapter = object : FragmentStateAdapter(this) {
            // The count comes from titles, so a dataTypes shorter than titles would throw in
            // createFragment.
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                RankingChildFragment.newInstance(roomId, dataTypes[position], type)
        }
        mBinding.tabLayout.setViewPager(mBinding.vpRanking, titles)
    }

    override fun initData() {}

    override fun initListener() {}
}
