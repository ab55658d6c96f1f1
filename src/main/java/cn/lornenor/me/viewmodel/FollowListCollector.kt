/*
 * Puts each FriendBean State into friendSuccess, shared with the fans and friend list collectors,
 * so whichever emits last overwrites it.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class FollowListCollector(private val viewModel: MeViewModel) : FlowCollector<State<FriendBean>> {
    override suspend fun emit(value: State<FriendBean>) {
        viewModel.friendSuccess.value = value
    }
}
