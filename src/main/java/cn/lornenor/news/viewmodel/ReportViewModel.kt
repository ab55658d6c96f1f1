/*
 * Loads report categories and submits user reports, mirroring each repository flow's emissions
 * into a MutableStateFlow that starts at State.Loading(false).
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ReportType
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReportViewModel : ViewModel() {

    private val userRepository = UserRepository()

    /**
     * Created lazily on first access, either by an observer or by reportUser's collector.
     */
    val reportUserResp by lazy { MutableStateFlow<State<Any>>(State.Loading(false)) }

    /**
     * A null user_id is forwarded as-is, and every call launches a new collector writing to the
     * same flow.
     */
    fun reportUser(picture: String, user_id: String?, remark: String, type: String) {
        viewModelScope.launch {
            userRepository.reportUser(picture, user_id, remark, type).collect {
                reportUserResp.value = it
            }
        }
    }

    val reportTypeResp by lazy { MutableStateFlow<State<List<ReportType>>>(State.Loading(false)) }
    fun getReportType() {
        viewModelScope.launch {
            userRepository.reportType().collect {
                reportTypeResp.value = it
            }
        }
    }


}
