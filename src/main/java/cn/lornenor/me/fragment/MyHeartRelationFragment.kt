/*
 * Shows a user's relationships in a three-column grid with pull-to-refresh and paged loading,
 * fetched through PulseCloseShopViewModel. The userId from the arguments goes to the adapter and
 * to every getRelationShip request, along with the fixed status 1 and page size 10. initListener
 * collects relationShipCallBack: the page 1 result replaces the list, later pages are appended,
 * and page moves up after each success. When the userId is the logged-in user's, the "all" row is
 * shown, and both item taps and that row open the relationship screen as a dialog.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.MyHeartRelationAdapter
import cn.lornenor.me.databinding.MyHeartRelationFragmentBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.alibaba.android.arouter.launcher.ARouter

class MyHeartRelationFragment :
    BaseVBFragment<MyHeartRelationFragmentBinding>(R.layout.my_heart_relation_fragment) {
    private var userId: String? = null
    private val viewModel: PulseCloseShopViewModel by viewModels()
    /**
     * Built on first access with whatever userId holds at that moment, so initArgs must already
     * have set it, or the adapter keeps null.
     */
    val myHeartRelationAdapter by lazy {
        MyHeartRelationAdapter(userId)
    }

    /**
     * Next page to request. It starts at 1, pull-to-refresh resets it to 1, and each successful
     * response moves it up by one.
     */
    var page = 1
    private val page_size = 10
    private var status = 1

    override fun initArgs() {
        super.initArgs()
        userId = requireArguments().getString("userId")
    }

    override fun initData() {
        viewModel.getRelationShip(status, page, page_size, userId)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.relationShipCallBack.collect {
                when (it) {
                    is State.Success -> {
                        val data = it.data ?: return@collect
                        // Page 1 means an initial load or a refresh, so the list is replaced. For
                        // example, after a refresh page is 1, the data replaces the items, and
                        // page becomes 2 for the next load-more.
                        if (page == 1) {
                            // 下拉刷新
                            mBinding.srl.finishRefresh()
                            myHeartRelationAdapter.setNewInstance(data.list)
                        } else {
                            myHeartRelationAdapter.addData(data.list)
                        }
                        page++
                    }

                    is State.Loading -> {
                        // A Loading state with show set is skipped. Any other Loading state stops
                        // both the refresh and the load-more indicators.
                        if (it.show) {
                            return@collect
                        }
                        mBinding.srl.finishRefresh()
                        mBinding.srl.finishLoadMore()
                    }
                    else -> {}
                }
            }
        }

        myHeartRelationAdapter.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // Only the owner of the list opens the relationship screen; for any other user the tap
            // does nothing.
            if (AppConfig.getUserId() == userId) {
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleMe/PulseRelationshipActivity")
                        .withString("userId", userId).navigation()
                )
            }
        }

        mBinding.btnAll.setOnClickListener {
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (AppConfig.getUserId() == userId) {
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleMe/PulseRelationshipActivity")
                        .withString("userId", userId).navigation()
                )
            }
        }
    }

    override fun initView() {

// 先判断是否为自己
        if (userId == AppConfig.getUserId()) {
            mBinding.llAll.visibility = View.VISIBLE
        } else {
            mBinding.llAll.visibility = View.GONE
        }
        mBinding.rvWish.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvWish.adapter = myHeartRelationAdapter
        setEmptyView()
        // Refresh resets paging to the first page and turns load-more back on before requesting
        // again.
        mBinding.srl.setOnRefreshListener {
            page = 1
            mBinding.srl.setEnableLoadMore(true)
            viewModel.getRelationShip(status, page, page_size, userId)
        }
        mBinding.srl.setOnLoadMoreListener {
            // Reuses page, which the success handler has already moved past the last page loaded.
            viewModel.getRelationShip(status, page, page_size, userId)
        }
    }

    private fun setEmptyView() {
        val emptyView = CommonEmptyView(mBinding.rvWish.context)
        emptyView.setContent("暂无亲密关系~")
        emptyView.setImg(cn.lornenor.base.R.mipmap.common_image_empty_record)
        myHeartRelationAdapter.setEmptyView(emptyView)
    }

    companion object {
        /**
         * Stores userId under the same "userId" key that initArgs reads back.
         */
        fun newInstance(userId: String?): MyHeartRelationFragment =
            MyHeartRelationFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
    }
}
