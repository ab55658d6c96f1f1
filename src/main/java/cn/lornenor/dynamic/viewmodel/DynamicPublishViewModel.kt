/*
 * Sends a Publish through DynamicRepository and copies every state the returned flow emits into
 * publishResult for the UI to observe.
 */
package cn.lornenor.dynamic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.Publish
import cn.lornenor.base.net.State
import cn.lornenor.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DynamicPublishViewModel : ViewModel() {
    private val dynamicRepository = DynamicRepository()
    /** 发布动态结果 */
    val publishResult = MutableStateFlow<State<Any>>(State.Loading(false))

    /** 发布动态 */
    fun publishDynamic(publish: Publish) {
        // Runs in viewModelScope, so collection stops once the ViewModel is cleared; repeated
        // calls each start a separate collector.
        viewModelScope.launch {
            dynamicRepository.publishDynamic(publish).collect {
                publishResult.value = it
            }
        }
    }
}
