/*
 * Copies every state the cash-log request emits, including loading and error states, straight into
 * the view model's cashLogSuccess flow.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class CashLogCollector(private val viewModel: PaymentDetailsViewModel) : FlowCollector<State<List<EarningsModel.EarningInfo>>> {
    override suspend fun emit(value: State<List<EarningsModel.EarningInfo>>) {
        viewModel.cashLogSuccess.value = value
    }
}
