/*
 * Shows the goods of one mall category in a three-column grid and posts the selected item to other
 * listeners. Arguments written by newInstance are read back in initArgs. onResume and
 * pull-to-refresh both ask the view model for categories, and the collector in initListener stops
 * the refresh spinner and passes successful results to loadData. An incoming BuyNobilityBean event
 * starts a refresh only when type is "tag_nobility". The EventBus registration made in initView is
 * removed in onDestroy.
 */
package cn.lornenor.mall.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.BuyNobilityBean
import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.RecommendItemDataBean
import cn.lornenor.base.net.State
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.RecommendItemDataAdapter
import cn.lornenor.mall.databinding.MallFragmentPictureFrameBinding
import cn.lornenor.mall.viewmodel.PictureFrameViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PictureFrameFragment :
    BaseVBFragment<MallFragmentPictureFrameBinding>(R.layout.mall_fragment_picture_frame) {
    private var categoryId = 0
    private var parentCategoryId = 0
    private var position = 0
    private var type: String? = null

    private val mAdapter: RecommendItemDataAdapter by lazy {
        RecommendItemDataAdapter()
    }
    private val viewModel: PictureFrameViewModel by viewModels()

    override fun initData() {
    }

    override fun initArgs() {
        super.initArgs()
        categoryId = requireArguments().getInt("id")
        parentCategoryId = requireArguments().getInt("parent_category_id")
        position = requireArguments().getInt("position")
        type = requireArguments().getString("type")

    }

    override fun initView() {
        // The isRegistered check stops a repeat call to initView from registering this subscriber
        // twice, since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.idRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        mAdapter.showSelect = true
        mBinding.idRecycler.adapter = mAdapter
        mBinding.idRecycler.setHasFixedSize(true)
        mBinding.smartRefresh.setEnableRefresh(true)
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener {
            // The spinner started by a pull is stopped only when a Success state reaches the
            // collector in initListener.
            viewModel.getCategories("$categoryId", "")
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to this page fetches the goods again without a
        // pull.
        viewModel.getCategories("$categoryId", "")
    }

    override fun initListener() {

        // Tied to the view's lifecycle, so a recreated view does not leave an old collector
        // touching a stale binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.mallCategories.collect { response ->
                when (response) {
                    is State.Success -> {
                        mBinding.smartRefresh.finishRefresh()
                        loadData(response.data)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * For each category whose id equals categoryId, its goods replace the adapter's items and are
     * posted. If no category matches, the grid keeps its old contents and nothing is posted. A
     * null list and null entries are skipped.
     */
    private fun loadData(data: List<MallCategoryBean?>?) {
        data?.forEach { category ->
            if (category != null && categoryId == category.id) {
                val list = ArrayList<RecommendItemDataBean>()
                category.goods?.forEach {
                    val bean = RecommendItemDataBean()
                    bean.id = it.id
                    bean.category_id = category.id
                    bean.title = it.title
                    bean.picture = it.picture
                    bean.desc = it.desc
                    bean.price = it.price
                    list.add(bean)
                }
                mAdapter.setNewInstance(list)
                liveDataEvent(list)
            }
        }
    }

    private fun liveDataEvent(data: List<RecommendItemDataBean>) {
        // An empty list posts null, meaning no selection. Otherwise selectPosition indexes the new
        // list, so selectPosition 2 with five items posts the third item.
        val item = if (data.isEmpty()) null else data[mAdapter.selectPosition]
        LiveEventBus.get(
            "livedata_product_all",
            RecommendItemDataBean::class.java
        ).post(item)
    }

    companion object {
        fun newInstance(
            position: Int,
            id: Int,
            parentCategoryId: Int,
            type: String
        ): PictureFrameFragment {
            // The keys must match the ones initArgs reads. A missing key makes getInt return 0 and
            // getString return null.
            val args = Bundle()
            args.putInt("id", id)
            args.putInt("position", position)
            args.putInt("parent_category_id", parentCategoryId)
            args.putString("type", type)
            val fragment = PictureFrameFragment()
            fragment.arguments = args
            return fragment
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(bean: BuyNobilityBean) {
        // autoRefresh leads to the refresh listener set in initView, which reloads the categories.
        if (type == "tag_nobility") {
            mBinding.smartRefresh.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
