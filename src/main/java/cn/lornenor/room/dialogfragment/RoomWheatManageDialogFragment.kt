/*
 * Menu for the seat pitNumber. Invite posts a RoomOnlineParams to
 * RoomManager.onlineListRefreshByParams and closes. Lock toggles the seat according to its current
 * state, and lock-all calls closeAllPit. Results from both lock flows go to onResult, which uses
 * the submitted flag that the lock taps set. A success closes the dialog and an error is toasted.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogManageWheatBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A manager's menu for an empty seat: put someone on it (the online list in manager mode), lock
 * or unlock it, or lock every seat.
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomWheatManageDialogFragment :
    Hilt_RoomWheatManageDialogFragment<RoomDialogManageWheatBinding>(R.layout.room_dialog_manage_wheat) {

    /**
     * Activity scope shares the lock flows with other screens, which is why the submitted check is
     * needed.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    private var pitNumber: String? = null

    /** The lock flows keep the last result; only one after this dialog's own request counts. */
    private var submitted = false

    companion object {
        fun newInstance(pitNumber: String?): RoomWheatManageDialogFragment {
            val fragment = RoomWheatManageDialogFragment()
            val bundle = Bundle()
            bundle.putString("pitNumber", pitNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {
        // May be null; isLocked and the invite then use "".
        pitNumber = arguments?.getString("pitNumber")
    }

    /** type "1" locks, "0" unlocks (RoomViewModel.closeAllPit locks all with "1"). */
    private fun isLocked(): Boolean = "1" == RoomManager.getPitInfo(pitNumber ?: "").state

    override fun initView() {
        // The label is read once, when the dialog opens; it is not updated afterwards.
        mBinding.tvLock.text = if (isLocked()) "解锁" else "锁麦"
    }

    override fun initListener() {
        mBinding.tvInvite.setOnClickListener {
            // A null seat number is sent as "".
            RoomManager.onlineListRefreshByParams.value =
                RoomManager.RoomOnlineParams(RoomManager.roomId, true, pitNumber ?: "")
            dismissAllowingStateLoss()
        }
        mBinding.tvLock.setOnClickListener {
            submitted = true
            // isLocked is checked again at the tap. A seat whose state is "1" sends "0" and
            // unlocks; any other state sends "1" and locks.
            viewModel.closePit(if (isLocked()) "0" else "1", pitNumber, RoomManager.roomId)
        }
        mBinding.tvLockAll.setOnClickListener {
            // Both lock buttons share one flag, so after either tap a result from either flow
            // counts.
            submitted = true
            viewModel.closeAllPit(RoomManager.roomId)
        }
        mBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        // Two coroutines, because each collect runs until the scope ends.
        lifecycleScope.launch {
            viewModel.closePitFlow.collect { onResult(it) }
        }
        lifecycleScope.launch {
            viewModel.closeAllPitFlow.collect { onResult(it) }
        }
    }

    private fun onResult(state: State<Any>) {
        // Results delivered before any lock tap are ignored.
        if (!submitted) return
        if (state is State.Success) {
            dismissAllowingStateLoss()
        } else if (state is State.Error) {
            CustomToast.show(state.e.message)
        }
    }

    override fun initData() {
    }
}
