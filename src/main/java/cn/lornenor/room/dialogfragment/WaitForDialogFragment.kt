/*
 * The mic queue loads through applyWheatUsers, and the adapter shows one row per applicant. The
 * user's role decides which buttons show: managers get agree-all and per-row agree or refuse; a
 * non-manager with RoomManager.applyWheat set gets cancel-apply. Every success of agree, agree-all
 * or delete reloads the list through onChanged, and every error is toasted. A delete success seen
 * by a non-manager also clears applyWheat and hides cancel-apply.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.adapter.WaitForAdapter
import cn.lornenor.room.databinding.RoomRoomeDialogFragmentWaitForBinding
import cn.lornenor.room.viewmodel.WaitForViewModel
import kotlinx.coroutines.launch

/**
 * The mic queue: who applied for a seat. Managers seat or remove an applicant, or seat them all;
 * a queued user can leave the queue.
 */
class WaitForDialogFragment :
    BaseVBDialogFragment<RoomRoomeDialogFragmentWaitForBinding>(R.layout.room_roome_dialog_fragment_wait_for) {

    /**
     * Fragment-scoped, so each opening starts with a new view model.
     */
    private val viewModel by viewModels<WaitForViewModel>()
    private val adapter = WaitForAdapter()

    companion object {
        fun newInstance(): WaitForDialogFragment {
            return WaitForDialogFragment()
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding.rvWaitFor.layoutManager = LinearLayoutManager(context)
        mBinding.rvWaitFor.adapter = adapter
        // The role is read once at open; a change while the dialog is showing does not update the
        // buttons.
        val manager = RoomManager.isManager()
        mBinding.tvAgreeAll.visibility = if (manager) View.VISIBLE else View.GONE
        // Shown only to a non-manager whose application flag is set.
        mBinding.tvCancelApply.visibility = if (!manager && RoomManager.applyWheat) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        // Only child views registered here send their clicks to the listener below.
        adapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_refuse)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // Without a room id the tap is ignored.
            val roomId = RoomManager.roomId ?: return@setOnItemChildClickListener
            when (view.id) {
                // A null seat number is sent as "".
                R.id.tv_agree -> viewModel.agreeApply(item.user_id, roomId, item.pit_number ?: "")
                R.id.tv_refuse -> viewModel.deleteApply(item.user_id, roomId, item.pit_number ?: "")
            }
        }
        mBinding.tvAgreeAll.setOnClickListener {
            // Does nothing if there is no room id.
            RoomManager.roomId?.let { viewModel.agreeApplyAll(it) }
        }
        mBinding.tvCancelApply.setOnClickListener {
            // Removes the user's own application with an empty seat number; a null user id is sent
            // as "".
            RoomManager.roomId?.let { viewModel.deleteApply(AppConfig.getUserId() ?: "", it, "") }
        }
        lifecycleScope.launch {
            viewModel.applyWheatUsersFlow.collect {
                if (it is State.Success) {
                    // A null list is treated as empty: the count shows "0人" and the empty view is
                    // shown.
                    val list = it.data?.list
                    adapter.setNewInstance(list?.toMutableList())
                    // For example, three applicants give "3人".
                    mBinding.tvCount.text = "${list?.size ?: 0}人"
                    mBinding.tvEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        lifecycleScope.launch {
            viewModel.agreeApplyFlow.collect { onChanged(it) }
        }
        lifecycleScope.launch {
            viewModel.agreeApplyAllFlow.collect { onChanged(it) }
        }
        lifecycleScope.launch {
            viewModel.deleteApplyFlow.collect {
                // The check looks only at the role, not at which row was removed.
                if (it is State.Success && !RoomManager.isManager()) {
                    // The own application was withdrawn.
                    RoomManager.applyWheat = false
                    mBinding.tvCancelApply.visibility = View.GONE
                }
                // The list is reloaded after the withdrawal as well.
                onChanged(it)
            }
        }
    }

    private fun onChanged(state: State<Any>) {
        if (state is State.Success) {
            // Reloading after each success keeps the rows in step with the server.
            viewModel.applyWheatUsers()
        } else if (state is State.Error) {
            CustomToast.show(state.e.message)
        }
    }

    override fun initData() {
        // The first load, when the dialog opens.
        viewModel.applyWheatUsers()
    }
}
