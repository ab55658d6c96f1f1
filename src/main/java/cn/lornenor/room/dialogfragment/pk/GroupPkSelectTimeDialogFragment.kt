/*
 * Lets the user pick how long a seat PK lasts and then starts it. initData fills the adapter with
 * four fixed choices, and item clicks move the adapter's selectIndex. Confirm sends the selected
 * bean's second value, with RoomManager.roomId, to PKMatchViewModel.roomPitPkStart. initListener
 * collects roomPitPkFlow: a Loading state shows or hides the loading indicator, a Success closes
 * the dialog, and any other state leaves it open.
 */
package cn.lornenor.room.dialogfragment.pk

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.GroupPkTimeBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.adapter.GroupPkTimeAdapter
import cn.lornenor.room.databinding.DialogfragmentGroupPkSelectTimeBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 群PK（麦位PK）选时长，确认后开始
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class GroupPkSelectTimeDialogFragment :
    Hilt_GroupPkSelectTimeDialogFragment<DialogfragmentGroupPkSelectTimeBinding>(
        R.layout.dialogfragment_group_pk_select_time
    ) {
    companion object {
        fun newInstance(): GroupPkSelectTimeDialogFragment {
            return GroupPkSelectTimeDialogFragment()
        }
    }

    private val viewModel: PKMatchViewModel by viewModels()

    private val timeAdapter = GroupPkTimeAdapter()

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // The dialog sits in the middle of the screen instead of the base class's placement.
        window.setGravity(Gravity.CENTER)
    }

    override fun initView() {
        mBinding.rvTime.adapter = timeAdapter
        mBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.btnConfirm.setOnClickListener {
            // getOrNull turns a selectIndex outside the list (negative, or 4 and above for these
            // four items) into a silent no-op instead of an exception.
            val time = timeAdapter.data.getOrNull(timeAdapter.selectIndex) ?: return@setOnClickListener
            viewModel.roomPitPkStart(RoomManager.roomId, time.second.toString())
        }
        timeAdapter.setOnItemClickListener { _, _, position ->
            timeAdapter.selectIndex = position
            // Redraws every row, so the row that lost the selection is refreshed along with the
            // clicked one.
            timeAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        timeAdapter.setNewInstance(
            arrayListOf(
                GroupPkTimeBean("5分钟", false, 300),
                GroupPkTimeBean("10分钟", true, 600),
                GroupPkTimeBean("30分钟", false, 1800),
                GroupPkTimeBean("60分钟", false, 3600)
            )
        )
    }

    override fun initListener() {
        // The collection runs in the fragment's lifecycleScope, so it is paused below CREATED and
        // cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.roomPitPkFlow.collect {
                if (it is State.Success) {
                    dismissAllowingStateLoss()
                }
                if (it is State.Loading) {
                    // Loading carries its own show flag, so one state type both opens and closes
                    // the indicator.
                    if (it.show) showLoading() else disLoading()
                }
            }
        }
    }
}
