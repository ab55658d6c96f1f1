/*
 * Reacts to the enter-room result for RoomActivity. On success it records the room type, wires the
 * fans-club heart, requests room details and online users, and marks the activity ready. On errors
 * it stops loading and then shows a password prompt, shows a tip dialog that closes the activity,
 * or leaves the room and closes after a delay.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.dialogfragment.JoinFansClubDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RoomActivityEnterRoomCollector(
    private val activity: RoomActivity,
) : FlowCollector<State<RoomInfoResp>> {
    override suspend fun emit(value: State<RoomInfoResp>) {
        if (value is State.Success) {
            RoomManager.roomType = value.data?.room_info?.biz_type_id
            // The click reads RoomManager.roomId when the heart is tapped, not when this handler
            // is set.
            activity.mBinding.ivFansClubHeart.setOnClickListener {  //打开加入粉丝团弹窗
                DialogUtils.showDialogFragment(
                    JoinFansClubDialogFragment.newInstance(RoomManager.roomId),
                    activity.supportFragmentManager
                )
            }
            activity.setUpRoomType()

            RoomManager.isFirstInRoom = true
            // 获取房间信息
            activity.roomViewModel.getNewRoomPure(activity.roomId)

            activity.noticeGangUpMessage()
            // 获取在线用户
            activity.roomViewModel.getRoomOnline(activity.roomId, 1)
            // 设置房间已准备好
            activity.roomViewModel.setActivityReady()

        }
        val loading = value is State.Loading
        if (value is State.Error) {
            activity.roomViewModel.stopLoading()
            val e = value.e
            if (e is APIException) {
                val message = e.message
                // Branch order matters: code 40006 shows the password dialog even if its message
                // contains a kick or block phrase.
                when {
                    e.code == 40006 -> {
                        activity.showPasswordDialog()
                    }
                    // 被踢出或被拉黑时弹窗提示后再关闭
                    e.code == 40005 || e.code == 40004 || (message != null && (message.contains("被踢出") || message.contains("踢出房间") || message.contains("被拉黑"))) -> {
                        // Codes 40005 and 40004, or a message containing any of the three phrases,
                        // leave the room and show a tip whose button finishes the activity, and a
                        // null message falls back to the default text.
                        RoomManager.leaveRoom()
                        val dialog = CommonTipDialog(
                            activity,
                            "提示",
                            message ?: "您已被踢出房间，暂时无法进入！",
                            "",
                            "知道了",
                            false,
                        ) {
                            activity.finish()
                        }
                        dialog.show()
                    }
                    else -> {
                        // Any other API code leaves the room at once but finishes the activity
                        // 1500 ms later, posted through the background view.
                        RoomManager.leaveRoom()
                        activity.mBinding.ivBg.postDelayed({
                            activity.finish()
                        }, 1500)
                    }
                }


            } else {
                // Non-API errors take the same leave-then-finish path.
                RoomManager.leaveRoom()
                activity.mBinding.ivBg.postDelayed({
                    activity.finish()
                }, 1500)

            }

        }
    }
}
