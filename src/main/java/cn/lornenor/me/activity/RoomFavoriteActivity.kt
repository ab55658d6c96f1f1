/*
 * Shows the user's favourite rooms in a pull-to-refresh list backed by MeViewModel.
 * getRoomFavorite runs on start and on every refresh, and results from roomFavoriteFlow replace
 * the adapter contents. Tapping a row joins that room. A child-view click calls addRoomCollect
 * with 0 and saves the row's index in position, and a later Success from addRoomCollectSuccess
 * removes that row.
 */
package cn.lornenor.me.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.CommItemDecoration
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.MyFavoriteRoomListAdapter
import cn.lornenor.me.databinding.MeActivityRoomFavoriteBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/RoomFavoriteActivity")
class RoomFavoriteActivity :
    BaseVBActivity<MeActivityRoomFavoriteBinding>(R.layout.me_activity_room_favorite) {

    override fun initView() {
        mBinding.recyclerView.addItemDecoration(
            CommItemDecoration.createVertical(
                this, 0, ResourceUtil.getDimen(
                    15f
                )
            )
        )
        mBinding.recyclerView.adapter = myFavoriteRoomListAdapter
        myFavoriteRoomListAdapter.setEmptyView(
            CommonEmptyView(this).apply {
                setContent("还没有关注房间哦~")
            })
        // Only pull-to-refresh is enabled, so each load requests the list again from the start.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        myFavoriteRoomListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as RoomFavoriteBean?
            RouteUtils.joinRoom(data?.room_id?.toString())

        }
    }

    override fun initData() {
        viewModel.getRoomFavorite()
        mBinding.smartRefreshLayout.setOnRefreshListener {
            viewModel.getRoomFavorite()
        }
        myFavoriteRoomListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as RoomFavoriteBean
            // The click handler and the success collector share this field, so a second click
            // before the first result arrives changes which row gets removed.
            this.position = position
            viewModel.addRoomCollect(data.room_id.toString(), 0)
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.addRoomCollectSuccess.collect {
                if (it is State.Success) {
                    myFavoriteRoomListAdapter.removeAt(position)
                }
                if (it is State.Loading) {
                    // Loading and Error are handled here, while Success only removes the row.
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    disLoading()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.roomFavoriteFlow.collect() {
                if (it is State.Success) {
                    // The whole list is replaced; an empty result shows the empty view set up in
                    // initView.
                    myFavoriteRoomListAdapter.setNewInstance(it.data.toMutableList())
                    mBinding.smartRefreshLayout.finishRefresh()
                }
                if (it is State.Error) {
                    // Stopping the refresh on Error too keeps the indicator from spinning after a
                    // failed load.
                    mBinding.smartRefreshLayout.finishRefresh()
                }

            }
        }
    }

    private var position = 0
    private val viewModel: MeViewModel by viewModels()
    /**
     * Lazy creation gives initView, initData and initListener the same adapter instance.
     */
    val myFavoriteRoomListAdapter: MyFavoriteRoomListAdapter by lazy {
        MyFavoriteRoomListAdapter()
    }
}
