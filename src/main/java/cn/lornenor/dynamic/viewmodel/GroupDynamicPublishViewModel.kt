/*
 * Sends a GroupPublish through DynamicRepository and copies every state the returned flow emits
 * into publishResult for the UI.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.GroupPublish
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GroupDynamicPublishViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()
    /** 群组发布动态结果数据 */
    val publishResult = MutableStateFlow<State<Any>>(State.Loading(false))

    /** 群组发布动态 */
    fun publishGroupDynamic(publish: GroupPublish) {
        // Collection ends when the ViewModel is cleared, and a second call adds another collector
        // that writes to the same flow.
        viewModelScope.launch {
            dynamicRepository.publishGroupDynamic(publish).collect {
                publishResult.value = it
            }
        }
    }
}
