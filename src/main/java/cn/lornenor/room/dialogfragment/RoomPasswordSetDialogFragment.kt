/*
 * Two modes, chosen by isJoin in the arguments, share a four-character input. In join mode,
 * confirm hands the password over and closes at once. In set mode, confirm calls updatePassword on
 * the activity-scoped RoomViewModel. The collector, attached only in set mode, reports success two
 * ways and then closes, or toasts the error. The dialog cannot be dismissed by back or outside
 * taps, so it closes only through a button or a result.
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
import cn.lornenor.room.databinding.RoomDialogRoomPwSettingBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The room password. isJoin: the password a locked room asks for on entry (handed to the join
 * through RoomManager.passwordEvent; cancelling leaves the room). Otherwise the owner sets the
 * room's password.
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPasswordSetDialogFragment :
    Hilt_RoomPasswordSetDialogFragment<RoomDialogRoomPwSettingBinding>(R.layout.room_dialog_room_pw_setting) {

    /**
     * Shared with the activity and its other fragments, so updatePasswordFlow can already hold a
     * value when this dialog opens.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    private var isJoin = false
    private var roomId: String? = null
    /** The password flow keeps the last result; only one after this dialog's own request counts. */
    private var submitted = false

    companion object {
        fun newInstance(isJoin: Boolean, roomId: String?): RoomPasswordSetDialogFragment {
            val fragment = RoomPasswordSetDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("isJoin", isJoin)
            // A null room id is stored and later sent as is to updatePassword.
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
        // With no arguments this falls back to set mode.
        isJoin = arguments?.getBoolean("isJoin") ?: false
        roomId = arguments?.getString("roomId")
    }

    override fun initView() {
        // Without this, a join-mode user could close the dialog and stay in a locked room without
        // a password.
        isCancelable = false
        mBinding.tvTitle.text = if (isJoin) "请输入房间密码" else "设置房间密码"
    }

    override fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            // The dialog closes first, then join mode also leaves the room.
            dismissAllowingStateLoss()
            if (isJoin) {
                RoomManager.leaveRoom()
                // If the fragment has no activity, only the room is left.
                activity?.finish()
            }
        }
        mBinding.tvConfirm.setOnClickListener {
            // Only the ends are trimmed: " 1234 " becomes "1234", while "12 3" stays four
            // characters.
            val password = mBinding.etPassword.text?.toString()?.trim()
            // Only the length is checked here; for example "123" and "12345" are rejected.
            if (password.isNullOrEmpty() || password.length != 4) {
                CustomToast.show("请输入4位数字密码")
                return@setOnClickListener
            }
            if (isJoin) {
                // Join mode does not wait for any server answer; whoever observes passwordEvent
                // continues the join.
                RoomManager.passwordEvent.value = password
                dismissAllowingStateLoss()
            } else {
                // Set before the request so its result passes the check in the collector.
                submitted = true
                viewModel.updatePassword(roomId, password)
            }
        }
        // Join mode never calls updatePassword, so it needs no collector.
        if (!isJoin) {
            // Unlike launchWhenCreated, plain launch keeps collecting as long as the fragment's
            // lifecycle is not destroyed.
            lifecycleScope.launch {
                viewModel.updatePasswordFlow.collect {
                    if (!submitted) return@collect
                    if (it is State.Success) {
                        // Both notifications are sent so that observers of either channel learn
                        // the password changed.
                        RoomManager.passwordStatusChanged.value = true
                        LiveEventBus.get<Boolean>("live_bus_set_password").post(true)
                        dismissAllowingStateLoss()
                    } else if (it is State.Error) {
                        CustomToast.show(it.e.message)
                    }
                }
            }
        }
    }

    override fun initData() {
    }
}
