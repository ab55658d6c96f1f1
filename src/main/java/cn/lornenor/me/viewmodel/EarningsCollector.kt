/*
 * Publishes only successful earnings results to model.mGetEarnings; errors carrying an
 * APIException show a toast instead, and every other state is dropped.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast

import kotlinx.coroutines.flow.FlowCollector

internal class EarningsCollector(private val model: MeViewModel) : FlowCollector<State<EarningsModel>> {

    override suspend fun emit(value: State<EarningsModel>) {
        when (value) {
            is State.Success -> model.mGetEarnings.value = value
            is State.Error -> if (value.e is APIException) {
                CustomToast.show(value.e.message)
            }

            else -> {}
        }
    }

}
