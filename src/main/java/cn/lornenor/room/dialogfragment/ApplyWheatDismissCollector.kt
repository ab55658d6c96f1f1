/*
 * Reacts to the apply-wheat result stream by dismissing the dialog only on a Success state; error
 * and other states leave the dialog showing.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class ApplyWheatDismissCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<ApplyWheatResp?>> {
    override suspend fun emit(value: State<ApplyWheatResp?>) {
        if (value is State.Success<ApplyWheatResp?>) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
