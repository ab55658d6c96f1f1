/*
 * Forwards each VersionInfoBean State unchanged into the view model's appUpdate, leaving all
 * handling of loading, success and error to its reader.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class GetAppVersionCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<VersionInfoBean>> {
    override suspend fun emit(value: State<VersionInfoBean>) {
        viewModel.appUpdate.value = value
    }

}
