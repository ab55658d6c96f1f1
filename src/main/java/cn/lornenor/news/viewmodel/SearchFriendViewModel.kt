/*
 * Runs user search and follow requests through UserRepository and keeps a recent-search list in
 * memory. For network calls, the State.Success result is handed to a caller callback and every
 * other State is dropped. The history lives in mHistory and is read from and written to AppConfig
 * as a JSON string array. Call getSearchHistory first so mHistory holds the stored list before
 * saveSearchHistory rewrites storage from it.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.SearchResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.launch

class SearchFriendViewModel : ViewModel() {

    private val userRepository = UserRepository()

    fun follow(userId: String?, type: Int, success: () -> Unit) {
        viewModelScope.launch {
            userRepository.follow(userId, type).collect {
                when (it) {
                    is State.Success -> {
                        // Only success triggers the callback, so a failed follow gives the caller
                        // no signal.
                        success()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun searchUser(keyword: String?, success: (SearchResp) -> Unit) {
        viewModelScope.launch {
            userRepository.search(keyword).collect {
                when (it) {
                    is State.Success -> success(it.data)

                    else -> {}
                }
            }
        }
    }

    val setSearchHistory by lazy {
        MutableLiveData<List<String>>()
    }
    private var mHistory: MutableList<String> = mutableListOf()
    fun getSearchHistory() {
        val contactSearchHistory = AppConfig.getContactSearchHistory()
        if (!StringUtils.isEmpty(contactSearchHistory)) {
            // This replaces mHistory with the parsed list, discarding any entries kept in memory.
            mHistory = GsonUtils.fromJson<MutableList<String>>(
                contactSearchHistory, GsonUtils.getListType(String::class.java)
            )
        } else {
            mHistory.clear()
        }
        // The LiveData holds this same list instance, so later saves and deletes change it without
        // posting a new value.
        setSearchHistory.value = mHistory
    }

    fun saveSearchHistory(keyWord: String?) {
        // Removing before inserting at index 0 keeps each keyword once, newest first: saving "b"
        // into [a, b] gives [b, a]. keyWord must be non-null.
        mHistory.remove(keyWord)
        mHistory.add(0, keyWord!!)
        AppConfig.saveContactSearchHistory(GsonUtils.toJson(mHistory))
    }

    fun deleteSearchHistory() {
        // Clears both the stored JSON and mHistory.
        mHistory.clear()
        AppConfig.saveContactSearchHistory("")
    }

}
