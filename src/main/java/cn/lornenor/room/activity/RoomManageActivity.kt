/*
 * Shows a room's manager list and lets the host remove managers. Each resume asks the view model
 * for the room's extra data, and a flow collected from initListener fills the adapter when that
 * request succeeds. The edit and cancel buttons switch the adapter's delete mode. Deleting a row
 * opens a confirmation dialog whose listener calls deleteManager with that row's position.
 * deleteManager then sends the request and removes the matching row once it succeeds.
 */
package cn.lornenor.room.activity

import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomManagerListAdapter
import cn.lornenor.room.databinding.ActivityRoomManageListBinding
import cn.lornenor.room.viewmodel.RoomInfoViewModel

import com.alibaba.android.arouter.launcher.ARouter

class RoomManageActivity :
    BaseVBActivity<ActivityRoomManageListBinding>(R.layout.activity_room_manage_list),
    View.OnClickListener {
    override fun initData() {
    }

    val adapter = RoomManagerListAdapter()
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the add-manager screen fetches the list
        // again.
        viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
    }
    private val viewModel by viewModels<RoomInfoViewModel>()

    override fun initListener() {
        super.initListener()
        mBinding.edit.setOnClickListener {
            adapter.setDelete(true)
            // Edit and cancel swap visibility, so only one of them shows at a time.
            mBinding.edit.visibility = View.GONE
            mBinding.tvCancel.visibility = View.VISIBLE

        }
        mBinding.tvCancel.setOnClickListener {
            adapter.setDelete(false)
            mBinding.edit.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.GONE
        }
        // A null manager_list becomes an empty list, which clears the rows. Loading and error
        // states are ignored here.
        lifecycleScope.launchWhenCreated {
            viewModel.getRoomExtraFlow.collect {
                if (it is State.Success) {
                    adapter.setNewData(it.data?.manager_list?:ArrayList())
                }
            }
        }
        adapter.onItemClick = object : RoomManagerListAdapter.OnItemClick {
            override fun onAddClick() {
                // Nothing is added to the list here; new entries appear only when onResume fetches
                // again.
                ARouter.getInstance().build("/moduleRoom/RoomManage").navigation()
            }

            override fun onDelete(position: Int) {
                // The dialog keeps the position that was clicked; its confirm button reaches
                // deleteManager through CommonNewsDialogOnClickListener.
                val newsDialog = CommonNewsDialog(this@RoomManageActivity)
                newsDialog.setData(
                    "确定取消？", "您确定取消该管理员吗？",
                    "确定", "我再想想",
                    CommonNewsDialogOnClickListener(this@RoomManageActivity, position, newsDialog)
                )
                newsDialog.show()
            }
        }
    }

    fun deleteManager(position: Int) {
        // A position outside the current data is ignored; for example, position 3 with only 3 rows
        // returns without sending a request.
        if (position < 0 || position >= adapter.data.size) {
            return
        }
        val bean = adapter.data[position]
        lifecycleScope.launchWhenCreated {
            viewModel.deleteManager(RoomManager.roomId, bean.user_id).collect {
                if (it is State.Success) {
                    // Only a successful response removes the row, looked up again by user id
                    // since the list may have changed while the request was running.
                    val index = adapter.data.indexOfFirst {
                        it.user_id == bean.user_id
                    }
                    if (index >= 0) {
                        adapter.remove(index)
                    }
                }
                // Loading states go to handlerLoading; any other state that is not a success does
                // nothing here.
                if (it is State.Loading) {
                    this@RoomManageActivity.handlerLoading(it)
                }
            }
        }
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.recyclerview.adapter = adapter
        // Non-hosts never see the edit button, so they cannot turn on delete mode.
        if (!RoomManager.isHost()) {
            mBinding.edit.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    // Confirms removal of the manager at the given position
    class CommonNewsDialogOnClickListener(
        val activity: RoomManageActivity,
        val position: Int,
        val dialog: CommonNewsDialog
    ) :
        CommonNewsDialog.OnClickListener {
        override fun onDefineClick() {
            // This only starts the request; the row disappears later, when the request succeeds.
            activity.deleteManager(position)
            dialog.dismiss()
        }

        override fun onCancelClick() {
            dialog.dismiss()
        }
    }
}
