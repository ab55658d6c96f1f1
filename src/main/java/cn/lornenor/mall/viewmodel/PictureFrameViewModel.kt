/*
 * Holds the mall category list for a screen: getCategories collects the repository flow in
 * viewModelScope and copies each emitted State into mallCategories, which starts as
 * State.Loading(false).
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class PictureFrameViewModel : ViewModel() {
    private val mallRepository = MallRepository()
    var page = 1
    val mallCategories: MutableStateFlow<State<List<MallCategoryBean?>>> =
        MutableStateFlow(State.Loading(false))

    fun getCategories(type: String, parentId: String) {
        viewModelScope.launch {
            // Each call launches a new collector; overlapping calls all write the same flow, so
            // the latest emission wins.
            mallRepository.getCategories(type, parentId).collect {
                mallCategories.value = it
            }
        }
    }

}
