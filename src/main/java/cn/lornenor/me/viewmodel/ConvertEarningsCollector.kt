/*
 * Copies each earnings-conversion State, loading and errors included, unfiltered into the view
 * model's mConvertEarnings.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class ConvertEarningsCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.mConvertEarnings.value = value
    }
}
