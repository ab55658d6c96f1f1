/*
 * Dismisses the dialog when a State<Any> stream emits Success; unlike DismissOnSuccessCollector,
 * its payload type is the non-null Any.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class DismissOnSuccessAnyCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success<*>) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
