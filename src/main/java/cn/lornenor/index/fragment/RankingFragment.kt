/*
 * Hosts a ViewPager2 of ranking pages chosen by the "type" argument. Charm, wealth and other types
 * get three time-range pages, the week-star type gets three star pages, and the honor-love type
 * gets one page with the tab strip hidden. initData reads roomId and type, builds the titles, and
 * installs a FragmentStateAdapter that maps each position to a page fragment. For week stars this
 * fragment keeps the three pages itself and sends both the "now" and "last" results to all of
 * them. The view model is built directly, so it lives only as long as this fragment instance.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RankingWeekResp
import cn.lornenor.index.R
import cn.lornenor.index.databinding.IndexFragmentRankingBinding
import cn.lornenor.index.viewmodel.RankingListViewModel
import com.blankj.utilcode.util.BarUtils
import kotlin.jvm.JvmStatic

class RankingFragment : BaseVBFragment<IndexFragmentRankingBinding>(R.layout.index_fragment_ranking) {
    /**
     * Assigned in initData; a missing argument becomes an empty string.
     */
    internal lateinit var roomId: String
    internal var type: Int = 0
    private val viewModel: RankingListViewModel by lazy {
        RankingListViewModel()
    }
    private val starFragments: MutableList<RankingWeekStarFragment> by lazy {
        mutableListOf()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.slidingTabLayout)
    }

    override fun initData() {
        roomId = arguments?.getString("roomId") ?: ""
        // With no argument the type is TYPE_CHARM; TYPE_WEALTH also keeps the default time-range
        // titles.
        type = arguments?.getInt("type", TYPE_CHARM) ?: TYPE_CHARM

        // createFragment matches these exact strings, so renaming a title changes which page type
        // is built.
        var titles = arrayOf("今日", "本周", "本月")

        when (type) {
            TYPE_STAR_WEEK -> {
                titles = arrayOf("人气", "富豪", "房间")
                // Clearing keeps a repeated initData from adding duplicate pages that would also
                // receive the callbacks.
                starFragments.clear()
                // Pages the pager restored from saved state are reused so they receive the data.
                starFragments.add(restoredStarPage(0) ?: RankingWeekStarFragment.newInstance(RankingWeekStarFragment.TYPE_GET))
                starFragments.add(restoredStarPage(1) ?: RankingWeekStarFragment.newInstance(RankingWeekStarFragment.TYPE_SEND))
                starFragments.add(restoredStarPage(2) ?: RankingWeekStarFragment.newInstance(RankingWeekStarFragment.TYPE_ROOM))
                // The current and previous week are fetched separately. Each result goes to all
                // three pages.
                viewModel.getWeekStarRank("now") { rankingWeekResp: RankingWeekResp ->
                    starFragments.forEach {
                        it.setNowData(rankingWeekResp)
                    }
                }
                viewModel.getWeekStarRank("last") { rankingWeekResp: RankingWeekResp ->
                    starFragments.forEach {
                        it.setLastData(rankingWeekResp)
                    }
                }
            }
            TYPE_HONOR_LOVE -> {
                // 荣誉真爱：单标题荣誉真爱，隐藏 tabs
                titles = arrayOf("荣誉真爱")
            }
        }

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                if (type == TYPE_STAR_WEEK) {
                    // Positions outside the list fall through to the bare RankingListFragment
                    // below.
                    if (position >= 0 && position < starFragments.size) {
                        return starFragments[position]
                    }
                } else if (type == TYPE_HONOR_LOVE) {
                    // Built fresh on each call; there is a single page here, at position 0.
                    return RankingHonorLoveFragment.newInstance(roomId)
                } else {
                    // For example, position 1 has the title "本周", which gives TYPE_WEEK and
                    // RankingListFragment.newInstance(roomId, type, TYPE_WEEK).
                    val time = when (titles[position]) {
                        "今日" -> RankingListFragment.TYPE_DAY
                        "本周" -> RankingListFragment.TYPE_WEEK
                        "本月" -> RankingListFragment.TYPE_MONTH
                        else -> -1
                    }
                    if (time != -1) return RankingListFragment.newInstance(roomId, type, time)
                }
                // Reached only for an unmatched title or an out-of-range star position; this page
                // gets no arguments.
                return RankingListFragment()
            }
        }

        // Keeps every page attached, three for the tabbed types and one for honor-love, so pages
        // are not recreated when swiping.
        mBinding.viewPager.offscreenPageLimit = titles.size

        // The title array has exactly getItemCount() entries, so tabs and pages stay aligned.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
        if (type == TYPE_HONOR_LOVE) {
            mBinding.slidingTabLayout.visibility = View.GONE
        } else {
            mBinding.slidingTabLayout.visibility = View.VISIBLE
        }
        // Opens on the first page without the scroll animation.
        mBinding.viewPager.setCurrentItem(0, false)
    }

    override fun initListener() {
    }

    /**
     * FragmentStateAdapter tags its pages "f" plus the item id, and the default id is the
     * position, so this finds the page restored at that position.
     */
    private fun restoredStarPage(position: Int): RankingWeekStarFragment? =
        childFragmentManager.findFragmentByTag("f$position") as? RankingWeekStarFragment

    companion object {
        const val TYPE_CHARM: Int = 0
        const val TYPE_WEALTH: Int = 1
        const val TYPE_STAR_WEEK: Int = 3
        const val TYPE_HONOR_LOVE: Int = 4

        @JvmStatic
        fun newInstance(roomId: String, type: Int): RankingFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("type", type)
            val fragment = RankingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
