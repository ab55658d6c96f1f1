/*
 * Holds the home screen's data as state flows that the UI can observe. Each fetch method starts a
 * coroutine in viewModelScope, collects the repository's flow and copies every emitted State into
 * the matching flow. Each flow starts as State.Loading(false), so observers see a loading value
 * before any data arrives. getMyInfo is the exception: it merges the response into the stored
 * user, saves it, may post an event and then publishes the response through LiveData. Calling a
 * method again starts another collector without cancelling the earlier one, so overlapping
 * requests can write to the same flow.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.CharmAnchorBean
import cn.lornenor.base.bean.IndexNotice
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.bean.NavigationBean
import cn.lornenor.base.bean.NewsBannerBean
import cn.lornenor.base.bean.RandomRoomBean
import cn.lornenor.base.bean.RecommendListBean
import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.bean.RoomTypeModel
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.index.repository.IndexRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomListViewModel : ViewModel() {
    private val indexRepository = IndexRepository()

    val recommendRoomList: MutableStateFlow<State<List<RecommendRoomItemBean>>> = MutableStateFlow(State.Loading(false))
    val charmAnchorList: MutableStateFlow<State<List<CharmAnchorBean>>> = MutableStateFlow(State.Loading(false))
    /**
     * The getter is renamed for the JVM because its default name would clash with the
     * getNavigationList() method's signature.
     */
    @get:JvmName("getNavigationListFlow")
    val navigationList: MutableStateFlow<State<List<NavigationBean>>> = MutableStateFlow(State.Loading(false))
    /**
     * Renamed for the same reason: the default getter name would clash with getRecommendList().
     */
    @get:JvmName("getRecommendListFlow")
    val recommendList: MutableStateFlow<State<RecommendListBean>> = MutableStateFlow(State.Loading(false))
    val normalRoomList: MutableStateFlow<State<List<RecommendRoomItemBean>>> = MutableStateFlow(State.Loading(false))
    val randomRoom: MutableStateFlow<State<RandomRoomBean>> = MutableStateFlow(State.Loading(false))
    val roomCategoryResp: MutableStateFlow<State<List<RoomTypeModel>>> = MutableStateFlow(State.Loading(false))
    val bannerListResp: MutableStateFlow<State<List<NewsBannerBean>>> = MutableStateFlow(State.Loading(false))
    val indexNoticeRes: MutableStateFlow<State<IndexNotice>> = MutableStateFlow(State.Loading(false))
    /**
     * Only a successful getMyInfo sets this, and viewModelScope runs on the main dispatcher, which
     * the value setter requires.
     */
    val getUserInfoSuccess: MutableLiveData<MyInfoResp> by lazy { MutableLiveData<MyInfoResp>() }

    fun getRoomCategories(type: Int) {
        viewModelScope.launch {
            indexRepository.getRoomCategories(type).collect {
                roomCategoryResp.value = it
            }
        }
    }
    fun getBanners(categoryId: Int) {
        viewModelScope.launch {
            indexRepository.getBanners(categoryId).collect {
                bannerListResp.value = it
            }
        }
    }
    /**
     * A null typeId is sent as an empty string, and the page size is fixed at 20.
     */
    fun getNormalRooms(typeId: String?, page: Int,bizTypeId: String? = null) {
        viewModelScope.launch {
            indexRepository.getNormalRooms(typeId ?: "", page, 20, bizTypeId).collect {
                normalRoomList.value = it
            }
        }
    }


    fun getRecommendList() {
        viewModelScope.launch {
            indexRepository.getRecommendList().collect {
                recommendList.value = it
            }
        }
    }

    fun getMyInfo() {
        viewModelScope.launch {
            indexRepository.getMyInfo().collect {
                when (it) {
                    is State.Success -> {
                        val data = it.data
                        val user = AppConfig.getUser()
                        try {
                            // The !! throws when role is null, and toInt throws on non-numeric
                            // text. Either exception skips the rest of this block and is only
                            // printed, so a role of "abc" leaves user_is_new and sex unchanged
                            // while the later fields are still copied.
                            user?.role = data?.role!!.toInt()
                            user?.user_is_new = data?.user_is_new!!.toInt()
                            user?.sex = data?.sex?.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        user?.nickname = data?.nickname
                        user?.head_picture = data?.head_picture
                        // The event is sent unless verify_head_picture is 1. It carries the same
                        // user object that is mutated afterwards, so at posting time the rank and
                        // icon fields still hold their old values. The user may also be null here.
                        if (data?.verify_head_picture != 1) {
                            LiveEventBus
                                .get("REFRESH_IM_USER_INFO", UserBean::class.java)
                                .post(user)
                        }
                        user?.rank_info = data?.rank_info
                        user?.level_icon = data?.level_icon
                        user?.nobility_icon = data?.nobility_icon
                        user?.special = data?.special
                        // Nothing is saved when no user is stored, but observers are still given
                        // the response.
                        if (user != null) {
                            AppConfig.saveUser(user)
                        }
                        getUserInfoSuccess.value = it.data
                    }

                    else -> {}
                }
            }
        }
    }

    fun getAnchorRecommend(page: Int) {
        viewModelScope.launch {
            // Page size for anchor pages is fixed at 20.
            indexRepository.getAnchorRecommend(page, 20).collect {
                charmAnchorList.value = it
            }
        }
    }

    fun getNavigationList() {
        viewModelScope.launch {
            indexRepository.getNavigationList().collect {
                navigationList.value = it
            }
        }
    }

    fun getRandomRoom(typeId: Int?) {
        viewModelScope.launch {
            indexRepository.getRandomRoom(typeId).collect {
                randomRoom.value = it
            }
        }
    }


    fun getRecommendRooms() {
        viewModelScope.launch {
            indexRepository.getRecommendRooms().collect {
                recommendRoomList.value = it
            }
        }
    }

    fun getIndexNotice() {
        viewModelScope.launch {
            indexRepository.getIndexNotice().collect {
                indexNoticeRes.value = it
            }
        }
    }

    fun indexNoticeClick() {
        viewModelScope.launch {
            indexRepository.indexNoticeClick().collect {
                // Only success matters here: the notice state is replaced locally with
                // IndexNotice("0") instead of being fetched again, and any other emitted state is
                // ignored.
                if (it is State.Success) {
                    indexNoticeRes.value = State.Success(IndexNotice("0"))
                }
            }
        }
    }

}
