/*
 * Shows a room's KTV queue in a bottom dialog: the song being sung now and the waiting list, with
 * manager controls to start a queued entry or end the current song. initData reads the room id
 * from the arguments, wires the buttons, starts three collectors on the activity-scoped
 * RoomViewModel's flows, then requests the queue. Each successful start or finish requests the
 * queue again, so the panel and list redraw through the queue collector. QueueAdapter draws each
 * waiting entry and passes taps on its action button back to initListener.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.KtvQueueItem
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogKtvQueueManageBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomKtvQueueManageDialogFragment :
    Hilt_RoomKtvQueueManageDialogFragment<RoomDialogKtvQueueManageBinding>(R.layout.room_dialog_ktv_queue_manage) {

    /**
     * Filled in initData from the "roomId" argument and null if newInstance was given null; the
     * start and queue calls pass it through as is, while finish is skipped when it is null.
     */
    private var mRoomId: String? = null
    /**
     * Scoped to the host activity, so this view model and its flows are shared with anything else
     * in that activity using RoomViewModel.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    private val queueAdapter by lazy { QueueAdapter() }

    companion object {
        /**
         * Puts the room id in the arguments bundle so it survives fragment recreation; initData
         * reads it back under the same "roomId" key.
         */
        fun newInstance(roomId: String?): RoomKtvQueueManageDialogFragment {
            val fragment = RoomKtvQueueManageDialogFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Pins the dialog window to the bottom edge at full width, with its height following the
     * content.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView() {
        mBinding.rvQueue.layoutManager = LinearLayoutManager(context)
        mBinding.rvQueue.adapter = queueAdapter
    }

    override fun initListener() {
        // Only btn_action taps reach this listener, because QueueAdapter's init registers that id
        // as a child click view.
        queueAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_action) {
                val item = queueAdapter.getItem(position)
                // The anchor id is turned into a string for the seat lookup; if that anchor holds
                // no mic seat, a toast is shown and no start request is sent.
                val isOnWheat = RoomManager.isUserOnWheat(item.anchor_user_id.toString())

                // ✅ 检查主播是否在麦位上
                if (!isOnWheat) {
                    CustomToast.show("该主播未在麦位上")
                    return@setOnItemChildClickListener
                }

                viewModel.startKtvSinging(mRoomId, item.id)
            }
        }
    }

    override fun initData() {
        mRoomId = arguments?.getString("roomId")

        mBinding.ivBack.setOnClickListener { dismissAllowingStateLoss() }

        mBinding.btnFinishCurrent.setOnClickListener {
            // With no room id the tap does nothing.
            mRoomId?.let { viewModel.finishKtvSinging(it) }
        }

        // Observe queue info
        lifecycleScope.launch {
            // States other than Success are ignored here, so loading or errors leave the last
            // shown queue in place.
            viewModel.ktvQueueFlow.collect {
                if (it is State.Success) {
                    val current = it.data?.current
                    if (current != null) {
                        mBinding.clCurrent.visibility = View.VISIBLE
                        // Song and singer each fall back from the nested song object, to the flat
                        // fields on the entry, to placeholder text.
                        mBinding.tvCurrentSong.text =
                            "${current.song?.song_name ?: current.song_name ?: "未知歌曲"} - ${current.song?.singer_name ?: current.singer_name ?: "未知原唱"}"
                        mBinding.tvCurrentUser.text = "演唱者: ${current.anchor?.nickname ?: "未知"}"
                    } else {
                        mBinding.clCurrent.visibility = View.GONE
                    }

                    // A null data or waiting list shows the count "(0人)" and clears the list.
                    val waiting = it.data?.waiting ?: emptyList()
                    mBinding.tvQueueCount.text = "(${waiting.size}人)"
                    queueAdapter.setList(waiting)
                }
            }
        }

        // Observe finish action
        lifecycleScope.launch {
            viewModel.finishKtvSingingFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("切歌成功")
                    // Refetching the queue is what refreshes the current-song panel and list,
                    // through the queue collector above.
                    viewModel.getKtvQueue(mRoomId)
                } else if (it is State.Error) {
                    CustomToast.show(it.e.message ?: "操作失败")
                }
            }
        }

        // Observe start action
        lifecycleScope.launch {
            viewModel.startKtvSingingFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("操作成功")
                    viewModel.getKtvQueue(mRoomId)
                } else if (it is State.Error) {
                    CustomToast.show(it.e.message ?: "操作失败")
                }
            }
        }

        // Sent after the collectors are launched, so the queue result is handled by the first
        // collector.
        viewModel.getKtvQueue(mRoomId)
    }

    inner class QueueAdapter :
        BaseQuickAdapter<KtvQueueItem, BaseViewHolder>(R.layout.item_ktv_queue) {

        init {
            addChildClickViewIds(R.id.btn_action)
        }

        override fun convert(holder: BaseViewHolder, item: KtvQueueItem) {
            // ✅ 动态设置序号 (layoutPosition + 1)
            holder.setText(R.id.tv_sort_no, (holder.layoutPosition + 1).toString())

            val songName = item.song?.song_name ?: item.song_name ?: "未知歌曲"
            val singerName = item.song?.singer_name ?: item.singer_name ?: "未知"
            holder.setText(R.id.tv_song_name, "$songName - $singerName")
            holder.setText(R.id.tv_user_name, "演唱者: ${item.anchor?.nickname ?: "未知"}")

            // ✅ 加载头像
            val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
            ImageLoader.loadImageView(item.anchor?.head_picture, ivAvatar)

            // ✅ 隐藏删除按钮
            holder.getView<View>(R.id.iv_delete).visibility = View.GONE

            val btnAction = holder.getView<TextView>(R.id.btn_action)
            // Only managers see the start button; for everyone else the row offers no action tap.
            if (RoomManager.isManager()) {
                btnAction.visibility = View.VISIBLE
                btnAction.text = "开始"
            } else {
                btnAction.visibility = View.GONE
            }
        }
    }
}
