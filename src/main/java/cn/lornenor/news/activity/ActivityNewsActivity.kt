/*
 * Shows a paged list of system news fetched with category 3 from SystemNewsViewModel. The refresh
 * and load-more gestures call the view model with the page counter, and a collector on
 * systemNewsListFlow either replaces or appends results and advances the page. Loading states that
 * are not shown close the refresh layout's spinners.
 */
package cn.lornenor.news.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.news.R
import cn.lornenor.news.adapter.ActivityNewsAdapter
import cn.lornenor.news.databinding.NewsActivityNewsBinding
import cn.lornenor.news.viewmodel.SystemNewsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBActivity::class)
class ActivityNewsActivity :
    Hilt_ActivityNewsActivity<NewsActivityNewsBinding>(R.layout.news_activity_news) {
    private val viewModel: SystemNewsViewModel by viewModels()

    val newsAdapter = ActivityNewsAdapter()
    override fun initView() {
        mBinding.rvNews.layoutManager = LinearLayoutManager(this@ActivityNewsActivity)
        mBinding.rvNews.adapter = newsAdapter
        newsAdapter.setEmptyView(CommonEmptyView(this@ActivityNewsActivity))
        // The empty view stays off until the first page arrives, so it does not flash before data
        // loads.
        newsAdapter.isUseEmpty = false
    }


    /**
     * This is the next page to request. It starts at 1, goes up after each successful response and
     * goes back to 1 on refresh.
     */
    private var page = 1
    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more requests the current page, which the previous success has already
            // advanced.
            viewModel.systemNewsList(3, page)
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.systemNewsList(3, page)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.systemNewsListFlow.collect {
                if (it is State.Success) {
                    val data = it.data ?: return@collect
                    // The page number in the response decides the action: page 1 replaces the
                    // list, and any later page is appended.
                    if (data.meta.page == 1) {
                        newsAdapter.setNewInstance(data.list)
                        newsAdapter.isUseEmpty = data.list.isNullOrEmpty()
                    } else {
                        newsAdapter.addData(data.list)
                    }
                    // A null data payload returns early, so the page counter does not advance in
                    // that case.
                    page++
                    if (data.meta.next == null) {
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }

                }
                if (it is State.Loading) {
                    // A hidden loading state marks the end of a request, so both spinners are
                    // closed, whichever one started it.
                    if (!it.show) {
                        mBinding.smartRefreshLayout.finishLoadMore()
                        mBinding.smartRefreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.systemNewsList(3, page)
    }
}
