/*
 * Fetches categories for a type and parent id, and runs the down and up operations on a product
 * id, all through one MallRepository. Each operation has its own StateFlow, starting at Loading,
 * that takes every State the matching repository flow emits, so results of one operation never
 * overwrite another's.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.UpProductBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MallBackPackViewModel : ViewModel() {

    private val mallRepository = MallRepository()

    val mallCategoriesResp =
        MutableStateFlow<State<List<MallCategoryBean>>>(State.Loading(false))

    val downProductResp = MutableStateFlow<State<String>>(State.Loading(false))

    val upProductResp = MutableStateFlow<State<UpProductBean>>(State.Loading(false))

    fun getBackPackCategories(type: String, parentId: String) {
        viewModelScope.launch {
            mallRepository.getCategories(type, parentId).collect {
                mallCategoriesResp.value = it
            }
        }
    }

    /**
     * Calls for different ids share downProductResp, so the latest emission hides earlier results;
     * the coroutine is cancelled when the ViewModel is cleared.
     */
    fun downProduct(id: String) {
        viewModelScope.launch {
            mallRepository.downProduct(id).collect {
                downProductResp.value = it
            }
        }
    }

    fun upProduct(id: String) {
        viewModelScope.launch {
            mallRepository.upProduct(id).collect {
                upProductResp.value = it
            }
        }
    }
}
