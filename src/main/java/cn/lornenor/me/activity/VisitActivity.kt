/*
 * Shows the current user's visitors as a paged, pull-to-refresh list. initData asks MeViewModel
 * for page 1, and the refresh and load-more listeners reset or advance the page counter and then
 * ask again. A coroutine started in initView collects userVisit states and applies each one to the
 * adapter. The page counter is the state shared between the listeners and that collector: a
 * success on page 1 replaces the rows, a success on any later page appends them, and an error
 * rolls the counter back.
 */
package cn.lornenor.me.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.VisitAdapter
import cn.lornenor.me.databinding.MeActivityVisitBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VisitActivity : BaseVBActivity<MeActivityVisitBinding>(R.layout.me_activity_visit) {
    /**
     * Assigned in initView before the collector is launched, because the collector reads it on
     * every emitted state.
     */
    lateinit var mVisitAdapter: VisitAdapter
    /**
     * The 1-based page of the most recent request; the collector reads it to tell a refresh result
     * from a load-more result.
     */
    private var page = 1
    private val viewModel by viewModels<MeViewModel>()
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding!!.topBar)
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mVisitAdapter = VisitAdapter()
        mBinding?.recyclerView?.adapter = mVisitAdapter
        lifecycleScope.launchWhenCreated {
            viewModel.userVisit.collect {
                if (it is State.Success) {
                    if (page == 1) {
                        mVisitAdapter.setNewInstance(it.data.toMutableList())
                        mBinding?.smartRefreshLayout?.finishRefresh()
                    } else {
                        mVisitAdapter.addData(it.data!!)
                        mBinding?.smartRefreshLayout?.finishLoadMore()
                    }
                    // An empty or null page marks paging as finished, e.g. when page 3 returns
                    // zero rows.
                    if (it.data != null) {
                        if (it.data?.size == 0) {
                            mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                    // The empty view is set only when the adapter holds no rows at all, so an
                    // empty later page after earlier results keeps the existing list.
                    if (mVisitAdapter.data == null || mVisitAdapter.data.size == 0) {
                        val view: View = CommonEmptyView(this@VisitActivity)
                        (view as CommonEmptyView).setContent("您还没有访客呦~")
                        mVisitAdapter.setEmptyView(view)
                    }
                }
                if (it is State.Error) {
                    // Undoing the increment from onLoadMore makes the next load-more ask for the
                    // same page again; e.g. a failed page 3 leaves the counter at 2. Both finish
                    // calls run because the failure could belong to either gesture.
                    if (page > 1) page -= 1
                    mBinding?.smartRefreshLayout?.finishRefresh()
                    mBinding?.smartRefreshLayout?.finishLoadMore()
                }
            }
        }
    }

    override fun initData() {
        viewModel.userVisit(page)
    }

    override fun initListener() {
        mBinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.userVisit(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.userVisit(page)
            }
        })
    }
}
