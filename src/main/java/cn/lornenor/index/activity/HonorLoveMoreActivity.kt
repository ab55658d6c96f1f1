/*
 * Shows the gift records from RankingListViewModel.getGiveGiftList page by page in a
 * pull-to-refresh list, for the routed roomId. A pull-down resets page to 1 and loads again, and a
 * pull-up loads page as it stands. A single collector of giveGiftList replaces or appends rows
 * depending on page, then advances page on success, so after each success page names the next page
 * to ask for.
 */
package cn.lornenor.index.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.index.R
import cn.lornenor.index.adapter.HonorLoveAdapter
import cn.lornenor.index.databinding.IndexActivityHonorLoveMoreBinding
import cn.lornenor.index.viewmodel.RankingListViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils

/**
 * 荣誉真爱：全部打赏记录，分页加载。roomId 为空时是全平台的记录。
 */
@Route(path = "/moduleIndex/HonorLoveMoreActivity")
class HonorLoveMoreActivity :
    BaseVBActivity<IndexActivityHonorLoveMoreBinding>(R.layout.index_activity_honor_love_more) {

    /**
     * ARouter sets this from the route extras when it injects the activity. When it is absent it
     * stays null.
     */
    @Autowired
    @JvmField
    var roomId: String? = null

    private val viewModel: RankingListViewModel by viewModels()
    private val mAdapter by lazy { HonorLoveAdapter() }
    /**
     * The next page to request. It starts at 1 and is shared by refresh, load-more and the result
     * collector.
     */
    private var page = 1

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.tvTitle)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        val emptyView = CommonEmptyView(this)
        emptyView.setContent("暂无荣誉真爱记录")
        mAdapter.setEmptyView(emptyView)
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            // Resetting page first makes the collector replace the rows instead of appending to
            // them.
            viewModel.getGiveGiftList(page, roomId, 1)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // After a success page already points past the last loaded page, so this asks for the
            // next one. After an error page was not advanced, so this retries the same page.
            viewModel.getGiveGiftList(page, roomId, 1)
        }
    }

    override fun initListener() {
        // launchWhenCreated suspends collecting while the activity is below CREATED and stops it
        // when the lifecycle scope ends.
        lifecycleScope.launchWhenCreated {
            viewModel.giveGiftList.collect {
                when (it) {
                    is State.Success -> {
                        // A null body or a null list counts as an empty page. On page 1 that
                        // clears the rows.
                        val list = it.data?.list ?: emptyList()
                        // Reads page before it is advanced below: 1 replaces the rows and any
                        // later number appends.
                        if (page == 1) {
                            mAdapter.setNewInstance(list.toMutableList())
                        } else {
                            mAdapter.addData(list)
                        }
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                        // The next page is asked for only while the server says there is one.
                        mBinding.refreshLayout.setEnableLoadMore((it.data?.current_page ?: 0) < (it.data?.last_page ?: 0))
                        // Runs only on success, after load-more was switched from current_page and
                        // last_page. For example, 2 < 5 keeps load-more on and 5 < 5 turns it off;
                        // a missing number counts as 0.
                        page++
                    }

                    is State.Error -> {
                        // Both spinners stop, but page stays as it was, so the next load-more asks
                        // for the same page again.
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initData() {
        // The first load, with page still 1. The third argument is 1 in every call in this class.
        viewModel.getGiveGiftList(page, roomId, 1)
    }
}
