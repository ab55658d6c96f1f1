/*
 * Shows one category's rooms as a paged list. Fragment arguments supply a category id and an
 * optional business type, and refresh or load-more pass them with the current page to the view
 * model's getNormalRooms. initListener collects the resulting state flow, fills the adapter and
 * advances the page counter. Tapping a row joins its room, tapping a child view copies the room
 * code, and a Loading state with show false ends both refresh and load-more indicators.
 */
package cn.lornenor.index.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.index.R
import cn.lornenor.index.adapter.SoloRoomListAdapter
import cn.lornenor.index.databinding.FragmentCategoryRoomBinding
import cn.lornenor.index.viewmodel.RoomListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class SoloCategoryFragment : BaseVBFragment<FragmentCategoryRoomBinding>(R.layout.fragment_category_room) {
    private val viewModel: RoomListViewModel by viewModels()
    private val mAdapter: SoloRoomListAdapter by lazy { SoloRoomListAdapter() }
    private var id: String? = null
    private var bizTypeId: String? = null
    /**
     * Holds the next page to request and is incremented only after a successful response, so
     * load-more reuses it as is: after page 1 succeeds, page is 2 and load-more asks for page 2.
     */
    private var page = 1
    /**
     * Set when initData sends its first request and cleared on any success, so initData cannot
     * fire a second initial load while one is pending.
     */
    private var isToLoad = false

    companion object {
        @JvmStatic
        fun newInstance(id: String?, bizTypeId: String? = null): SoloCategoryFragment {
            val fragment = SoloCategoryFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putString("biz_type_id", bizTypeId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        id = requireArguments().getString("id")
        bizTypeId = requireArguments().getString("biz_type_id")
        mBinding.rvRoom.adapter = mAdapter
        mBinding.srl.setOnRefreshListener {
            // Resetting to 1 makes the success handler replace the list instead of appending to
            // it.
            page = 1
            viewModel.getNormalRooms(id, page, bizTypeId)
        }
        mBinding.srl.setOnLoadMoreListener {
            viewModel.getNormalRooms(id, page, bizTypeId)
        }
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val bean = mAdapter.getItem(position)
            RouteUtils.joinRoom(bean?.room_id)
        }
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (mAdapter.data[position]?.room_code?.isNotEmpty() == true) {
                // Copies the room code to the clipboard
                val manager = BaseApp.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("text", mAdapter.data[position]?.room_code))
                CustomToast.show("已复制到粘贴板")
            }

        }
    }

    @Synchronized
    override fun initData() {
        // Guarded together with @Synchronized, so concurrent calls still produce one request.
        if (!isToLoad) {
            isToLoad = true
            page = 1
            viewModel.getNormalRooms(id, page, bizTypeId)
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.normalRoomList.collect {
                if (it is State.Success) {
                    isToLoad = false
                    val data = it.data
                    // A null payload leaves page unchanged, so the next load-more asks for the
                    // same page again.
                    if (data == null) return@collect
                    // Page 1 replaces the list and shows it, or the empty view when it has no rooms;
                    // any later page appends to what is already shown.
                    if (page == 1) {
                        mAdapter.setNewInstance(data.toMutableList())
                        mBinding.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                        mBinding.rvRoom.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    } else {
                        mAdapter.data.addAll(data)
                        mAdapter.notifyDataSetChanged()
                    }
                    page++
                }

                if (it is State.Loading) {
                    // A Loading state with show false is taken as the end of a request, so both
                    // the header and the footer indicators are finished.
                    if (!it.show) {
                        mBinding.srl.finishLoadMore()
                        mBinding.srl.finishRefresh()
                    }
                }
            }
        }
    }
}
