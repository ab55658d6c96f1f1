/*
 * Loads the Qixi activity data from QixiRepository in a coroutine and publishes it, along with a
 * loading flag, through LiveData. Errors are shown as toasts. A forced refresh is refused if it
 * comes within 60 seconds of the last successful load, and only a Success updates that time.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.QixiActivityBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.activity.QixiRepository
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 七夕活动ViewModel
 */
class QixiViewModel : ViewModel() {
    private val repository = QixiRepository()

    // 活动数据
    val qixiData = MutableLiveData<QixiActivityBean>()

    val loadingState = MutableLiveData<Boolean>()

    // 记录上次刷新时间
    private var lastFetchTime: Long = 0L

    /**
     * 获取七夕活动数据
     */
    fun fetchQixiData(forceRefresh: Boolean = false) {
        // 检查是否需要刷新
        val currentTime = System.currentTimeMillis()
        // Only forced refreshes are throttled, and a normal call always fetches. lastFetchTime
        // starts at 0, so the first forced call passes. For example, after a success at 100000 ms,
        // a forced call at 130000 gives 30000 < 60000 and is refused.
        if (forceRefresh && currentTime - lastFetchTime < 60000) {
            // 如果强制刷新但时间间隔小于1分钟，则提示用户
            ToastUtils.showShort("刷新太频繁，请稍后再试")
            // Posts false so observers stop showing loading even though no request is started.
            loadingState.postValue(false)
            return
        }

        viewModelScope.launch {
            // collectLatest cancels handling of an emitted state if a newer one arrives before it
            // finishes.
            repository.getQixiActivityData().collectLatest { state ->
                when (state) {
                    is State.Loading -> loadingState.postValue(state.show)
                    is State.Success -> {
                        // 更新最后刷新时间
                        lastFetchTime = System.currentTimeMillis()
                        qixiData.postValue(state.data)
                        loadingState.postValue(false)
                    }

                    is State.Error -> {
                        loadingState.postValue(false)
                        // Falls back to the default text when the exception carries no message.
                        ToastUtils.showShort(state.e.message ?: "获取七夕活动数据失败")
                    }

                    else -> {}
                }
            }
        }
    }
}
