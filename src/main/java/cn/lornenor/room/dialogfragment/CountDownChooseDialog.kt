/*
 * Shows six countdown lengths in a three-column grid, starting on the first. Confirm reads the
 * selected item's second, turns it into a string, and sends it to pitCountDown with
 * RoomManager.roomId and the seat number taken from the arguments. A collector on pitCountDownFlow
 * closes the dialog on success or toasts the error. Confirm sets the submitted flag, and the
 * collector reads it, so results that arrive before any tap are dropped.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.GroupPkTimeBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.adapter.GroupPkTimeAdapter
import cn.lornenor.room.databinding.RoomDialogCountDownChooseBinding
import cn.lornenor.room.viewmodel.RoomCountdownTimeViewModel

/**
 * 麦位计时: a manager picks how long the seat pitNumber counts down; the seats show it to the room.
 */
class CountDownChooseDialog :
    BaseVBDialogFragment<RoomDialogCountDownChooseBinding>(R.layout.room_dialog_count_down_choose) {

    /**
     * Scoped to this fragment, so each dialog instance gets its own view model.
     */
    private val viewModel: RoomCountdownTimeViewModel by viewModels()
    private val adapter = GroupPkTimeAdapter()
    private var pitNumber: String? = null

    /** The countdown flow keeps the last result; only one after this dialog's own request counts. */
    private var submitted = false

    companion object {
        /**
         * A null seat number is stored as is and later sent as null to pitCountDown.
         */
        fun newInstance(pitNumber: String?): CountDownChooseDialog {
            val fragment = CountDownChooseDialog()
            val bundle = Bundle()
            // The key must match the one read in initArgs.
            bundle.putString("pitNumber", pitNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
        pitNumber = arguments?.getString("pitNumber")
    }

    override fun initView() {
        // Three columns put the six options in two rows.
        mBinding.rvTime.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvTime.adapter = adapter
        // Index 0 is the first option, the only one built with true.
        adapter.selectIndex = 0
        adapter.setNewInstance(
            mutableListOf(
                GroupPkTimeBean("30秒", true, 30),
                GroupPkTimeBean("1分钟", false, 60),
                GroupPkTimeBean("3分钟", false, 180),
                GroupPkTimeBean("5分钟", false, 300),
                GroupPkTimeBean("10分钟", false, 600),
                GroupPkTimeBean("取消计时", false, 0)
            )
        )
    }

    override fun initListener() {
        // A tap changes two rows, the old and the new selection, so the whole list is refreshed
        // rather than one item.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectIndex = position
            adapter.notifyDataSetChanged()
        }
        // Cancel sends no request.
        mBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvConfirm.setOnClickListener {
            // selectIndex is only ever 0 or a clicked position, so it stays inside the six items.
            val time = adapter.getItem(adapter.selectIndex).second
            // Set before the request so that even a result emitted at once passes the check in the
            // collector.
            submitted = true
            viewModel.pitCountDown(RoomManager.roomId, pitNumber, time.toString())
        }
        // launchWhenCreated suspends collection while the fragment is below CREATED and resumes it
        // afterwards.
        lifecycleScope.launchWhenCreated {
            viewModel.pitCountDownFlow.collect {
                // Before confirm is tapped, nothing delivered closes the dialog or shows a toast.
                if (!submitted) return@collect
                if (it is State.Success) {
                    // The AllowingStateLoss form does not throw if the fragment's state has
                    // already been saved.
                    dismissAllowingStateLoss()
                } else if (it is State.Error) {
                    CustomToast.show(it.e.message)
                }
            }
        }
    }

    override fun initData() {
    }
}
