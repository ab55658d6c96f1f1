/*
 * Sends a room report through the repository in the view model's scope and invokes the caller's
 * callback only when the response flow emits a success state.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.base.BaseRepository
import kotlinx.coroutines.launch

class ReportViewModel : ViewModel() {
    private val baseRepository: BaseRepository = BaseRepository()
    fun tipOffRoom(id: String?, remark: String?, picture: String?, success: () -> Unit) {
        viewModelScope.launch {
            baseRepository.tipOffRoom(id, remark, picture)
                    .collect(TipOffRoomCollector(success))
        }
    }
}
