/*
 * Shows platform ranking pages in a ViewPager2, chosen by the routed type. Type 2 gives one
 * star-week page, and any other value gives the charm, wealth and honor-love pages. The pages and
 * tab labels come from the parallel titles and types arrays. A single page replaces the tab strip
 * with a plain title.
 */
package cn.lornenor.index.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.index.R
import cn.lornenor.index.databinding.ActivityRankingListBinding
import cn.lornenor.index.fragment.RankingFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils

/**
 * 平台榜单
 *
 * type 1（排行榜按钮）：魅力榜、财富榜、荣誉真爱；type 2（周星按钮）：周星榜。
 * Each page is a RankingFragment of the matching RankingFragment type, for the whole platform (no
 * room id).
 */
@Route(path = "/moduleIndex/rankingList")
class RankingListActivity : BaseVBActivity<ActivityRankingListBinding>(R.layout.activity_ranking_list) {

    /**
     * ARouter sets this from the route extras, and it stays 1 when none is given.
     */
    @Autowired
    @JvmField
    var type: Int = 1

    override fun initView() {
        // The top margin goes on the back button's parent, so the whole header row moves below the
        // status bar together.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack.parent as View)
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        val titles: Array<String>
        val types: Array<Int>
        // titles and types are parallel: titles[i] labels the page built from types[i].
        if (type == 2) {
            titles = arrayOf("周星榜")
            types = arrayOf(RankingFragment.TYPE_STAR_WEEK)
        } else {
            titles = arrayOf("魅力榜", "财富榜", "荣誉真爱")
            types = arrayOf(RankingFragment.TYPE_CHARM, RankingFragment.TYPE_WEALTH, RankingFragment.TYPE_HONOR_LOVE)
        }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size

            override fun createFragment(position: Int): Fragment = RankingFragment.newInstance("", types[position])
        }
        // The limit equals the page count, so with 3 pages all three stay alive and switching tabs
        // does not rebuild a RankingFragment.
        mBinding.viewPager.offscreenPageLimit = types.size
        // With one page, as for type 2, the tab strip is hidden and tvTitle shows titles[0]
        // instead.
        if (types.size > 1) {
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
        } else {
            mBinding.slidingTabLayout.visibility = View.GONE
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = titles[0]
        }
    }
}
