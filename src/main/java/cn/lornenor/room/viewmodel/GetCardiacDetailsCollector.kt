/*
 * Rebuilds each cardiac-details State as a fresh object of the same variant before publishing it
 * to the view model's result holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.UserCardiacBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetCardiacDetailsCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<UserCardiacBean>> {
    override suspend fun emit(value: State<UserCardiacBean>) {
        // The when covers all four State variants without an else, so adding a variant requires a
        // new branch here; each branch carries over its own payload.
        viewModel.roomCardiacDetailsResult.value =
            when (value) {
                is State.Success -> {
                    State.Success(value.data)
                }

                is State.Loading -> {
                    State.Loading(value.show)
                }

                is State.Error -> {
                    State.Error(value.e)
                }

                is State.Init -> {
                    // Init carries no payload, so a new empty Init is published.
                    State.Init()
                }
            }
    }
}
