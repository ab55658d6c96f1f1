/*
 * Stores each payment-result State in douyinPayRes; it reuses AlipayResultModel, the same result
 * type AliPayResCollector feeds into aliPayRes.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class DouyinPayResCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<AlipayResultModel>> {
    override suspend fun emit(value: State<AlipayResultModel>) {
        viewModel.douyinPayRes.value = value
    }

}
