/*
 * Fetches a page of group dynamics through DynamicRepository and puts each emitted state in
 * dynamicListResult. That flow starts as State.Success(null), so observers first see a success
 * with no data.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GroupDynamicListViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()

    /** 群组动态列表结果数据 */
    val dynamicListResult = MutableStateFlow<State<DynamicListResp?>>(State.Success(null))

    fun getGroupDynamicList(groupId: String?, page: Int) {
        viewModelScope.launch {
            // The type argument is always "group", and groupId and page pass through unchanged.
            dynamicRepository.getGroupDynamicList(groupId, "group", page).collect {
                //收集到数据，将收集到的结果通知给UI
                dynamicListResult.value = it
            }
        }
    }
}
