/*
 * Shows one room's charm or wealth ranking for a day, week or month. initData reads the arguments
 * and asks the view model for the matching list. initListener collects the results and splits each
 * successful list: the first three entries go into the three podium slots in the binding, and the
 * rest go to RankAdapter. Each podium slot from second place down shows how far it is behind the
 * entry above it. initView sets up the adapter and hides the podium avatars before any data
 * arrives, so ranks that never come stay hidden.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.UserLevelIconBinder
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.index.R
import cn.lornenor.index.adapter.RankAdapter
import cn.lornenor.index.databinding.IndexFragmentRankingListBinding
import cn.lornenor.index.dialog.RankingInfoCharmDialog
import cn.lornenor.index.dialog.RankingInfoWealthDialog
import cn.lornenor.index.viewmodel.RankingListViewModel

class RankingListFragment : BaseVBFragment<IndexFragmentRankingListBinding>(R.layout.index_fragment_ranking_list) {

    /**
     * Scoped to this fragment, so each ranking page has its own requests and flows.
     */
    private val viewModel: RankingListViewModel by viewModels()
    private val mAdapter by lazy { RankAdapter() }
    /**
     * Set only in initData, so reading it any earlier throws.
     */
    private lateinit var roomId: String
    /**
     * Compared with RankingFragment.TYPE_CHARM and TYPE_WEALTH, not with the date constants below;
     * the default 0 matches neither, so no request is made and the tips view does nothing.
     */
    private var type: Int = 0
    private var dateType: Int = 0

    companion object {
        /**
         * Passed unchanged as dateType to the view model's list requests.
         */
        const val TYPE_DAY = 1
        const val TYPE_WEEK = 2
        const val TYPE_MONTH = 3

        @JvmStatic
        fun newInstance(roomId: String, type: Int, dateType: Int) =
            RankingListFragment().apply {
                // These keys must match the ones initData reads back.
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                    putInt("type", type)
                    putInt("dateType", dateType)
                }
            }
    }

    override fun initView() {
        // INVISIBLE keeps the avatars' layout space, so the podium does not shift when setNo1 to
        // setNo3 reveal them.
        mBinding.riv1.visibility = View.INVISIBLE
        mBinding.riv2.visibility = View.INVISIBLE
        mBinding.riv3.visibility = View.INVISIBLE
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Text reads roughly "you came too early, nobody is on the list yet".
        val emptyView = CommonEmptyView(requireContext()).apply {
            setContent("你来的太早了，暂时没有亲亲上榜")
            setViewMargin(0, 0, 0, 200)
        }
        mAdapter.setEmptyView(emptyView)
        // Reads type at click time, after initData has set it, to choose the charm or wealth info
        // dialog.
        mBinding.viewTips.setOnClickListener {
            when (type) {
                RankingFragment.TYPE_CHARM -> DialogUtils.showDialogFragment(RankingInfoCharmDialog())
                RankingFragment.TYPE_WEALTH -> DialogUtils.showDialogFragment(RankingInfoWealthDialog())
            }
        }
    }

    override fun initData() {
        roomId = arguments?.getString("roomId") ?: ""
        type = arguments?.getInt("type", 0) ?: 0
        // TYPE_DAY applies when the key is missing; 0 applies only when there are no arguments at
        // all.
        dateType = arguments?.getInt("dateType", TYPE_DAY) ?: 0
        // Gap labels stay hidden until setNo2 and setNo3 show them; first place has no one above
        // it, so its label stays hidden.
        mBinding.tvUserIdVip1.visibility = View.GONE
        mBinding.tvUserIdVip2.visibility = View.GONE
        mBinding.tvUserIdVip3.visibility = View.GONE
        // Set before the list arrives so the adapter knows which ranking kind it renders.
        mAdapter.type = type
        when (type) {
            RankingFragment.TYPE_CHARM -> {
                viewModel.getCharmList(roomId, dateType)
            }

            RankingFragment.TYPE_WEALTH -> {
                viewModel.getWealthList(roomId, dateType)
            }
        }
    }

    override fun initListener() {
        // Both collectors start whatever the type; non-Success states fall into the empty else
        // branch and are ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.charmList.collect {
                when (it) {
                    is State.Success -> {
                        val data = it.data
                        // A null or empty list leaves the podium hidden and the adapter untouched.
                        if (data != null && !data.lists.isNullOrEmpty()) {
                            // Example with 5 entries: [0] is first, [1] second with its gap to
                            // [0], [2] third with its gap to [1], and [3] and [4] go to the
                            // adapter with [2] as the entry above them. With exactly 3 entries
                            // setList is never called.
                            if (data.lists.size > 0) {
                                setNo1(data.lists[0])
                            }
                            if (data.lists.size > 1) {
                                setNo2(data.lists[1], data.lists[0])
                            }
                            if (data.lists.size > 2) {
                                setNo3(data.lists[2], data.lists[1])
                            }
                            if (data.lists.size > 3) {
                                setList(
                                    data.lists[2],
                                    data.lists.subList(3, data.lists.size)
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Same split as the charm flow; wealth entries share the CharmRankingResp.ListsBean
            // type.
            viewModel.wealthList.collect {
                when (it) {
                    is State.Success -> {
                        val data = it.data
                        if (data != null && !data.lists.isNullOrEmpty()) {
                            if (data.lists.size > 0) {
                                setNo1(data.lists[0])
                            }
                            if (data.lists.size > 1) {
                                setNo2(data.lists[1], data.lists[0])
                            }
                            if (data.lists.size > 2) {
                                setNo3(data.lists[2], data.lists[1])
                            }
                            if (data.lists.size > 3) {
                                setList(
                                    data.lists[2],
                                    data.lists.subList(3, data.lists.size)
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

    }

    private fun setNo1(listsBean: CharmRankingResp.ListsBean?) {
        listsBean?.let {
            mBinding.tvName1.text = it.nickname
            mBinding.tvUserIdVip1.visibility = View.GONE
            mBinding.riv1.visibility = View.VISIBLE
            ImageLoader.loadHeadCC(it.head_picture, mBinding.riv1)
            bindTopIcons(it, mBinding.ivLevelTop1, mBinding.ivCharmTop1, mBinding.ivActiveTop1)
            mBinding.riv1.setOnClickListener {

            }
        }
    }

    private fun setNo2(listsBean: CharmRankingResp.ListsBean?, previous: CharmRankingResp.ListsBean?) {
        listsBean?.let {
            mBinding.tvName2.text = it.nickname
            mBinding.tvUserIdVip2.visibility = View.VISIBLE
            // The label reads "gap to the previous rank". getNumDiffer receives the number of the
            // entry above and this entry's number, and the entry above may be null.
            mBinding.tvUserIdVip2.text = "距离上一名:${RankAdapter.getNumDiffer(previous?.number, it.number)}"
            mBinding.riv2.visibility = View.VISIBLE
            ImageLoader.loadHeadCC(it.head_picture, mBinding.riv2)
            bindTopIcons(it, mBinding.ivLevelTop2, mBinding.ivCharmTop2, mBinding.ivActiveTop2)
            mBinding.riv2.setOnClickListener {

            }
        }
    }

    private fun setNo3(listsBean: CharmRankingResp.ListsBean?, previous: CharmRankingResp.ListsBean?) {
        listsBean?.let {
            mBinding.tvName3.text = it.nickname
            mBinding.tvUserIdVip3.visibility = View.VISIBLE
            mBinding.tvUserIdVip3.text = "距离上一名:${RankAdapter.getNumDiffer(previous?.number, it.number)}"
            mBinding.riv3.visibility = View.VISIBLE
            ImageLoader.loadHeadCC(it.head_picture, mBinding.riv3)
            bindTopIcons(it, mBinding.ivLevelTop3, mBinding.ivCharmTop3, mBinding.ivActiveTop3)
            mBinding.riv3.setOnClickListener {

            }
        }
    }

    /**
     * lasItem is the third-place entry, the one directly above the adapter's first row.
     */
    private fun setList(lasItem: CharmRankingResp.ListsBean, list: MutableList<CharmRankingResp.ListsBean>?) {
        mAdapter.setLasrItem(lasItem)
        // Replaces the adapter's data with the entries from fourth place on.
        mAdapter.setNewInstance(list)
    }

    private fun bindTopIcons(
        listsBean: CharmRankingResp.ListsBean,
        ivLevel: ImageView,
        ivCharm: ImageView,
        ivActive: ImageView
    ) {
        // The level slot gets whichever of rank_icon and level_icon firstNotEmpty picks, with
        // rank_icon given first.
        UserLevelIconBinder.bindIcon(
            context,
            ivLevel,
            UserLevelIconBinder.firstNotEmpty(listsBean.rank_icon, listsBean.level_icon)
        )
        UserLevelIconBinder.bindIcon(context, ivCharm, listsBean.charm_rank_icon)
        // The active icon binding takes both the active level and its icon.
        UserLevelIconBinder.bindActiveIcon(context, ivActive, listsBean.active_level, listsBean.active_level_icon)
    }
}
