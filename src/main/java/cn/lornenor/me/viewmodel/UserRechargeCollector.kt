package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Setting value directly requires emit to run on the main thread. The cast throws if the field is
 * not backed by MutableLiveData.
 */
internal class UserRechargeCollector(private val viewModel: MeViewModel) : FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        when (value) {
            is State.Success -> {
                (viewModel.userRechargeSuccess as MutableLiveData<String>).value = value.data
            }
            else -> {}
        }
    }
}
