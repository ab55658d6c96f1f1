/*
 * On Success, shows a follow or unfollow toast chosen by type and then closes the dialog;
 * non-success states do nothing.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class FollowResultCollector(private val type: Int, private val fragment: UserInfoDialogFragment) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        if (value is State.Success<*>) {
            // Only type 1 gets the follow text; any other value, for example 0, gets the unfollow
            // text.
            if (type == 1) {
                CustomToast.show("关注成功")
            } else {
                CustomToast.show("取消关注成功")
            }

            fragment.dismissAllowingStateLoss()
        }
    }
}
