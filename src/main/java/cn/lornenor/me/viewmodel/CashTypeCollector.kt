/*
 * Writes each state from the cash-type request, loading and errors included, into the view model's
 * cashTypeSuccess flow unchanged.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.CashTypeModel
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class CashTypeCollector(private val viewModel: PaymentDetailsViewModel) : FlowCollector<State<List<CashTypeModel>>> {
    override suspend fun emit(value: State<List<CashTypeModel>>) {
        viewModel.cashTypeSuccess.value = value
    }
}
