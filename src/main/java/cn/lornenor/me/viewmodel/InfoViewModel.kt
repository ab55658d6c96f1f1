/*
 * Holds a user's profile data in three StateFlows. Each flow starts as State.Loading(false).
 * getPulseInfo and getUserInteresting launch in viewModelScope and collect repository flows into
 * their fields. geUserFavorite runs at once, building its labels from the bean passed in.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.UserFavoriteBean
import cn.lornenor.base.bean.UserInterestingBean
import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.connect.ConnectRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InfoViewModel: ViewModel() {
    private val connectRepository = ConnectRepository()
    private val userRepository = UserRepository()
    /**
     * Only Success states are written here. getPulseInfo drops loading and error states from
     * getBosomFriends, so this stays at Loading(false) until the first success.
     */
    val bosomFriendsResp = MutableStateFlow<State<MutableList<UserPulseBean>?>>(State.Loading(false))
    val userFavoriteResp = MutableStateFlow<State<List<UserFavoriteBean>>>(State.Loading(false))
    val userInterestingResp = MutableStateFlow<State<UserInterestingBean>>(State.Loading(false))
    fun getPulseInfo(userId: String) {
        viewModelScope.launch {
            connectRepository.getBosomFriends(userId, null).collect { states ->
                run {
                    when (states) {
                        is State.Success -> {
                            val data = states.data
                            val repList = mutableListOf<UserPulseBean>()
                            var size = 0
                            data?.forEach {
                                // Every returned entry gets is_self = 1 when
                                // AppConfig.isSelf(userId) holds for this profile, otherwise 0.
                                it.is_self = if (AppConfig.isSelf(userId)) 1 else 0
                            }

                            if (data != null) {
                                size = data.size
                                repList.addAll(data)
                            }
                            // Pad the list with empty slots up to six entries
                            for (i in size until 6) {
                                // With 2 returned entries, 4 empty UserPulseBean() slots are
                                // appended for 6 in total. With 6 or more, the range is empty and
                                // nothing is added.
                                repList.add(UserPulseBean())
                            }
                            // Other users only see the slots that have been bought
                            if (!AppConfig.isSelf(userId)) {
                                // Matches are gathered first and removed afterwards, because
                                // removing inside forEach would throw
                                // ConcurrentModificationException. Padded slots are removed too
                                // whenever their is_buy is 0.
                                val removeList = mutableListOf<UserPulseBean>()
                                repList.forEach {
                                    if (it.is_buy == 0) {
                                        removeList.add(it)
                                    }
                                }
                                repList.removeAll(removeList)
                            }
                            // This is set only after padding and filtering, so collectors never
                            // see the raw server list.
                            bosomFriendsResp.value = State.Success<MutableList<UserPulseBean>?>(repList)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun getUserInteresting(userId: String) {
        viewModelScope.launch {
            // Every state, including loading and errors, is forwarded unchanged.
            userRepository.getUserInteresting(userId).collect { states -> userInterestingResp.value = states }
        }
    }

    //用户自定义信息
    fun geUserFavorite(interesting: UserInterestingBean?) {
        // The result always holds seven entries in a fixed order. A null bean or a null field
        // gives an empty value, so the list's shape never depends on the input.
        val labels = mutableListOf<UserFavoriteBean>()
        val city = interesting?.city ?: ""
        labels.add(UserFavoriteBean("城市", city, "哪座城市让你印象深刻？"))
        val constellation = interesting?.constellation ?: ""
        labels.add(UserFavoriteBean("星座", constellation, "你的星座是什么？"))
        val film = interesting?.film ?: ""
        labels.add(UserFavoriteBean("影视作品", film, "哪部电影/电视剧是你的最爱呢？"))
        val star = interesting?.star ?: ""
        labels.add(UserFavoriteBean("明星", star, "谁是你心中的超级巨星？"))
        val song = interesting?.song ?: ""
        labels.add(UserFavoriteBean("歌曲", song, "你最喜欢的音乐？"))
        val anime = interesting?.anime ?: ""
        labels.add(UserFavoriteBean("动漫", anime, "最爱的动漫是什么？"))
        val sport = interesting?.sport ?: ""
        labels.add(UserFavoriteBean("运动", sport, "有什么热爱的运动？"))
        // No coroutine is involved, so the new value is in place as soon as the call returns.
        userFavoriteResp.value = State.Success(labels)
    }

}
