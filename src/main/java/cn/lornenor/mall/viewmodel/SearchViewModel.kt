/*
 * Runs product searches and reads or clears the locally stored search history. searchProduct
 * always requests the first page of ten results and publishes each State to searchResp. The
 * history is kept in SPUtils under MALL_SEARCH_HISTORY, which is used as both the instance name
 * and the key, and is stored as a JSON list of strings.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ProductBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.mall.MallRepository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel : ViewModel() {
    private val mallRepository = MallRepository()

    companion object {
        const val MALL_SEARCH_HISTORY = "MALL_SEARCH_HISTORY"
    }

    val searchResp: MutableStateFlow<State<ProductBean?>> =
        MutableStateFlow(State.Loading(false))

    fun searchProduct(search: String) {
        viewModelScope.launch {
            mallRepository.searchProduct(search, "10", "1")
                .collect {
                    searchResp.value = it
                }
        }
    }


    /**
     * 删除搜索历史
     */
    fun deleteSearchHistory(): ArrayList<String>? {
        // The history is cleared by writing an empty string, not by removing the key. The true
        // argument commits the write at once, and getSearchHistory reads the empty value as no
        // history.
        SPUtils.getInstance(MALL_SEARCH_HISTORY).put(MALL_SEARCH_HISTORY, "", true)
        return null
    }

    /**
     * 获取搜索历史
     */
    fun getSearchHistory(): ArrayList<String>? {
        val cacheString = SPUtils.getInstance(MALL_SEARCH_HISTORY).getString(MALL_SEARCH_HISTORY)
        return if (cacheString.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.fromJson(cacheString, object : TypeToken<ArrayList<String>?>() {}.type)
        }
    }
}
