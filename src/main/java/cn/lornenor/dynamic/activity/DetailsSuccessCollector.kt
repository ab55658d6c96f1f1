package cn.lornenor.dynamic.activity

import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * The loaded post: kept in the activity first (setData reads it), then shown.
 */
class DetailsSuccessCollector(private val activity: DynamicDetailsActivity) : FlowCollector<State<Dynamic>> {
    override suspend fun emit(value: State<Dynamic>) {
        if (value is State.Success) {
            activity.dynamic = value.data
            activity.setData(value.data)
        }
    }
}
