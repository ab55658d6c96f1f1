/*
 * Connects the fragment's PK view model flows to its UI: successful detail results go to setData,
 * and successful end results dismiss the clear dialog.
 */
package cn.lornenor.room.fragment

import cn.lornenor.base.net.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PkFlowObserver(
    private val fragment: EmotionRoomPaiPaiPkFragment
) {
    fun observe(scope: CoroutineScope) {
        // Each flow gets its own coroutine because collect suspends until its flow ends.
        scope.launch {
            fragment.pkViewModel.roomPaiPaiPkDetailFlow.collect { state ->
                if (state is State.Success) {
                    fragment.setData(state.data)
                }
            }
        }
        scope.launch {
            fragment.pkViewModel.roomPaiPaiEndFlow.collect { state ->
                if (state is State.Success) {
                    // The ?. skips dismissal when no dialog is held.
                    fragment.clearPaipaiDialog?.dismiss()
                }
            }
        }
    }
}
