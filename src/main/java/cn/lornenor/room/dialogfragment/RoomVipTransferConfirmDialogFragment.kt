/*
 * Shows a centred confirmation dialog for moving a room's score into another room at a coin cost,
 * then runs the transfer and reports the result. newInstance packs the room ids, names, score and
 * cost into the arguments Bundle, and initArgs copies them into fields. initView and the listeners
 * then read those fields. A confirm tap disables the button and asks RoomVipViewModel to transfer.
 * The collector on transferResultFlow either closes the dialog on success or re-enables the button
 * on error.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogRoomVipTransferConfirmBinding
import cn.lornenor.room.viewmodel.RoomVipViewModel

class RoomVipTransferConfirmDialogFragment :
    BaseVBDialogFragment<DialogRoomVipTransferConfirmBinding>(
        R.layout.dialog_room_vip_transfer_confirm
    ) {

    private val viewModel: RoomVipViewModel by viewModels()
    private var sourceRoomId = 0L
    private var sourceRoomName = ""
    private var sourceScore = 0L
    private var targetRoomId = 0L
    private var targetRoomName = ""
    /**
     * This default of 18800 also appears in newInstance and in the getLong fallback in initArgs,
     * so change all three together.
     */
    private var costCoin = 18800L

    companion object {
        fun newInstance(
            sourceRoomId: Long,
            sourceRoomName: String,
            sourceScore: Long,
            targetRoomId: Long,
            targetRoomName: String,
            costCoin: Long = 18800L
        ) = RoomVipTransferConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("sourceRoomId", sourceRoomId)
                putString("sourceRoomName", sourceRoomName)
                putLong("sourceScore", sourceScore)
                putLong("targetRoomId", targetRoomId)
                putString("targetRoomName", targetRoomName)
                putLong("costCoin", costCoin)
            }
        }
    }

    /**
     * Wrap-content size with a transparent window background lets the layout's own shape set the
     * dialog's look.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initArgs() {
        // With no arguments, every field keeps its initial value.
        arguments?.let {
            sourceRoomId = it.getLong("sourceRoomId", 0)
            sourceRoomName = it.getString("sourceRoomName") ?: ""
            sourceScore = it.getLong("sourceScore", 0)
            targetRoomId = it.getLong("targetRoomId", 0)
            targetRoomName = it.getString("targetRoomName") ?: ""
            costCoin = it.getLong("costCoin", 18800)
        }
    }

    override fun initView() {
        mBinding.tvConfirmMsg.text = "您确定消耗 ${costCoin}金币 将 ID:$sourceRoomId【$sourceRoomName】的${sourceScore}积分合并至 ID:$targetRoomId【$targetRoomName】房间？转移后原房间积分清零且操作不可逆"
    }

    override fun initData() {}

    override fun initListener() {
        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnConfirm.setOnClickListener {
            // A missing room info or owner gives owner id 0.
            val ownerId = (RoomManager.roomInfoResp?.owner_info?.user_id ?: 0).toString()
            // Owner id plus the current millis make a new id on each tap; owner 42 at 1234 ms
            // gives "rvip-42-1234".
            val openMsgId = "rvip-$ownerId-${System.currentTimeMillis()}"
            // Disabling blocks a second tap, which would send another request with a fresh id,
            // until an Error result re-enables it.
            mBinding.btnConfirm.isEnabled = false
            viewModel.executeTransfer(openMsgId, sourceRoomId, targetRoomId)
        }

        lifecycleScope.launchWhenCreated {
            viewModel.transferResultFlow.collect {
                when (it) {
                    is State.Success -> {
                        // Prefers the server's transfer_score and falls back to the score passed
                        // in.
                        CustomToast.show("转入成功！已成功从【$sourceRoomName】合并 ${it.data?.transfer_score ?: sourceScore} 积分")
                        dismiss()
                    }
                    is State.Error -> {
                        // A fallback text is shown when the exception has no message.
                        CustomToast.show(it.e.message ?: "转入失败，请稍后再试")
                        mBinding.btnConfirm.isEnabled = true
                    }
                    else -> {}
                }
            }
        }
    }
}
