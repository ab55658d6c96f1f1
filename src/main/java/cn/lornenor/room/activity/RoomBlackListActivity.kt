/*
 * Shows a room's blacklist page by page and lets the user remove entries from it. A page counter
 * drives loading: refresh() resets it to 1, load-more asks for the current page, and the
 * blackListResp collector replaces or appends rows and advances the counter. Tapping a row's
 * delete icon sends addRorbid for that user, and the blackUserResp collector then drops the
 * matching row. The edit and finish buttons turn the adapter's delete icons on and off.
 */
package cn.lornenor.room.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.DynamicEmptyView
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomBlackListAdapter
import cn.lornenor.room.databinding.ActivityRoomBlackListBinding
import cn.lornenor.room.viewmodel.RoomBlackViewModel

@SuppressLint("NotifyDataSetChanged")
class RoomBlackListActivity : BaseVBActivity<ActivityRoomBlackListBinding>(R.layout.activity_room_black_list),
    View.OnClickListener {

    private val viewModel by viewModels<RoomBlackViewModel>()
    val adapter = RoomBlackListAdapter()
    /**
     * The next page to request. It is reset to 1 by refresh() and goes up after each successful
     * list response, so it holds 2 once page 1 has loaded.
     */
    var page = 1
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads from page 1 when the user comes back from
        // RoomAddBlackActivity.
        refresh()
    }

    override fun initData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        super.initListener()
        lifecycleScope.launchWhenCreated {
            viewModel.blackUserResp.collect {
                if (it is State.Success) {
                    // Remove only the first entry matching the returned user id
                    run removal@{
                        adapter.data?.forEachIndexed { index, roomManagerBean ->
                            if (roomManagerBean?.user_id == it.data) {
                                // Returning right after removeAt stops the loop from going on over
                                // a list whose indices have just shifted.
                                adapter.removeAt(index)
                                return@removal
                            }
                        }
                    }
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }

        }
        lifecycleScope.launchWhenCreated {
            viewModel.blackListResp.collect {
                if (it is State.Success) {
                    // Page 1 replaces the rows and later pages append. For example, page 1 sets
                    // its rows and page becomes 2, then a load-more of page 2 adds its rows and
                    // page becomes 3.
                    if (page == 1) {
                        adapter.setNewInstance(it.data)
                    } else {
                        it.data?.let { data -> adapter.addData(data) }
                    }
                    // The counter goes up even when the page comes back empty.
                    page++
                    if (it.data?.isEmpty() == true) {
                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }

                }
                if (it is State.Loading) {
                    // A Loading state with show false means the request has ended, so both the
                    // refresh and load-more spinners are stopped, whichever one started it.
                    if (!it.show) {
                        mBinding.smartRefresh.finishRefresh()
                        mBinding.smartRefresh.finishLoadMore()
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvEdit.setOnClickListener(this)
        mBinding.tvFinish.setOnClickListener(this)
        mBinding.llAdd.setOnClickListener(this)
        mBinding.recyclerview.adapter = adapter
        adapter.setEmptyView(DynamicEmptyView(this))
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.iv_delete) {
                item?.let {
                    // The third argument is passed as 0. The row stays in the list until
                    // blackUserResp returns this user's id.
                    viewModel.addRorbid(
                        RoomManager.roomId, it.user_id, 0
                    )
                }
            }
        }
        mBinding.smartRefresh.setOnRefreshListener {
            refresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            // Uses the counter without resetting it, so it asks for the page after the last one
            // loaded.
            viewModel.getBlackList(RoomManager.roomId, page)
        }
    }

    private fun refresh() {
        page = 1
        viewModel.getBlackList(RoomManager.roomId, page)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.ll_add -> {
                startActivity(Intent(this, RoomAddBlackActivity::class.java))
            }

            R.id.tv_edit -> {
                mBinding.tvFinish.visibility = android.view.View.VISIBLE
                mBinding.tvEdit.visibility = android.view.View.GONE
                adapter.showDelete = true
                // Rebinds every row so that the new showDelete value takes effect.
                adapter.notifyDataSetChanged()

            }

            R.id.tv_finish -> {
                mBinding.tvFinish.visibility = android.view.View.GONE
                mBinding.tvEdit.visibility = android.view.View.VISIBLE
                adapter.showDelete = false
                // Rebinds every row so that the delete icons are hidden again.
                adapter.notifyDataSetChanged()

            }
        }
    }

}
