/*
 * Holds search screen state: a keyword history kept in memory and stored as JSON through
 * AppConfig, plus three requests (search, follow, god room) that each collect a repository flow in
 * viewModelScope and push each emitted State into a StateFlow or LiveData. Call getSearchHistory
 * before saveSearchHistory, because saving writes the whole in-memory list back and would
 * otherwise replace the stored entries with just the new keyword.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.RecordSection
import cn.lornenor.base.bean.SearchResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.index.repository.IndexRepository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private val indexRepository = IndexRepository()
    val searchRespResult = MutableStateFlow<State<SearchResp?>>(State.Loading(false))

    private val userRepository = UserRepository()

    /**
     * Most recent keyword first; getSearchHistory replaces the whole list, while saveSearchHistory
     * and deleteSearchHistory change it in place.
     */
    private var mHistory: MutableList<String> = ArrayList()

    val fuzzyQueryResult: MutableLiveData<List<RecordSection>> by lazy { MutableLiveData() }
    val setSearchHistory: MutableLiveData<List<String>> by lazy { MutableLiveData() }
    val showLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun getSearchHistory() {
        val historyJson: String? = AppConfig.getSearchHistory()
        // A stored JSON list becomes the new history; a null or empty stored string clears the
        // current list instead.
        if (!StringUtils.isEmpty(historyJson)) {
            mHistory = GsonUtils.fromJson(historyJson, GsonUtils.getListType(String::class.java))
        } else {
            mHistory.clear()
        }
        setSearchHistory.value = mHistory
    }

    fun saveSearchHistory(keyWord: String?) {
        // Removing and then inserting at 0 moves a repeated keyword to the front, so saving b with
        // [a, b] gives [b, a] with no duplicate; keyWord must be non-null or the !! below throws.
        mHistory.remove(keyWord)
        mHistory.add(0, keyWord!!)

        AppConfig.saveSearchHistory(GsonUtils.toJson(mHistory))
    }

    fun deleteSearchHistory() {
        // Clears both the stored copy and mHistory.
        mHistory.clear()
        AppConfig.saveSearchHistory("")
    }

    fun search(keyword: String?) {
        viewModelScope.launch {
            // A null keyword is sent as an empty string, and each State the flow emits replaces
            // searchRespResult's value.
            indexRepository.search(keyword ?: "").collect {
                searchRespResult.value = it
            }
        }
    }

    fun followUser(userId: String?, type: Int, success: () -> Unit) {
        viewModelScope.launch {
            // success runs only on State.Success, Loading states set showLoading, and all other
            // states are ignored.
            userRepository.follow(userId ?: "", type).collect {
                when (it) {
                    is State.Success -> success()
                    is State.Loading -> {
                        showLoading.value = it.show
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private val baseRepository = BaseRepository()
    /**
     * Starts as Loading(false) and then takes each State emitted by getGodConfig.
     */
    val getGodRoom = MutableStateFlow<State<Any?>>(State.Loading(false))

    fun getGodConfig(user_id: String?) {
        viewModelScope.launch {
            baseRepository.getGodRoom(user_id ?: "").collect {
                getGodRoom.value = it
            }
        }
    }

}
