package cn.lornenor.me.activity

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.RouteUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Joins the room the homepage shows once the follow request made from its room entry succeeds.
 */
class GuruFollowCollector(private val activity: HomePageNewActivity) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            RouteUtils.joinRoom(activity.jumpIntentRoomId)
        }
    }
}
