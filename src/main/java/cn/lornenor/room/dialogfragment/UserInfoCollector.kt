/*
 * Loads room user info into the dialog: a Success hands its data, which may be null, to
 * setRoomUserInfoData, while an Error shows a failure toast and dismisses the dialog.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.bean.RoomUserInfoResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val fragment: UserInfoDialogFragment
) : FlowCollector<State<RoomUserInfoResp?>> {
    override suspend fun emit(value: State<RoomUserInfoResp?>) {
        if (value is State.Success<RoomUserInfoResp?>) {
            fragment.setRoomUserInfoData(value.data)
        }
        if (value is State.Error) {
            CustomToast.show("用户信息获取失败")
            fragment.dismissAllowingStateLoss()
        }
    }
}
