/*
 * Maps add-black-user states onto the view model: Loading toggles showLoading, Success publishes
 * the position passed in at construction, and any other state, such as an error, is ignored.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AddBlackUserCollector(private val viewModel: MeViewModel, private val position: Int) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        when (value) {
            is State.Loading -> {
                viewModel.showLoading.value = value.show
            }
            is State.Success -> {
                viewModel.addBlackUserSuccess.value = position
            }
            else -> {}
        }
    }
}
