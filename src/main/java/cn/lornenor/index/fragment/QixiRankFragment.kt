/*
 * Shows one Qixi ranking (room, wealth or charm) in a pull-to-refresh list, picking the ranking
 * from an int kept in the fragment arguments. initArgs reads that int, initView fits the list with
 * either a room adapter or a user adapter titled for the type, and initData attaches to the
 * activity-scoped QixiViewModel. Sibling pages in the same activity therefore observe one shared
 * qixiData value. Each emission stops the refresh header and routes the matching list into the
 * adapter while toggling the empty label. The refresh listener calls mViewModel, which is only
 * assigned in initData.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.QixiActivityBean
import cn.lornenor.index.R
import cn.lornenor.index.adapter.QixiRoomRankAdapter
import cn.lornenor.index.adapter.QixiUserRankAdapter
import cn.lornenor.index.databinding.FragmentQixiRankBinding
import cn.lornenor.index.viewmodel.QixiViewModel

/**
 * 七夕榜单 Fragment
 * 通过 rank_type 参数区分展示 房间/财富/魅力 榜单
 */
class QixiRankFragment : BaseVBFragment<FragmentQixiRankBinding>(R.layout.fragment_qixi_rank) {

    companion object {
        const val TYPE_ROOM = 0
        const val TYPE_WEALTH = 1
        const val TYPE_CHARM = 2

        const val KEY_RANK_TYPE = "rank_type"

        /**
         * Storing the type in the arguments bundle lets initArgs read it back when the system
         * recreates the fragment.
         */
        fun newInstance(rankType: Int): QixiRankFragment {
            val fragment = QixiRankFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_RANK_TYPE, rankType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mRankType: Int = TYPE_ROOM
    private lateinit var mViewModel: QixiViewModel

    // 两个适配器，根据类型切换
    private var mRoomAdapter: QixiRoomRankAdapter? = null
    private var mUserAdapter: QixiUserRankAdapter? = null

    override fun initArgs() {
        // A missing bundle or key gives TYPE_ROOM; any other int outside 0..2 is kept and gets the
        // user adapter with the "魅力值" title.
        mRankType = arguments?.getInt(KEY_RANK_TYPE, TYPE_ROOM) ?: TYPE_ROOM
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        when (mRankType) {
            TYPE_ROOM -> {
                mRoomAdapter = QixiRoomRankAdapter()
                mBinding.recyclerView.adapter = mRoomAdapter
            }
            else -> {
                // Only TYPE_WEALTH gets "财富值"; TYPE_CHARM and any unknown type get "魅力值".
                val title = if (mRankType == TYPE_WEALTH) "财富值" else "魅力值"
                mUserAdapter = QixiUserRankAdapter(title)
                mBinding.recyclerView.adapter = mUserAdapter
            }
        }
    }

    override fun initData() {
        // 获取 Activity 级别的 ViewModel
        mViewModel = ViewModelProvider(requireActivity()).get(QixiViewModel::class.java)

        // 观察榜单数据变化
        mViewModel.qixiData.observe(viewLifecycleOwner) { bean ->
            mBinding.refreshLayout.finishRefresh()
            // The header is stopped before the adapter update, so a pull ends even when the bean
            // is null.
            updateRankData(bean)
        }

        // 观察加载状态
        mViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                // Stops the header whenever loading turns false, whether or not qixiData emitted.
                mBinding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun initListener() {
        // SmartRefreshLayout 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // mViewModel is lateinit, so this throws UninitializedPropertyAccessException if a
            // pull comes before initData has run.
            mViewModel.fetchQixiData(true)
        }
    }

    private fun updateRankData(bean: QixiActivityBean?) {
        // A null bean only shows the empty label and leaves any rows already in the adapter.
        if (bean == null) {
            showEmpty(true)
            return
        }

        when (mRankType) {
            TYPE_ROOM -> {
                val list = bean.room_rank
                // An empty or null list clears the adapter, so rows from an earlier emission do
                // not stay under the empty label.
                if (list.isNullOrEmpty()) {
                    mRoomAdapter?.setNewData(emptyList())
                    showEmpty(true)
                } else {
                    mRoomAdapter?.setNewData(list)
                    showEmpty(false)
                }
            }
            TYPE_WEALTH -> {
                val list = bean.wealth_rank
                if (list.isNullOrEmpty()) {
                    mUserAdapter?.setNewData(emptyList())
                    showEmpty(true)
                } else {
                    mUserAdapter?.setNewData(list)
                    showEmpty(false)
                }
            }
            TYPE_CHARM -> {
                val list = bean.charm_rank
                if (list.isNullOrEmpty()) {
                    mUserAdapter?.setNewData(emptyList())
                    showEmpty(true)
                } else {
                    mUserAdapter?.setNewData(list)
                    showEmpty(false)
                }
            }
        }
    }

    private fun showEmpty(isEmpty: Boolean) {
        // GONE rather than INVISIBLE, so the hidden label takes no layout space.
        mBinding.tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
