/*
 * Forwards every payment-order state, loading and errors included, unchanged into the view model's
 * wxPayment flow.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.WxPayModel
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class WxPayCollector(private val viewModel: MeViewModel) : FlowCollector<State<WxPayModel>> {
    override suspend fun emit(value: State<WxPayModel>) {
        viewModel.wxPayment.value = value
    }
}
