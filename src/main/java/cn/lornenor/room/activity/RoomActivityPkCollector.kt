/*
 * Passes the PK detail from each successful state to activity.setData, including null, and ignores
 * other states.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomActivityPkCollector(
    private val activity: RoomActivity,
) : FlowCollector<State<Pk?>> {
    override suspend fun emit(value: State<Pk?>) {
        if (value is State.Success) {
            activity.setData(value.data)
        }
    }
}
