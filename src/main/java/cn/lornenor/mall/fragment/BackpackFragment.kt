/*
 * Shows the child category's backpack items in a three-column grid and keeps other screens told
 * which item is selected. Arguments fix the category id, every resume asks the view model for that
 * category's items, and the response flow collected in initListener fills the adapter. Each
 * successful load toggles the empty view against the list and posts the chosen item, or an id -1
 * marker, on the "livedata_back_pick" bus. Bus events for a changed item or a finished purchase
 * trigger another fetch through the same view model.
 */
package cn.lornenor.mall.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.BackpackBean
import cn.lornenor.base.net.State
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.BackPickProductAdapter
import cn.lornenor.mall.databinding.MallFragmentPictureFrameBinding
import cn.lornenor.mall.viewmodel.BackPickFragmentViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class BackpackFragment :
    BaseVBFragment<MallFragmentPictureFrameBinding>(R.layout.mall_fragment_picture_frame) {

    /**
     * Read from the "id" argument and sent as a string on every backpack request.
     */
    private var childId = 0
    private var position = 0
    private val viewModel by viewModels<BackPickFragmentViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(position: Int, id: Int, parentCategoryId: Int): BackpackFragment {
            return BackpackFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                    putInt("position", position)
                    putInt("parent_category_id", parentCategoryId)
                }
            }
        }
    }

    override fun initArgs() {
        super.initArgs()
        childId = requireArguments().getInt("id")
        position = requireArguments().getInt("position")

    }

    /**
     * Touching mAdapter here creates the lazy adapter on first use.
     */
    override fun initView() {
        mBinding.idRecycler.layoutManager =
            GridLayoutManager(requireContext(), 3)
        mBinding.idRecycler.adapter = mAdapter
    }

    /**
     * Fetches on every resume, not just once, so coming back to this page reloads the items.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBackpack(childId.toString())
    }

    override fun initData() {

    }

    override fun initListener() {
        // Collection is tied to the view's lifecycle, so the Success branch touches mBinding
        // only while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.backpackResp.collect {
                if (it is State.Success) {
                    mAdapter.setNewData(it.data?.toMutableList())
                    mBinding.emptyView.isVisible = it.data.isNullOrEmpty()
                    mBinding.smartRefresh.isVisible = !it.data.isNullOrEmpty()
                    if (!it.data.isNullOrEmpty()) {
                        // After new data, the item currently in use becomes the selected row and is
                        // broadcast (setSelectItem), so the highlight and the selection agree;
                        // with none in use, the item at selectPosition is broadcast.
                        val activeIndex = it.data?.indexOfFirst { backpackBean -> backpackBean?.state == 1 } ?: -1
                        if (activeIndex >= 0) {
                            mAdapter.setSelectItem(activeIndex)
                        } else {
                            mAdapter.getItem(mAdapter.selectPosition).run {
                                LiveEventBus.get(
                                    "livedata_back_pick",
                                    BackpackBean::class.java
                                ).post(this)
                            }
                        }
                    } else {
                        // An empty result posts a bean with id -1 so listeners learn that nothing
                        // is selected.
                        LiveEventBus.get("livedata_back_pick", BackpackBean::class.java)
                            .post(BackpackBean().apply {
                                id = -1
                            })
                    }

                }
            }
        }
        // Reloads only if the notified id matches an item in this list; each matching item issues
        // its own request.
        LiveEventBus.get("livedata_back_pick_notify", Int::class.java).observe(viewLifecycleOwner) {
            mAdapter.data.forEach { item ->
                if (item?.id == it) {
                    viewModel.getBackpack(childId.toString())
                }
            }
        }

        // Any purchase success reloads, whatever the posted value.
        LiveEventBus.get<Int>("livedata_buy_success").observe(viewLifecycleOwner) {
            viewModel.getBackpack(childId.toString())
        }
    }

    /**
     * Held by the fragment rather than the view, so the same adapter is reattached when the view
     * is rebuilt.
     */
    val mAdapter: BackPickProductAdapter by lazy {
        BackPickProductAdapter()
    }
}
