/*
 * Copies each state of the payment-result request, including loading and errors, into the view
 * model's wxPayRes flow without any filtering.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class WxPayResCollector(private val viewModel: MeViewModel) : FlowCollector<State<AlipayResultModel>> {
    override suspend fun emit(value: State<AlipayResultModel>) {
        viewModel.wxPayRes.value = value
    }
}
