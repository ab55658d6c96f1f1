package cn.lornenor.me.activity

import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a loaded profile on the homepage; Loading drives the spinner, errors leave the page as is.
 */
class UserHomeCollector(private val activity: HomePageNewActivity) : FlowCollector<State<UserHomeResp>> {
    override suspend fun emit(value: State<UserHomeResp>) {
        when (value) {
            is State.Success -> activity.setData(value.data)
            is State.Loading -> activity.handlerLoading(value)
            else -> {}
        }
    }
}
