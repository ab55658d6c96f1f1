/*
 * Reacts to the room-collect request's states: success runs the caller's callback, and loading
 * updates the view model's loading indicator.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class AddRoomCollectCollector(
    private val success: () -> Unit,
    private val viewModel: RoomViewModel,
) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            success()
        }
        // The show flag is copied as given, so the same state turns the indicator on and off;
        // Error and Init states do nothing here.
        if (value is State.Loading) {
            viewModel.loadingLiveData.value = value.show
        }
    }
}
