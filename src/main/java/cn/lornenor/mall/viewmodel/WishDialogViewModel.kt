/*
 * Exposes product-detail loading and wish deletion as observable state: each method launches a
 * coroutine in viewModelScope that collects a MallRepository flow and copies every emitted State
 * into its MutableStateFlow, which holds State.Loading(false) until then.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 心愿弹窗 ViewModel：加载商品详情、删除心愿
 */
class WishDialogViewModel : ViewModel() {

    private val mallRepository = MallRepository()


    val productDetailResp: MutableStateFlow<State<ProductDetailBean>> =
        MutableStateFlow(State.Loading(false))

    val deleteWishResp: MutableStateFlow<State<String>> =
        MutableStateFlow(State.Loading(false))

    fun getProductDetail(id: String,parent_category_id: String) {
        viewModelScope.launch {
            // Collection stops when viewModelScope is cancelled on clearing; calling again starts
            // another collector writing the same flow.
            mallRepository.getProductDetail(id, parent_category_id, null).collect {
                productDetailResp.value = it
            }
        }
    }


    fun deleteWish(productIds: String) {
        viewModelScope.launch {
            // Each emission replaces the previous value.
            mallRepository.deleteWish(productIds).collect {
                deleteWishResp.value = it
            }
        }
    }
}
