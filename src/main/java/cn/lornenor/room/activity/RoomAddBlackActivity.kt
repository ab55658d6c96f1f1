/*
 * Shows a room's visitors one page at a time and lets the user blacklist any of them, with a
 * search mode that swaps the visitor list for a list of search results. Pull-to-refresh and
 * load-more go to the view model, and four flow collectors send its results back into the two
 * adapters. The shared page counter drives paging: refresh resets it to 1, and each successful
 * page response moves it forward. Blacklisting a visitor reloads the whole list, while
 * blacklisting a search result only marks that row.
 */
package cn.lornenor.room.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.RoomVisitorBean
import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomSearchUserAdapter
import cn.lornenor.room.adapter.RoomVisitListAdapter
import cn.lornenor.room.databinding.ActivityRoomAddBlackBinding
import cn.lornenor.room.viewmodel.RoomBlackViewModel
import com.blankj.utilcode.util.KeyboardUtils

class RoomAddBlackActivity :
    BaseVBActivity<ActivityRoomAddBlackBinding>(R.layout.activity_room_add_black) {

    private val adapter: RoomVisitListAdapter = RoomVisitListAdapter()

    private val searchAdapter: RoomSearchUserAdapter = RoomSearchUserAdapter()

    private val viewModel: RoomBlackViewModel by viewModels()

    /**
     * The next page to request. Refresh resets it to 1, and only a successful visit-list response
     * increments it, never the request itself.
     */
    private var page: Int = 1
    override fun initData() {
        refresh()
    }

    private fun refresh() {
        page = 1
        viewModel.roomVisitList(RoomManager.roomId, page)
        // Turns load-more back on, since finishLoadMoreWithNoMoreData may have switched it off
        // after the last page.
        mBinding.smartRefresh.setNoMoreData(false)
    }

    override fun initListener() {
        super.initListener()
        mBinding.smartRefresh.setOnRefreshListener {
            refresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            // The current page already points past the last loaded page, because the response
            // collector increments it.
            viewModel.roomVisitList(RoomManager.roomId, page)
        }
        // Search results hide the visitor list and the count; only afterTextChanged with empty
        // text brings them back.
        lifecycleScope.launchWhenCreated {
            viewModel.getSearChUserFlow.collect {
                if (it is State.Success) {
                    searchAdapter.setNewInstance(it.data.toMutableList())
                    mBinding.recycleView.visibility = View.GONE
                    mBinding.recycleViewSearch.visibility = View.VISIBLE
                    mBinding.tvCount.visibility = View.INVISIBLE
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.blackUserResp.collect {
                if (it is State.Success) {
                    // After blacklisting a visitor, the whole list reloads from page 1 instead of
                    // updating the row in place.
                    refresh()
                }

                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.blackSearchUserResp.collect {
                if (it is State.Success) {
                    // Marks the first search row whose user_id equals the id returned on success
                    // by setting value to "1"; if no row matches, nothing changes.
                    for ((index, searchUserModel) in searchAdapter.data.withIndex()) {
                        if (searchUserModel.user_id == it.data) {
                            searchUserModel.value = "1"
                            searchAdapter.setData(index, searchUserModel)
                            break
                        }
                    }
                }

                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.roomVisitResp.collect {
                if (it is State.Success) {
                    it.data?.let { visitData ->
                        if (visitData.meta?.page == 1) {
                            adapter.setNewInstance(visitData.list?.toMutableList<RoomVisitorBean?>())
                        } else {
                            visitData.list?.let { list -> adapter.addData(list) }
                        }
                        page++
                        if (visitData.meta?.next == null) {
                            mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                if (it is State.Loading) {
                    // A Loading state with show false is taken as the end of a request and stops
                    // both indicators; this collector never calls handlerLoading.
                    if (!it.show) {
                        mBinding.smartRefresh.finishRefresh()
                        mBinding.smartRefresh.finishLoadMore()
                    }
                }
            }
        }

    }

    override fun initView() {
        mBinding.recycleView.adapter = adapter
        mBinding.recycleViewSearch.adapter = searchAdapter
        val defaultAnimator = mBinding.recycleViewSearch.itemAnimator
        (defaultAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RoomVisitorBean
            if (view.id == R.id.tv_black) {
                // A null user_id is passed on as a null string.
                viewModel.addRorbid(roomId = RoomManager.roomId, item.user_id?.toString(), 1)
            }
        }

        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SearchUserModel
            if (view.id == R.id.tv_black) {
                viewModel.addSearchRorbid(
                    roomId = RoomManager.roomId,
                    item.user_id?.toString(),
                    1
                )
            }
        }

        mBinding.llSearch.setOnClickListener {
            //显示搜索框，弹出软键盘
            mBinding.etSearch.visibility = View.VISIBLE
            mBinding.llSearch.visibility = View.INVISIBLE
            KeyboardUtils.showSoftInput(mBinding.etSearch)
        }
        // Accepts both the keyboard's search action and a hardware Enter, which arrives as
        // IME_NULL; only the key-up searches, so one press searches once.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            } else if ((actionId == EditorInfo.IME_NULL)) {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    search()
                }
            }
            // Returns true for every editor action, so all of them are consumed here.
            return@setOnEditorActionListener true
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only empty text acts here; typing alone never starts a search.
                if (s?.toString().isNullOrEmpty()) {
                    refresh()
                    mBinding.recycleView.visibility = View.VISIBLE
                    mBinding.recycleViewSearch.visibility = View.GONE
                    mBinding.tvCount.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun search() {
        // Drops calls that come too soon after the previous one, as decided by OnClickUtils.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        val trim = mBinding.etSearch.text?.toString()
        // Empty text sends no request; otherwise the text is sent as typed, asking for page 1.
        if (!trim.isNullOrEmpty()) {
            viewModel.getSearChUser(RoomManager.roomId, trim, 1)
        }
    }
}
