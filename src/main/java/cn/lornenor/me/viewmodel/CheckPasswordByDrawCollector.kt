/*
 * Forwards each password-check State into checkPasswordSuccessByDraw, kept apart from the
 * checkPasswordSuccess that CheckPasswordCollector fills.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class CheckPasswordByDrawCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.checkPasswordSuccessByDraw.value = value
    }
}
