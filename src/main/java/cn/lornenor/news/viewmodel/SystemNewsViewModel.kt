/*
 * Holds the state for a system news and message screen, turning repository flows into StateFlow
 * and LiveData values the UI observes. Conversation rows ask for sender info through
 * updateMessage, and an in-flight set of target ids stops duplicate lookups until a Success or
 * Error comes back. Mood lookups, mood updates, paged news and message counts each launch a
 * coroutine in viewModelScope and forward the results. A timer loop, started only on the first
 * page of the main message tab, repeatedly requests chat recommendations and stops once the pushed
 * counts add up to 10.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.MoodBean
import cn.lornenor.base.bean.NewsListBean
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.bean.UserMsgCountResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.rong.imkit.conversationlist.model.BaseUiConversation

import java.util.LinkedHashSet

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.random.Random

@HiltViewModel
class SystemNewsViewModel @Inject constructor(private val userRepository: UserRepository, private val baseRepository: BaseRepository) : ViewModel() {
    private val repository: UserRepository = userRepository

    /**
     * Starts as Loading, so collectors see a loading state until the first repository emission
     * replaces it.
     */
    val systemNewsListFlow by lazy {
        MutableStateFlow<State<NewsListBean>>(State.Loading())
    }

    val simpleUserInfoResp by lazy {
        MutableLiveData<SimpleUserInfo?>()
    }

    val userMoodResp by lazy {
        MutableStateFlow<State<MoodBean>>(State.Loading())
    }

    val setUserMoodResp by lazy {
        // Only ever receives Success, carrying the mood that was requested rather than data from
        // the response.
        MutableStateFlow<State<Int?>>(State.Loading())
    }

    /**
     * 正在请求的uid
     */
    private var mQuestingSet = LinkedHashSet<String>()

    /**
     * Target ids stay in the set while their request is pending, so repeated rows for one
     * conversation trigger only one lookup.
     */
    fun updateMessage(conversation: BaseUiConversation) {
        if (!mQuestingSet.contains(conversation.mCore.targetId)) {
            mQuestingSet.add(conversation.mCore.targetId)
            getSimpleUserInfo(conversation.mCore.targetId)
        }


    }

    private fun getSimpleUserInfo(userId: String?) {
        viewModelScope.launch {
            // The "user_" prefix is stripped only for the request, while the set is keyed and
            // cleared by the full id.
            userRepository.getSimpleUserInfo(userId?.replace("user_", ""), false).collect {
                when (it) {
                    is State.Success -> {
                        simpleUserInfoResp.postValue(it.data)
                        mQuestingSet.remove(userId)
                    }

                    is State.Error -> {
                        // Posting null lets observers react to a failed lookup, and removing the
                        // id allows a later retry.
                        simpleUserInfoResp.postValue(null)
                        mQuestingSet.remove(userId)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun getUserMood(user_id: String?) {
        viewModelScope.launch {

            userRepository.getUserMood(user_id).collect {
                userMoodResp.value = it

            }
        }
    }

    fun setUserMood(mood: Int?) {
        viewModelScope.launch {

            userRepository.setUserMood(mood).collect {
                if (it is State.Success) {
                    setUserMoodResp.value = State.Success(mood)
                }

            }
        }
    }

    fun systemNewsList(source: Int, page: Int) {

        viewModelScope.launch {
            repository.systemNewsList(source, page).collect {
                // Every emission, Loading included, replaces the flow value, so a new page request
                // first shows loading again.
                systemNewsListFlow.value = it
            }
        }

    }

    /**
     * The callback runs only on Success, and all other states are dropped silently.
     */
    fun getUserMsgCount(success: (userMsgCount: UserMsgCountResp) -> Unit) {
        viewModelScope.launch {
            baseRepository.getUserMsgCount().collect {
                when (it) {
                    is State.Success -> {
                        success(it.data)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private var pushJob: Job? = null

    private fun pushChatRecommend() {
        viewModelScope.launch {
            userRepository.pushChatRecommend().collect {
                when (it) {
                    is State.Success -> {
                        // A null count adds 0. For example, successive counts of 4, 3 and 3 reach
                        // 10 and end the timer.
                        pushCount += it.data?.count ?: 0
                        if (pushCount >= 10) {
                            stopTimerPushAnchor()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    internal var pushCount = 0

    fun startTimerPushAnchor(viewPager: ViewPager2) {
        // Starts only when the message tab is shown and the pager is on its first page.
        if (!BaseApp.appViewModel.isMainMessageTab) {
            return
        }

        if (viewPager.currentItem != 0) {
            return
        }
        AppLog.d("AppLog", "开始私信推送")
        // Cancelling the previous job keeps at most one timer loop running.
        pushJob?.cancel()
        pushJob = viewModelScope.launch {
            delay(2000)
            while (isActive) {
                AppLog.d("AppLog", "发送请求")
                pushChatRecommend()
                // Random.nextLong(5, 10) returns 5 to 9, so requests are spaced 5 to 9 seconds
                // apart.
                delay(Random.nextLong(5, 10) * 1000)
            }
        }
    }

    fun stopTimerPushAnchor() {
        AppLog.d("AppLog", "停止私信推送")
        pushJob?.cancel()
        pushJob = null
        // Resetting the total lets the next start count toward 10 from zero.
        pushCount = 0
    }
}
