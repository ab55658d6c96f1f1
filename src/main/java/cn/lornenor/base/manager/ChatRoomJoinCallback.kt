/*
 * Handles the result of joining a chat room: a failure is logged with its error code and the room
 * id, then reported as an AddRongChangeEvent on the default EventBus, and success does nothing.
 */
package cn.lornenor.base.manager

import cn.lornenor.base.event.AddRongChangeEvent
import cn.lornenor.base.utils.AppLog
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus

class ChatRoomJoinCallback(private val chatRoomId: String) : RongIMClient.OperationCallback() {
    override fun onSuccess() {}
    override fun onError(errorCode: RongIMClient.ErrorCode) {
        AppLog.e("--------im聊天室进入失败：  ", errorCode.message + ","+errorCode.code+",+chatRoomId"+ chatRoomId)
        EventBus.getDefault().post(AddRongChangeEvent("聊天室进入失败"))
    }
}
