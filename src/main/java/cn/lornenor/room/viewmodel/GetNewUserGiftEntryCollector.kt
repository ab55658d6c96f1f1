/*
 * A stateless singleton that stores a successful new-user recharge entry in RoomManager's shared
 * holder and ignores every other state.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.NewUserRechargeEntryBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State

import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.flow.FlowCollector

internal object GetNewUserGiftEntryCollector :
    FlowCollector<State<NewUserRechargeEntryBean>> {
    override suspend fun emit(value: State<NewUserRechargeEntryBean>) {
        if (value is State.Success) {
            // The cast expects the shared entry to be an UnPeekLiveData of this bean at runtime;
            // any other type throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            (RoomManager.newUserRechargeEntry as UnPeekLiveData<NewUserRechargeEntryBean>).value = value.data
        }
    }
}
