/*
 * Pages through a product list for a category pair, sending refresh results and load-more results
 * to separate StateFlows. Both flows start as State.Loading(false), and a shared page counter
 * links the two calls.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ProductBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BeautifulNameRVViewModel : ViewModel() {
    private val mallRepository = MallRepository()
    /**
     * Refresh sets this to 1. Each Success from either call then adds one, for example 1 to 2
     * after a refresh and 2 to 3 after the first load-more.
     */
    var page = 1

    val productBeanRefreshResp = MutableStateFlow<State<ProductBean>>(State.Loading(false))
    val productBeanLoadMoreResp = MutableStateFlow<State<ProductBean>>(State.Loading(false))

    fun getProductListRefresh(categoryId: String, parentCategoryId: String) {
        // The reset happens before the launch, so the request below always asks for page "1".
        page = 1
        viewModelScope.launch {
            mallRepository.getProductList(categoryId, "10", page.toString(), parentCategoryId)
                .collect {
                    productBeanRefreshResp.value = it
                    if (it is State.Success) {
                        page++
                    }
                }
        }
    }

    fun getProductListLoadMore(categoryId: String, parentCategoryId: String) {
        viewModelScope.launch {
            // Uses whatever page the last success left behind. Without a prior refresh, it starts
            // from 1.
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
