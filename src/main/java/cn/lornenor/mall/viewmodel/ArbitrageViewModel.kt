/*
 * Requests a paged product list from MallRepository and publishes each emitted State to one of two
 * StateFlows, one for refresh and one for load-more, so the UI can handle each case apart. Both
 * paths share the page counter.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ProductBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class ArbitrageViewModel : ViewModel() {
    private val mallRepository = MallRepository()
    /**
     * Next page to request. Each Success moves it up by one, so after a refresh of page 1,
     * load-more asks for page 2.
     */
    var page = 1

    val productBeanRefreshResp = MutableStateFlow<State<ProductBean>>(State.Loading(false))
    val productBeanLoadMoreResp = MutableStateFlow<State<ProductBean>>(State.Loading(false))

    fun getProductListRefresh(categoryId: String, parentCategoryId: String) {
        page = 1
        viewModelScope.launch {
            mallRepository.getProductList(categoryId, "10", page.toString(), parentCategoryId)
                .collect {
                    productBeanRefreshResp.value = it
                    // A Loading or failed result leaves page unchanged, so the next load-more
                    // retries the same page.
                    if (it is State.Success) {
                        page++
                    }
                }
        }
    }

    fun getProductListLoadMore(categoryId: String, parentCategoryId: String) {
        viewModelScope.launch {
            mallRepository.getProductList(categoryId, "10", page.toString(), parentCategoryId)
                .collect {
                    productBeanLoadMoreResp.value = it
                    if (it is State.Success) {
                        page++
                    }
                }
        }
    }
}
