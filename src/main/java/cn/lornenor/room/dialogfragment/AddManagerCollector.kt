/*
 * Handles the add-manager result: on Success it shows a confirmation toast and closes the user
 * info dialog, while loading and error states are ignored.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class AddManagerCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        if (value is State.Success<*>) {
            CustomToast.show("管理员添加成功")
            fragment.dismissAllowingStateLoss()
        }
    }
}
