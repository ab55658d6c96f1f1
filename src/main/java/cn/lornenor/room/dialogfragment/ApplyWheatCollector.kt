/*
 * Closes the user info dialog once the apply-wheat request reports Success; every other state
 * passes through with no effect, so a failed request leaves the dialog open.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class ApplyWheatCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<ApplyWheatResp?>> {
    override suspend fun emit(value: State<ApplyWheatResp?>) {
        if (value is State.Success<ApplyWheatResp?>) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
