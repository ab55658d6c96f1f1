/*
 * Shows a centered dialog that lists four extension times and sends the chosen one for the current
 * room. Tapping a row moves the adapter's selection, and confirm passes that row's timeText with
 * RoomManager.roomId to the view model's roomPaiPaiExtend. initData fills the list and selects the
 * first row, while initListener watches roomPaiPaiExtendFlow to show or hide loading and to close
 * on success.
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
import cn.lornenor.room.adapter.PaiPaiAddTimeAdapter
import cn.lornenor.room.databinding.DialogfragmentGroupPaipaiSelectTimeBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBDialogFragment::class)
class PaiPaiSelectTimeDialogFragment :
    Hilt_PaiPaiSelectTimeDialogFragment<DialogfragmentGroupPaipaiSelectTimeBinding>(
        R.layout.dialogfragment_group_paipai_select_time
    ) {
    companion object {
        fun newInstance(): PaiPaiSelectTimeDialogFragment {
            return PaiPaiSelectTimeDialogFragment()
        }
    }

    private val viewModel: PKMatchViewModel by viewModels()

    /**
     * 选择时间的adapter
     */
    private val timeAdapter = PaiPaiAddTimeAdapter()

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
    }

    override fun initView() {
        mBinding.rvTime.adapter = timeAdapter

        mBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.btnConfirm.setOnClickListener {
            // The selected row is read only when confirm is tapped, so tapping the third row first
            // sends "30".
            viewModel.roomPaiPaiExtend(
                RoomManager.roomId,
                timeAdapter.data[timeAdapter.selectIndex].timeText
            )
        }

        timeAdapter.setOnItemClickListener { _, _, position ->
            timeAdapter.selectIndex = position
            // The whole list is redrawn so the old and the new selected rows both rebind with
            // their new state.
            timeAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        val list = arrayListOf(
            GroupPkTimeBean("5", false, 300),
            GroupPkTimeBean("10", true, 600),
            GroupPkTimeBean("30", false, 1800),
            GroupPkTimeBean("60", false, 3600)
        )
        timeAdapter.setNewInstance(list)
        timeAdapter.selectIndex = 0
    }

    override fun initListener() {
        // Collection runs only while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.roomPaiPaiExtendFlow.collect {
                if (it is State.Success) {
                    dismissAllowingStateLoss()
                }
                if (it is State.Loading) {
                    // One branch handles both showing and hiding loading, based on the state's
                    // show flag.
                    if (it.show) showLoading() else disLoading()
                }
            }
        }
    }
}
