/*
 * Forwards each State of the certification-code request, including its String payload, into
 * model.codeAuth unfiltered.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class SendCertificationCodeCollector(private val model: MeViewModel) : FlowCollector<State<String>> {

    override suspend fun emit(value: State<String>) {
        model.codeAuth.value = value
    }


}
