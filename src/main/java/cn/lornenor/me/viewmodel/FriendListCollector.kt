/*
 * Sends each FriendBean State to friendSuccess; that field is shared with FansListCollector and
 * FollowListCollector, so overlapping loads overwrite each other.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class FriendListCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<FriendBean>> {
    override suspend fun emit(value: State<FriendBean>) {
        viewModel.friendSuccess.value = value
    }

}
