/*
 * Passes the three gift switch flags from a successful response to the fragment's giftSwitch; a
 * Success with null data forwards three nulls.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.bean.GiftSwitch
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class GiftSwitchCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<GiftSwitch?>> {
    override suspend fun emit(value: State<GiftSwitch?>) {
        if (value is State.Success<GiftSwitch?>) {
            fragment.giftSwitch(
                value.data?.backpack_switch, value.data?.switch, value.data?.blindbox_switch
            )
        }
    }
}
