/*
 * Fetches backpack items for a category from MallRepository and mirrors every emitted State into
 * backpackResp, which holds State.Loading(false) until the first emission arrives.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.BackpackBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BackPickFragmentViewModel : ViewModel() {
    private val mallRepository = MallRepository()

    val backpackResp = MutableStateFlow<State<List<BackpackBean>>>(State.Loading(false))

    fun getBackpack(categoryId: String) {
        viewModelScope.launch {
            // The second argument is always passed as null here.
            mallRepository.getBackpack(categoryId, null).collect {
                backpackResp.value = it
            }
        }
    }
}
