package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class UserBankCollector(private val model: MeViewModel) : FlowCollector<State<UserBankModel>> {

    /**
     * All states, including errors, are forwarded to userBank_2 unfiltered.
     */
    override suspend fun emit(value: State<UserBankModel>) {
        model.userBank_2.value = value
    }

}
