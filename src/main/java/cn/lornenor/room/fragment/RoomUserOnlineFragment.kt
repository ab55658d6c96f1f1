/*
 * Shows a paged list of one room's online users and sends putOnWheat for a tapped user.
 * refreshData resets the page to 1 and asks RoomOnlineViewModel for the first page. The
 * roomOnlineFlow collector stops the refresh and load-more spinners when loading ends, and passes
 * each non-null result to setOnlineListView, which replaces or appends rows depending on page. A
 * successful putOnWheat and the two RoomManager broadcasts each lead back to refreshData, and all
 * these paths share the requestCount and page fields.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RoomOnlineResp
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.adapter.OnlineListAdpter
import cn.lornenor.room.databinding.FragmentRoomUserOnlineBinding
import cn.lornenor.room.viewmodel.RoomOnlineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 房间在线用户列表
 */
class RoomUserOnlineFragment :
    BaseVBFragment<FragmentRoomUserOnlineBinding>(R.layout.fragment_room_user_online) {
    /**
     * Passed to the adapter in initView and again whenever a RoomManager broadcast changes it; it
     * stays false until onlineListRefreshByParams reports this room.
     */
    var isManager: Boolean = false
    private var requestCount = 0//防止刷新频繁出现重复执行的情况
    var roomId: String? = null
    var pitNumber: String? = null
    private var OLApter: OnlineListAdpter = OnlineListAdpter()
    private val viewModel by viewModels<RoomOnlineViewModel>()
    override fun initArgs() {
        // The key matches the one newInstance writes; requireArguments throws if the fragment was
        // created without arguments.
        roomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        mBinding.roomOnlineList.layoutManager = LinearLayoutManager(activity)
        mBinding.roomOnlineList.setHasFixedSize(true)
        mBinding.roomOnlineList.adapter = OLApter
        OLApter.setManager(isManager)
        mBinding.srlOnlineRefresh.setEnableLoadMore(true)
        mBinding.srlOnlineRefresh.setEnableRefresh(true)

    }

    override fun initData() {
        refreshData()
    }

    override fun initListener() {

        lifecycleScope.launchWhenCreated {
            viewModel.roomOnlineFlow.collect {
                // A Loading state with show false marks the end of a request, so requestCount
                // returns to 0 and the next refreshData can run; both spinners are closed
                // whichever gesture started the request.
                if (it is State.Loading && !it.show) {
                    requestCount = 0
                    mBinding.srlOnlineRefresh.finishRefresh()
                    mBinding.srlOnlineRefresh.finishLoadMore()
                }
                if (it is State.Success) {
                    when (it.data) {
                        null -> {

                        }
                        else -> {
                            // Uses the page field as it is when the result arrives, so a page-1
                            // result replaces the list and any later page appends.
                            setOnlineListView(it.data, page)
                        }
                    }

                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.putOnWheatFlow.collect {
                if (it is State.Loading) {
                    // show true opens the loading indicator for putOnWheat and false closes it.
                    when (it.show) {
                        true -> {
                            showLoading()
                        }
                        else -> {
                            disLoading()
                        }
                    }
                }
                if (it is State.Success) {
                    refreshData()
                }
            }
        }
        // Only events carrying this fragment's roomId are applied; manager mode and pitNumber are
        // updated before the refresh so the adapter and later putOnWheat calls use the new values.
        RoomManager.onlineListRefreshByParams.observeSticky(this) {
            when (it) {
                null -> {
                }
                else -> {
                    if (roomId == it.roomId) {
                        isManager = it.isManager
                        pitNumber = it.pitNumber
                        OLApter.setManager(isManager)
                        refreshData()
                    }
                }
            }
        }
        // Drops back to non-manager mode with no pitNumber, then reloads from page 1.
        RoomManager.onlineListRefresh.observe(viewLifecycleOwner, {
            isManager = false
            pitNumber = null
            OLApter.setManager(isManager)
            refreshData()
        })


        mBinding.srlOnlineRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Not gated by requestCount: after a refresh page is 1, so the first load-more
                // asks for page 2, the next for page 3.
                page++
                viewModel.getRoomOnline(roomId, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })

        OLApter.addChildClickViewIds(
            R.id.iv_bao_wheat,
            R.id.room_item_head,
            R.id.room_item_id,
            R.id.room_item_name
        )

        // A position with no item is ignored; head, id and name taps all post the same
        // UserInfoShowEvent.
        OLApter.setOnItemChildClickListener { adapter, view, position ->
            val bean = OLApter.getItem(position) ?: return@setOnItemChildClickListener

            if (view.id == R.id.iv_bao_wheat) {
                viewModel.putOnWheat(roomId, pitNumber, bean.user_id)
            }
            if (view.id == R.id.room_item_head) {
                EventBus.getDefault().post(UserInfoShowEvent(roomId, bean.user_id))
            }
            if (view.id == R.id.room_item_id) {
                EventBus.getDefault().post(UserInfoShowEvent(roomId, bean.user_id))
            }
            if (view.id == R.id.room_item_name) {
                EventBus.getDefault().post(UserInfoShowEvent(roomId, bean.user_id))
            }
        }

    }

    /**
     * Expects a non-null resp. Page 1 also publishes its list to roomOnlineHeadsChanged; an empty
     * or null list ends load-more with no more data, and total is always handed to
     * setRoomOnlineCount.
     */
    fun setOnlineListView(resp: RoomOnlineResp?, page: Int) {
        requestCount = 0
        if (page == 1) {
            RoomManager.roomOnlineHeadsChanged.value = resp!!.list
            OLApter.setNewInstance(resp!!.list)
        } else {
            OLApter.addData(resp!!.list)
        }
        if (resp!!.list.isNullOrEmpty()) {
            mBinding.srlOnlineRefresh.finishLoadMoreWithNoMoreData()
        }
        RoomManager.setRoomOnlineCount(resp.total)
    }

    fun refreshData() {
        // page is reset even when the request below is skipped.
        page = 1
        // Only one request runs at a time: the count goes back to 0 when the request ends, so
        // refreshes made before then are dropped.
        if (requestCount == 0) {
            requestCount++
            viewModel.getRoomOnline(roomId, page)
        }
    }

    /**
     * Page of this instance; refreshData sets it to 1 and onLoadMore raises it by one.
     */
    var page = 1

    companion object {
        /**
         * Stores roomId under the key initArgs reads, so the fragment gets it back after being
         * recreated from its arguments.
         */
        fun newInstance(roomId: String?): RoomUserOnlineFragment {
            val roomUserOnlineFragment = RoomUserOnlineFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            roomUserOnlineFragment.arguments = bundle
            return roomUserOnlineFragment
        }
    }
}
