/*
 * Shows a full-height side panel that slides in from the end edge and lists other rooms for the
 * current RoomManager.roomId. Rooms are requested from MoreRoomViewModel in initData and again on
 * pull-to-refresh. A coroutine started in initListener collects moreRoomsFlow into the adapter.
 * Tapping a room joins it through RouteUtils. The action buttons open the report page, finish the
 * host activity, or post RoomOutEvent to leave.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.RoomOutEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.MoreRoomAdapter
import cn.lornenor.room.databinding.RoomDialogFragmentMoreBinding
import cn.lornenor.room.viewmodel.MoreRoomViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 本类用于 房间内更多 的dialog
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomMoreDialogFragment :
    Hilt_RoomMoreDialogFragment<RoomDialogFragmentMoreBinding>(R.layout.room_dialog_fragment_more) {
    /**
     * Scoped to this fragment, so requests from initData and refresh reach the same instance whose
     * flow initListener collects.
     */
    private val viewModel by viewModels<MoreRoomViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the translucent style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, cn.lornenor.base.R.style.TranslucentDialog)
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // 按 375 的设计宽度换算出 210 的宽度
        val width = (ScreenUtils.getAppScreenWidth() / 375.toDouble() * 210).toInt()
        // Adds the status bar height so that, with the upward shift below, the window also covers
        // the status bar area. Example: 1920 + 72 = 1992.
        val height = ScreenUtils.getAppScreenHeight() + BarUtils.getStatusBarHeight()
        window.setLayout(
            width,
            height
        )
        // With TOP gravity, a negative y moves the window up by the status bar height so it starts
        // at the screen's top edge.
        window.attributes.y = -BarUtils.getStatusBarHeight()
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogFromRight)
        window.setGravity(Gravity.END or Gravity.TOP)
    }

    override fun initArgs() {

    }


    private val mRoomAdapter by lazy { MoreRoomAdapter() }
    override fun initView() {
        // Pushes the content below the status bar, which the window overlaps.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.topSpace)
        mBinding.rvRooms.setHasFixedSize(true)
        mBinding.rvRooms.adapter = mRoomAdapter

        mBinding.ivJubao.setOnClickListener(::onClick)
        mBinding.tvJubao.setOnClickListener(::onClick)
        mBinding.ivMin.setOnClickListener(::onClick)
        mBinding.tvMin.setOnClickListener(::onClick)
        mBinding.ivGuanbi.setOnClickListener(::onClick)
        mBinding.tvGuanbi.setOnClickListener(::onClick)
        // Reloads the list for the current room. The spinner is stopped by the collector in
        // initListener, not here.
        mBinding.smartRefresh.setOnRefreshListener {
            viewModel.getMoreRooms(RoomManager.roomId)
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            // Load-more sends no request. It only finishes with a 100 ms delay, passing true for
            // success and for no-more-data.
            mBinding.smartRefresh.finishRefresh(100, true, true)
        }

        mRoomAdapter.setOnItemClickListener { _, _, position ->
            val item = mRoomAdapter.getItem(position)
            // getItem can return null, in which case joinRoom receives a null id.
            RouteUtils.joinRoom(item?.room_id)
        }
    }

    override fun initData() {
        viewModel.getMoreRooms(RoomManager.roomId)
    }

    private fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_jubao, R.id.tv_jubao -> {
                // Passes the current room id and returnRoom = true to the report page.
                ARouter.getInstance().build("/moduleMe/ReportActivity")
                    .withBoolean("returnRoom", true)
                    .withString("id", RoomManager.roomId).navigation()
            }
            R.id.iv_min, R.id.tv_min -> {
                // Runs only while attached to an activity. It closes the panel and finishes the
                // host activity, without posting RoomOutEvent.
                activity?.let {
                    dismissAllowingStateLoss()
                    it.finish()
                }
            }
            R.id.iv_guanbi, R.id.tv_guanbi -> {
                dismissAllowingStateLoss()
                // Leaving the room is left to subscribers of RoomOutEvent on the default EventBus.
                EventBus.getDefault().post(RoomOutEvent())
            }
        }
    }

    override fun initListener() {
        // Tied to lifecycleScope, so collection is cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.moreRoomsFlow.collect { state ->
                if (state is State.Success) {
                    // Replaces the whole list. Null data becomes an empty list, which clears the
                    // adapter.
                    mRoomAdapter.setNewInstance(state.data?.toMutableList() ?: arrayListOf())
                }

                // Only a Loading state with show false stops the refresh indicator. Success alone
                // leaves it as it is.
                if (state is State.Loading && !state.show) {
                    mBinding.smartRefresh.finishRefresh()
                }
            }
        }
    }

    companion object {
        fun newInstance(): RoomMoreDialogFragment {
            return RoomMoreDialogFragment()
        }
    }
}
