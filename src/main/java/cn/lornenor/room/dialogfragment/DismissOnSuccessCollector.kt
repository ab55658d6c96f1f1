/*
 * Generic success handler for requests with nullable results: any Success closes the user info
 * dialog, whatever its data, and other states do nothing.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class DismissOnSuccessCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        if (value is State.Success<*>) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
