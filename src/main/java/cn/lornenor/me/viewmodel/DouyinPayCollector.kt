/*
 * Forwards each DouyinPayModel State unchanged into douyinPayment, mirroring how AliPayCollector
 * fills aliPayment with every state it receives.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.DouyinPayModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class DouyinPayCollector(private val viewModel: MeViewModel) : FlowCollector<State<DouyinPayModel>> {
    override suspend fun emit(value: State<DouyinPayModel>) {
        viewModel.douyinPayment.value = value
    }

}
