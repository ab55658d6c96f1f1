/*
 * Shows a paged list of a room's VIP online users. The data comes either from a response passed in
 * through the arguments or from requests made through RoomOnlineViewModel. Pull-to-refresh,
 * load-more and two RoomManager signals start the requests. Results come back through
 * roomVipOnlineFlow, whose collector passes successful data to setVIPOnlineListView, which
 * replaces the list on page 1 and appends to it on later pages. The page and pendingRequest fields
 * are shared by the request side and the collector, so the list uses whatever page the fragment
 * holds when the data arrives. Tapping an item either asks the view model to put that user on a
 * pit or posts a user-info event.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RoomOnlineResp
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.room.R
import cn.lornenor.room.adapter.OnlineListAdpter
import cn.lornenor.room.databinding.FragmentRoomVipOnlineBinding
import cn.lornenor.room.viewmodel.RoomOnlineViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class RoomVipOnlineFragment : BaseVBFragment<FragmentRoomVipOnlineBinding>(R.layout.fragment_room_vip_online) {
    var    roomId: String?=null
    /**
     * isManager and pitNumber are taken from onlineListRefreshByParams and cleared by
     * onlineListRefresh; pitNumber is what putOnWheat receives for a tap.
     */
    var isManager = false
    var pitNumber:String?=null
    private var OLApter = OnlineListAdpter(1)
    private val viewModel:RoomOnlineViewModel by viewModels()
    // Current page of this instance
    var page = 1
    companion object{

        /**
         * The keys "roomId" and "mResp" must match the ones initArgs reads back, and
         * putSerializable requires RoomOnlineResp to be Serializable.
         */
        fun newInstance(roomId: String?,mResp: RoomOnlineResp?):RoomVipOnlineFragment{
            val fragment = RoomVipOnlineFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putSerializable("mResp", mResp)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mResp: RoomOnlineResp?=null

    override fun initArgs() {
        roomId = requireArguments().getString("roomId")
        mResp = requireArguments().getSerializable("mResp") as RoomOnlineResp?
    }

    override fun initData() {
        mBinding.srlOnlineRefresh.setEnableLoadMore(true)
        mBinding.srlOnlineRefresh.setEnableRefresh(true)
        // A response that came in through the arguments is shown as page 1 without any request; if
        // there is none, refreshData fetches page 1.
        if (mResp != null){
         setData(mResp!!,page)
        }else{
            refreshData()
        }
    }
    // Non-zero while a first-page request is waiting for its data
    private var pendingRequest = 0
    override fun initView() {
        OLApter.setManager(isManager)
        mBinding.roomOnlineList.layoutManager = LinearLayoutManager(activity)
        mBinding.roomOnlineList.adapter = OLApter
    }

    override fun initListener() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.roomVipOnlineFlow.collect{
                // A Loading state with show false is taken as the end of a request, so it clears
                // pendingRequest and stops both spinners.
                if (it is State.Loading&&!it.show){
                    pendingRequest = 0
                    roomOnlineComplete()
                }
                if (it is State.Success){
                    // This reads the fragment's current page. For example, after two load-more
                    // gestures page is 3, so the arriving list is appended.
                    setVIPOnlineListView(it.data, page)
                }
            }
        }
        RoomManager.onlineListRefreshByParams.observe(this.viewLifecycleOwner){
            if (it == null) return@observe

            // Signals for any other room are ignored.
            if (roomId==it.roomId){
                isManager = it.isManager
                pitNumber = it.pitNumber
                OLApter.setManager(isManager)
                refreshData()
            }
        }

        // Any emission here drops manager rights and the pit, whatever room it concerns.
        RoomManager.onlineListRefresh.observe(this.viewLifecycleOwner){
            isManager = false
            pitNumber = null
            OLApter.setManager(false)
            refreshData()
        }
        mBinding.srlOnlineRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            // The page moves forward before the request, and the collector later reads that
            // same value to decide between appending and replacing.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
             viewModel.getRoomVipOnline(roomId,page)
            }
        })
        OLApter.addChildClickViewIds(R.id.iv_bao_wheat, R.id.room_item_head)
        OLApter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = OLApter.getItem(position)
                if (data == null) {
                    return
                }
                if (view.id == R.id.iv_bao_wheat) {
                      viewModel.putOnWheat(roomId,pitNumber,data.user_id)
                }
                if (view.id == R.id.room_item_head) {
                    EventBus.getDefault().post(UserInfoShowEvent(roomId,data.user_id))
                }
            }

        })
    }

    fun setVIPOnlineListView(resp: RoomOnlineResp?, page: Int){
        // A null response also clears pendingRequest, so a later refresh can send a request again.
        if (resp == null) {
            pendingRequest = 0
            setEmptyView()
            return
        }
        setData(resp,page)
    }
    private fun setData(resp: RoomOnlineResp,page: Int){
        pendingRequest = 0
        // Page 1 replaces the items. Any other page appends, so 20 new items on top of 20 shown
        // gives 40.
        if (page == 1) {
            OLApter.setNewInstance(resp.list)
        } else {
            OLApter.addData(resp.list)
        }
        // An empty page of any number sets the empty view and ends load-more.
        if (resp.list.size == 0) {
            setEmptyView()
        } else {
            vipShowCard(resp)
        }
        // Every applied response, empty or not, posts its total on the "vipList" channel.
        LiveEventBus.get("vipList",String::class.java).post(resp.total)
    }
    private fun setEmptyView() {
        val view = LayoutInflater.from(context)
            .inflate(cn.lornenor.base.R.layout.room_rv_item_empty, null, false)
        OLApter.setEmptyView(view)
        mBinding.srlOnlineRefresh.finishLoadMoreWithNoMoreData()
    }
    private fun vipShowCard(resp: RoomOnlineResp) {
        for (item in resp.list){
         if (AppConfig.isSelf(item.user_id)){
             break
         }
        }
    }
    fun roomOnlineComplete(){
        // Both calls are made because either gesture may have started the request.
        mBinding.srlOnlineRefresh.finishRefresh()
        mBinding.srlOnlineRefresh.finishLoadMore()
    }

    /**
     * Always resets the page to 1. A second call made while a first-page request is still
     * pending sends nothing.
     */
    fun refreshData() {
        page = 1
        if (pendingRequest == 0) {
            // The flag stays at 1 until a hidden Loading state arrives or data is applied; until
            // then, further refreshData calls only reset the page.
            pendingRequest++
         viewModel.getRoomVipOnline(roomId,page)
        }
    }
}
