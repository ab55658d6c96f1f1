/*
 * Loads a category's products in pages of ten and keeps refresh and load-more results in separate
 * StateFlows, so a screen can tell a reload from an appended page. Both calls share the page
 * counter. Refresh resets it to 1, and every Success emission advances it, so the next load-more
 * asks for the following page.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ProductBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class PreciousFragmentViewModel : ViewModel() {
    private val mallRepository = MallRepository()
    /**
     * This is the next page to request. After a successful refresh of page 1 it holds 2, so
     * load-more fetches page 2.
     */
    var page = 1
    val productBeanRefreshResp: MutableStateFlow<State<ProductBean?>> =
        MutableStateFlow(State.Loading(false))

    val productBeanLoadMoreResp: MutableStateFlow<State<ProductBean?>> =
        MutableStateFlow(State.Loading(false))

    fun getProductListRefresh(categoryId: String, parentCategoryId: String) {
        // The reset runs before the launch, so the request is always built for page 1.
        page = 1
        viewModelScope.launch {
            mallRepository.getProductList(categoryId, "10", page.toString(), parentCategoryId)
                .collect {
                    productBeanRefreshResp.value = it

                    if (it is State.Success) {
                        page += 1
                    }
                }
        }
    }

    fun getProductListLoadMore(categoryId: String, parentCategoryId: String) {
        viewModelScope.launch {
            mallRepository
                .getProductList(categoryId, "10", page.toString(), parentCategoryId)
                .collect {
                    productBeanLoadMoreResp.value = it
                    if (it is State.Success) page++
                }
        }
    }

}
