/*
 * Loads lucky-team rankings and draw records through the injected BaseRepository and mirrors each
 * emitted State into one StateFlow per result. Each request launches a coroutine in viewModelScope
 * that collects the repository flow and writes every emission, so observers see the states in the
 * order the repository produces them.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import com.google.gson.JsonElement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LuckyTeamInfoViewModel @Inject constructor(private val baseRepository: BaseRepository) :
    ViewModel() {


    // 排行数据
    private val _rankFlow = MutableStateFlow<State<JsonElement>>(State.Loading(false))
    val rankFlow: MutableStateFlow<State<JsonElement>> get() = _rankFlow

    // 抽奖记录
    private val _recordFlow = MutableStateFlow<State<JsonElement>>(State.Loading(false))
    val recordFlow: MutableStateFlow<State<JsonElement>> get() = _recordFlow

    /**
     * type is forwarded unchanged, and results stay as raw JsonElement, so any parsing is left to
     * whoever collects rankFlow.
     */
    fun getRank(type: String){
        viewModelScope.launch {
            val flow = baseRepository.getLuckyTeamRank(type)
            flow.collect {
                _rankFlow.value = it
            }
        }
    }


    fun getRecords(){
        viewModelScope.launch {
            val flow = baseRepository.getLuckyTeamDrawRecords()
            flow.collect {
                _recordFlow.value = it
            }
        }
    }



}
