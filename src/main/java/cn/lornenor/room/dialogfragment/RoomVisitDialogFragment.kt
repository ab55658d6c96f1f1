/*
 * Shows a bottom-anchored dialog that lists the current room's visitors, with pull-to-refresh and
 * load-more paging. initData calls refresh, which resets page to 1 and asks the view model for
 * that page. The collector on roomVisitResp fills or extends the adapter and advances page after
 * each success. Tapping a row's avatar view opens that user's home page.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomVisitorAdapter
import cn.lornenor.room.databinding.DialogFragmentRoomVisitBinding
import cn.lornenor.room.viewmodel.RoomVisitViewModel
import com.alibaba.android.arouter.launcher.ARouter

class RoomVisitDialogFragment:BaseVBDialogFragment<DialogFragmentRoomVisitBinding>(R.layout.dialog_fragment_room_visit) {
    companion object{
        fun newInstance():RoomVisitDialogFragment{
            return RoomVisitDialogFragment()
        }
    }
    private val viewModel by viewModels<RoomVisitViewModel>()

    val roomVisitorAdapter: RoomVisitorAdapter = RoomVisitorAdapter()
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.getDimen(482f))
        window.setGravity(Gravity.BOTTOM)
    }
    override fun initView() {
        mBinding.rvVisit.adapter=roomVisitorAdapter
    }

    override fun initListener() {
        // Only taps on the row view with id civ reach the child click listener; if the item is
        // null, the userId extra is null.
        roomVisitorAdapter.addChildClickViewIds(R.id.civ)
        roomVisitorAdapter.setOnItemChildClickListener { _, _, position ->
            val item = roomVisitorAdapter.getItem(position)
            ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                .withString("userId", item?.user_id?.toString())
                .navigation()
        }
        mBinding.smartRefresh.setOnRefreshListener {
            refresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            // page already points past the last loaded page, so load-more asks for the next one.
            viewModel.roomVisitList(RoomManager.roomId,page)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.roomVisitResp.collect {
                if (it is State.Success){
                    it.data?.let {data->
                        // The first page replaces the list, later pages are appended
                        if (data.meta?.page==1){
                            roomVisitorAdapter.setNewInstance(data.list?.toMutableList())
                        }else{
                            data.list?.let {list->
                                roomVisitorAdapter.addData(list)
                            }
                        }
                        // Example: after page 1 loads, page becomes 2, so the next load-more
                        // requests page 2. A null meta.next turns off load-more until refresh
                        // turns it back on.
                        page++
                        if (data.meta?.next==null) mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }

                }
                // A Loading state with show false stops both the refresh and load-more indicators.
                if (it is State.Loading&&!it.show) {
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                }

            }
        }
    }
    /**
     * Holds the next page to request; only refresh sets it back to 1.
     */
    private var page=1
    private fun refresh() {
        page=1
        viewModel.roomVisitList(RoomManager.roomId, page)
        mBinding.smartRefresh.setNoMoreData(false)
    }
    override fun initData() {
        refresh()
    }
}
