/*
 * Copies each AliPayModel State, whatever its kind, into aliPayment, leaving handling of loading,
 * success and error to its reader.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.AliPayModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AliPayCollector(private val viewModel: MeViewModel) : FlowCollector<State<AliPayModel>> {
    override suspend fun emit(value: State<AliPayModel>) {
        viewModel.aliPayment.value = value
    }
}
