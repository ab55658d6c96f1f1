/*
 * Closes the dialog once the request finishes either way: both Success and Error dismiss it, while
 * other states do nothing.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class PopWindowResultCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        if (value is State.Success<*> || value is State.Error) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
