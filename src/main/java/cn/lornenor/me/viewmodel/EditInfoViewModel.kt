/*
 * Backs a profile-editing screen: each public method starts its own coroutine in viewModelScope,
 * collects a Flow of State from UserRepository or BaseRepository, and hands the result on. Some
 * methods copy every emission (loading, success, error) into a MutableStateFlow. Others react only
 * to State.Success by setting a LiveData, and some of those also post true on the "upDate"
 * LiveEventBus channel. Calls have no required order. Repeated calls run at the same time, so
 * whichever emission arrives last wins.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.PhotoWallResp
import cn.lornenor.base.bean.RegionListResp
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.bean.UserInterestingBean
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.CustomToast
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EditInfoViewModel : ViewModel() {
    private val userRepository = UserRepository()
    private val baseRepository = BaseRepository()
    /**
     * Each StateFlow starts at Loading(false) rather than null, so a collector receives a value at
     * once, and is then overwritten by every State its flow emits.
     */
    val mUserHomeResp = MutableStateFlow<State<UserHomeResp?>>(State.Loading(false))

    val setRegionList = MutableStateFlow<State<List<RegionListResp>?>>(State.Loading(false))
    val setInterestRegionList = MutableStateFlow<State<List<RegionListResp>?>>(State.Loading(false))
    val verifyUserSexResp = MutableStateFlow<State<Int?>>(State.Loading(false))
    val userInterestingResp = MutableStateFlow<State<UserInterestingBean?>>(State.Loading(false))
    val updateInterestingResp = MutableStateFlow<State<Any?>>(State.Loading(false))

    /**
     * Created on first access and written only from Success branches, so a failed request leaves
     * these values unchanged; this property shares its name with the deletePhoto function below.
     */
    val deletePhoto by lazy { MutableLiveData<Int>() }
    val setPhotoWall by lazy { MutableLiveData<PhotoWallResp>() }
    val addPhotoSuccess by lazy { MutableLiveData<Boolean>() }
    val setAvatarReview by lazy { MutableLiveData<Boolean>() }
    val updateAvatarSuccess by lazy { MutableLiveData<String>() }

    fun getEditInfo(userId: String?) {
        viewModelScope.launch {
            // A null userId becomes an empty string, and the second argument is always empty.
            userRepository.userHomePage(userId.orEmpty(), "").collect {
                mUserHomeResp.value = it
            }
        }
    }


    fun upDateUserInfo(map: Map<String, String>) {
        viewModelScope.launch {
            userRepository.userUpdate(map).collect {
                when (it) {
                    is State.Success -> {
                        // Only listeners on the "upDate" channel learn of the change; this
                        // ViewModel keeps no copy of the new values.
                        LiveEventBus.get("upDate", Boolean::class.java).post(true)
                    }

                    else -> {}
                }
            }
        }
    }

    // true fills setRegionList, false fills setInterestRegionList
    fun regionList(type: Boolean) {
        // Both branches call the same repository method and differ only in the flow they fill, so
        // two quick calls with different flags run side by side.
        if (type) viewModelScope.launch {
            baseRepository.regionList().collect {
                setRegionList.value = it
            }
        } else
            viewModelScope.launch {
                baseRepository.regionList().collect {
                    setInterestRegionList.value = it
                }
            }
    }

    fun addPhoto(photo: String) {
        viewModelScope.launch {
            userRepository.addPhoto(photo).collect {
                when (it) {
                    is State.Success -> {
                        // Only ever set to true, so an observer cannot tell two uploads apart by
                        // value; errors post nothing.
                        addPhotoSuccess.value = true
                    }

                    else -> {}
                }
            }
        }
    }

    fun getPhotoWall(userId: String?, page: Int) {
        viewModelScope.launch {
            userRepository.photoWall(userId.orEmpty(), page).collect {
                when (it) {
                    is State.Success -> {
                        // Replaces the previous value, so the LiveData holds only the latest
                        // requested page.
                        setPhotoWall.value = it.data
                    }

                    else -> {}
                }
            }
        }
    }

    fun verifyUserSex() {
        viewModelScope.launch {
            userRepository.verifyUserSex().collect {
                verifyUserSexResp.value = it
            }
        }
    }

    fun updateAvatar(headPicture: String) {
        viewModelScope.launch {
            userRepository.updateAvatar(headPicture).collect {
                when (it) {
                    is State.Success -> {
                        // Only a state of 0 flags the avatar for review and shows the server
                        // message; null data or any other state skips this.
                        it.data?.let { bean ->
                            if (bean.state == 0) {
                                setAvatarReview.value = true
                                CustomToast.show(bean.msg)
                            }
                        }
                        // Set on every success, review or not, with the path the caller sent
                        // rather than a value from the response.
                        updateAvatarSuccess.value = headPicture
                        LiveEventBus.get("upDate", Boolean::class.java).post(true)
                    }

                    else -> {}
                }
            }
        }
    }

    fun deletePhoto(id: String, index: Int) {
        viewModelScope.launch {
            userRepository.deletePhoto(id).collect {
                when (it) {
                    is State.Success -> {
                        // Emits the caller's list index, not the id, so the index must still match
                        // the observer's list when the response arrives.
                        deletePhoto.value = index
                    }

                    is State.Error -> {
                        // Only this error code shows a fixed message; every other error is dropped
                        // without notice.
                        if (it.e is APIException && it.e.code == 400001) {
                            CustomToast.show("图片不存在或正在审核中")
                        }

                    }

                    else -> {}
                }
            }

        }
    }

    fun updateUserInteresting(
        cityId: String?,
        constellation: String?,
        film: String?,
        star: String?,
        song: String?,
        anime: String?,
        sport: String?
    ) {
        viewModelScope.launch {
            // A value not given is sent empty, which leaves that interest as it was.
            userRepository.updateUserInteresting(
                cityId.orEmpty(),
                constellation.orEmpty(),
                film.orEmpty(),
                star.orEmpty(),
                song.orEmpty(),
                anime.orEmpty(),
                sport.orEmpty()
            ).collect {
                // Loading and Error states are forwarded too, so observers must check which State
                // arrived.
                updateInterestingResp.value = it
            }
        }
    }

    fun getUserInteresting(userId: String) {
        viewModelScope.launch {
            userRepository.getUserInteresting(userId).collect {
                userInterestingResp.value = it
            }
        }
    }
}
