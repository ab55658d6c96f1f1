/*
 * Writes each AlipayResultModel State into the view model's aliPayRes unchanged, so its reader
 * must handle loading and error too.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AliPayResCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<AlipayResultModel>> {
    override suspend fun emit(value: State<AlipayResultModel>) {
        viewModel.aliPayRes.value = value
    }
}
