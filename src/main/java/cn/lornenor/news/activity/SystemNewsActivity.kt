/*
 * Shows a paged list of notices whose title and adapter both follow the integer source extra. A
 * request goes to the view model with the current page, and one collector of its list flow handles
 * every answer. A first page replaces the list and an empty first page shows the empty view; later
 * pages are appended. After each success the page counter moves on, and a missing next link stops
 * further loading.
 */
package cn.lornenor.news.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.news.R.layout
import cn.lornenor.news.adapter.SystemNewsListAdapter
import cn.lornenor.news.databinding.ActivitySystemNewsBinding
import cn.lornenor.news.viewmodel.SystemNewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imkit.utils.StatusBarUtil

@AndroidEntryPoint(BaseVBActivity::class)
class SystemNewsActivity :
    Hilt_SystemNewsActivity<ActivitySystemNewsBinding>(layout.activity_system_news) {
    var source: Int = 0
    private var page = 1
    private val viewModel: SystemNewsViewModel by viewModels()
    /**
     * Lazy, so the adapter gets the source that initView reads from the intent before first
     * touching newsAdapter.
     */
    private val newsAdapter: SystemNewsListAdapter by lazy { SystemNewsListAdapter(source) }

    override fun initView() {
        // 1 系统消息, 2 官方公告: the opener passes it as the "source" extra
        source = intent.getIntExtra("source", source)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        if (source == 1) {
            mBinding.tvTitle.text = "系统消息"
        } else {
            mBinding.tvTitle.text = "官方公告"
        }
        newsAdapter.setEmptyView(CommonEmptyView(this))
        // Keeps the empty view hidden until a first page has arrived.
        newsAdapter.isUseEmpty = false
        mBinding.rvNews.adapter = newsAdapter
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.srl.setOnRefreshListener {
            refresh()
        }
        mBinding.srl.setOnLoadMoreListener {
            viewModel.systemNewsList(source, page)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.systemNewsListFlow.collect {
                if (it is State.Success) {
                    val data = it.data ?: return@collect
                    // Replace or append follows the page number in the response, not the local
                    // counter.
                    if (data.meta.page == 1) {
                        newsAdapter.setNewInstance(data.list)
                        newsAdapter.isUseEmpty = data.list.isNullOrEmpty()
                    } else {
                        newsAdapter.addData(data.list)
                    }
                    // Points at the next request: once page 1 arrives, page becomes 2 and the next
                    // load more asks for 2.
                    page++
                    if (data.meta.next == null) {
                        mBinding.srl.finishLoadMoreWithNoMoreData()
                    }
                }
                // A finished request ends both the refresh and load-more spinners.
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishLoadMore()
                    mBinding.srl.finishRefresh()
                }
            }
        }
    }

    /**
     * Used by pull-to-refresh and by initData.
     */
    fun refresh() {
        page = 1
        viewModel.systemNewsList(source, page)
    }

    override fun initData() {
        refresh()
    }

}
