/*
 * Loads one product's details through MallRepository and copies every State it emits into
 * productDetailResp, which stays at its initial Loading value until getProductDetail is first
 * called.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GiftDialogViewModel : ViewModel() {
    private val mallRepository = MallRepository()

    val productDetailResp =
        MutableStateFlow<State<ProductDetailBean>>(State.Loading(false))

    /**
     * Each call starts its own coroutine in viewModelScope, so overlapping calls all write to the
     * same flow and whichever emits last decides the state observers see.
     */
    fun getProductDetail(id: String, parent_category_id: String) {
        viewModelScope.launch {
            mallRepository.getProductDetail(id, parent_category_id, null)
                .collect { value ->
                    productDetailResp.value = value
                }
        }
    }
}
