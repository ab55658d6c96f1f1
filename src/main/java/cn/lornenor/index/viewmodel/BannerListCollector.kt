/*
 * Routes banner-list states from a repository flow into IndexBannerViewModel.
 */
package cn.lornenor.index.viewmodel

import cn.lornenor.base.bean.NewsBannerBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class BannerListCollector(private val viewModel: IndexBannerViewModel) : FlowCollector<State<List<NewsBannerBean>>> {
    override suspend fun emit(value: State<List<NewsBannerBean>>) {
        // A StateFlow ignores a value equal to the one it holds, so a repeated state causes no
        // update for observers.
        viewModel.bannerListResp.value = value
    }
}
