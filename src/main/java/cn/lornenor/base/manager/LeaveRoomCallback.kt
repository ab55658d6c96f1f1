/*
 * A RongIMClient leave-room callback that ignores both success and error.
 */
package cn.lornenor.base.manager

import io.rong.imlib.RongIMClient

class LeaveRoomCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {}
    override fun onError(errorCode: RongIMClient.ErrorCode) {}
}
