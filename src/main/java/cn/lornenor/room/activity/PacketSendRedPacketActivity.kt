/*
 * Red-packet form of a room; room_id is an ARouter @Autowired field. Send parses both fields and
 * calls RedPacketViewModel.sendRedPacket only when both values are positive. The sendFlow
 * collector, on Success, shows the server message, posts true on live_bus_user_balance and closes
 * the screen.
 */
package cn.lornenor.room.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomActivitySendRedPacketBinding
import cn.lornenor.room.viewmodel.RedPacketViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Sends a red packet in the room: its coins and how many shares the room's users may grab.
 */
@Route(path = "/moduleRoom/PacketSendRedPacketActivity")
class PacketSendRedPacketActivity :
    BaseVBActivity<RoomActivitySendRedPacketBinding>(R.layout.room_activity_send_red_packet) {

    @Autowired
    @JvmField
    var room_id: String? = null

    private val viewModel: RedPacketViewModel by viewModels()

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvSend.setOnClickListener {
            // Empty or non-numeric text, or a number too large for Long or Int, parses to 0 and
            // gets the matching prompt. Coins are checked before count, so "abc" coins with a
            // valid count shows the coin prompt.
            val coin = mBinding.etCoin.text.toString().toLongOrNull() ?: 0L
            val count = mBinding.etCount.text.toString().toIntOrNull() ?: 0
            when {
                coin <= 0 -> CustomToast.show("请输入红包金币")
                count <= 0 -> CustomToast.show("请输入红包个数")
                else -> viewModel.sendRedPacket(room_id, coin, count)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.sendFlow.collect {
                if (it is State.Success) {
                    // Other states are ignored, so the form stays open after a failed send.
                    CustomToast.show(it.msg)
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                    finish()
                }
            }
        }
    }
}
