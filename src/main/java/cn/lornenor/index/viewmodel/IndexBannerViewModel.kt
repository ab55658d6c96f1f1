/*
 * Holds banner-list state for observers. getBanners starts a repository flow in viewModelScope,
 * and BannerListCollector copies each emitted state into bannerListResp.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.NewsBannerBean
import cn.lornenor.base.net.State
import cn.lornenor.index.repository.IndexRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IndexBannerViewModel: ViewModel(){
    private val indexRepository: IndexRepository = IndexRepository()
    val bannerListResp: MutableStateFlow<State<kotlin.collections.List<NewsBannerBean>>> =
        MutableStateFlow(State.Loading(false))

    fun getBanners(categoryId: Int) {
        // Each call launches a new collection, and the scope cancels it when the ViewModel is
        // cleared.
        viewModelScope.launch {
            indexRepository.getBanners(categoryId).collect(BannerListCollector(this@IndexBannerViewModel))
        }
    }

}
