/*
 * Searches users by nickname within the current room and lets them be added as room managers. A
 * search starts from the keyboard search action, an Enter key release or pull-to-refresh, and its
 * results come back through the view model's search flow, which replaces the adapter's list.
 * Tapping a row's add button sends an add request and remembers that row's view and model. When
 * the add flow reports success, that button is hidden and the model is marked as added. Only one
 * pending row is held at a time, so a second tap before success replaces the first.
 */
package cn.lornenor.room.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.SearchUserModel
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.DynamicEmptyView
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomAddAdapter
import cn.lornenor.room.databinding.RoomActivityAddBinding
import cn.lornenor.room.viewmodel.RoomInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 房间添加管理员
 */
@Route(path = "/moduleRoom/RoomManage")
class ManageAddActivity :
    BaseVBActivity<RoomActivityAddBinding>(R.layout.room_activity_add) {
    private val viewModel: RoomInfoViewModel by viewModels()
    internal var addAdapter = RoomAddAdapter()
    /**
     * Passed unchanged as the search type by both the refresh and keyboard search paths.
     */
    val type = 2
    /**
     * Set when an add button is tapped, and used and then cleared when the add flow reports
     * Success.
     */
    private var pendingAddModel: SearchUserModel? = null
    private var pendingAddView: View? = null
    override fun initView() {
        super.initView()
        mBinding.rlSearch.layoutManager = LinearLayoutManager(this)
        mBinding.rlSearch.adapter = addAdapter
        val emptyView = DynamicEmptyView(this)
        emptyView.setImg(img = cn.lornenor.base.R.mipmap.common_image_empty_record)
        emptyView.setContent(content = "快去添加房间管理员吧~")
        addAdapter.setEmptyView(emptyView)
    }

    override fun initListener() {
        super.initListener()

        mBinding.srlSearchUserRefresh.setOnRefreshListener {
            // Unlike search(), a refresh sends the query even when it is empty and skips the
            // double-click guard.
            val nickname = mBinding.etQuery.text.toString().trim()
            viewModel.getSearChUser(
                RoomManager.roomId,
                nickname,
                type
            )
        }

        // A hardware Enter key arrives as IME_NULL, and only its key-up event searches, so one
        // press does not search twice. The listener returns true in every branch, so it consumes
        // every editor action.
        mBinding.etQuery.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            } else if (actionId == EditorInfo.IME_NULL) {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    search()
                }
            }
            true
        }

        addAdapter.addChildClickViewIds(R.id.add_user_btn)
        addAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as SearchUserModel
            // "0" marks a user not yet added. Hiding the button and setting "1" once the add
            // succeeds makes later taps on this row do nothing.
            if (model.getValue() == "0") {
                viewModel.addManager(RoomManager.roomId, model.user_id)
                // Only add_user_btn is registered above, so every click that reaches this point
                // passes the check.
                if (view.id == R.id.add_user_btn) {
                    pendingAddView = view
                    pendingAddModel = model
                }
            }

        }


        lifecycleScope.launchWhenCreated {
            viewModel.getSearChUserFlow.collect {
                if (it is State.Success<List<SearchUserModel>>) {
                    // Replaces the whole list, so rows from the previous search are no longer
                    // shown.
                    addAdapter.setNewInstance(it.data as MutableList<SearchUserModel>)
                }
                // A Loading state with show false marks the end of a search request and stops the
                // refresh spinner, whichever path started it.
                if (it is State.Loading && !it.show) {
                    searchUserComplete()
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            viewModel.addManagerFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("管理员添加成功")
                    pendingAddView?.visibility = View.GONE
                    pendingAddModel?.setValue("1")
                    // Clearing these means a later Success with no new tap leaves every row
                    // unchanged.
                    pendingAddView = null
                    pendingAddModel = null
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    private fun search() {
        // Repeated search actions are dropped here, and an empty query sends no request.
        if (OnClickUtils.isFastDoubleClick()) return

        val nickname = mBinding.etQuery.text.toString().trim()
        if (!TextUtils.isEmpty(nickname)) {
            viewModel.getSearChUser(
                RoomManager.roomId,
                nickname,
                type
            )
        }
    }

    override fun initData() {
        mBinding.etQuery.requestFocus()
    }


    fun searchUserComplete() {
        mBinding.srlSearchUserRefresh.finishRefresh();
    }
}
