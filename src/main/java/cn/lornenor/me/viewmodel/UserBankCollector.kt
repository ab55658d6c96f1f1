package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class UserBankCollector(private val model: MeViewModel) : FlowCollector<State<UserBankModel>> {

    /**
     * All states, including errors, are forwarded to userBankFlow unfiltered.
     */
    override suspend fun emit(value: State<UserBankModel>) {
        model.userBankFlow.value = value
    }

}
