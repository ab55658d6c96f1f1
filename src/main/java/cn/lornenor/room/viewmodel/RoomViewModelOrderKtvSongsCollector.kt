/*
 * Records failures across a batch of song orders in shared Ref holders: any Error sets hasError,
 * and lastError keeps only the most recent exception.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelOrderKtvSongsCollector(
    private val hasError: Ref.BooleanRef,
    private val lastError: Ref.ObjectRef<Exception>
) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        if (value is State.Error) {
            hasError.element = true
            lastError.element = value.e
        }
    }
}
