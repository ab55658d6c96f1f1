/*
 * Connects the login screens to the login, user and base repositories. Each public method launches
 * a coroutine in viewModelScope, collects the repository Flow, and copies each emitted State into
 * a StateFlow or LiveData that the UI observes. A later call overwrites the value left by an
 * earlier one. login and oauthLogin both write to loginFlow, so an observer cannot tell which call
 * produced a value. The ObservableField members hold login-form state for data binding.
 */
package cn.lornenor.login.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserFillResp
import cn.lornenor.base.bean.UserPhotoParent
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.login.LoginRepository
import cn.lornenor.base.net.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    private val loginRepository = LoginRepository()
    private val userRepository = UserRepository()
    private val baseRepository = BaseRepository()

    /**
     * 登录后返回的数据
     */
    val loginFlow = MutableStateFlow<State<UserBean>>(State.Loading(false))
    /**
     * Like the other StateFlows, this starts as State.Loading(false), so a collector gets a value
     * before any request has been made.
     */
    val loginCodeFlow = MutableStateFlow<State<UserBean>>(State.Loading(false))

    /**
     * 验证码发送成功
     */
    val sendCodeLiveData = MutableLiveData<String>()

    /**
     * 验证码发送失败
     */
    val sendCodeErrorLiveData = MutableLiveData<APIException>()

    /**
     * 用户信息完善后返回的数据
     */
    val userFillFlow = MutableStateFlow<State<UserFillResp>>(State.Loading(false))

    /**
     * 更新昵称
     */
    val updateNicknameFlow = MutableStateFlow<State<String>>(State.Loading(false))

    /**
     * 获取默认头像
     */
    val getDefaultAvatarFlow = MutableStateFlow<State<UserPhotoParent?>>(State.Loading(false))

    /**
     * 异常登录
     */
    val faceOpenResp = MutableStateFlow<State<FaceOpenResp>>(State.Loading(false))

    /**
     * Every State from the abnormal-login face request is forwarded unchanged to faceOpenResp.
     */
    fun abnormalFace(userId: String) {
        viewModelScope.launch {
            baseRepository.getAbnormalLoginFace(userId).collect {
                faceOpenResp.value = it
            }
        }
    }

    /**
     * Results go into loginFlow, the same flow that login fills, so the later of the two calls
     * decides what observers see.
     */
    fun oauthLogin(netease_token: String?, access_token: String?, type: Int) {
        viewModelScope.launch {
            loginRepository.oauthLogin(
                netease_token,
                access_token,
                type
            ).collect {
                loginFlow.value = it
            }
        }
    }

    /**
     * 发送验证码
     */
    fun sendCode(mobile: String?, type: Int) {
        viewModelScope.launch {
            loginRepository.sendCode(mobile, type).collect {
                // Only Success and Error are handled, and any other State such as Loading is
                // dropped. On success the LiveData receives the mobile number passed in, not the
                // response data.
                if (it is State.Success) {
                    sendCodeLiveData.value = mobile
                }
                if (it is State.Error) {
                    sendCodeErrorLiveData.value = it.e as APIException
                }
            }
        }
    }

    /**
     * 登录
     */
    fun login(
        mobile: String?,
        password: String?,
        code: String?,
        type: Int,
        channel_no: String?,
        copy: String?,
        cancel_state: Int
    ) {
        viewModelScope.launch {
            loginRepository.login(
                mobile,
                password,
                code,
                type,
                channel_no,
                copy,
                cancel_state
            ).collect {
                loginFlow.value = it
            }
        }
    }

    /**
     * 修改用户信息
     */
    fun upDateUserInfo(map: Map<String, String>) {
        viewModelScope.launch {
            userRepository.userUpdate(map).collect {
                // Results land in updateNicknameFlow whatever keys the map holds, so this flow
                // also reports updates that are not nickname changes.
                updateNicknameFlow.value = it
            }
        }

    }

    /**
     * 验证码登录
     */
    fun loginCode(mobile: String?) {
        viewModelScope.launch {
            loginRepository.loginCode(mobile).collect {
                loginCodeFlow.value = it
            }
        }
    }

    /**
     * 注册
     */
    fun userFill(
        user_no: String?,
        invite_type: Int? = null,
        channel_code: String? = null,
        nickname: String?,
        sex: String?,
        birthday: String?,
        headPicture: String?
    ) {
        viewModelScope.launch {
            loginRepository.userFill(
                user_no,
                invite_type,
                channel_code,
                nickname,
                sex,
                birthday,
                headPicture
            ).collect {
                userFillFlow.value = it
            }
        }
    }

    // < editor-fold desc="更新头像">

    fun updateAvatar(headPicture: String?) {
        viewModelScope.launch {
            // A null headPicture is sent as an empty string.
            userRepository.updateAvatar(headPicture.orEmpty()).collect {
                if (it is State.Success) {
                    // A response state of 0 marks the avatar as under review. Success is still
                    // reported below either way.
                    if (it.data?.state == 0) {
                        setAvatarReview.value = true
                    }
                    // This posts the requested picture value, which may be null, rather than
                    // anything from the response.
                    updateAvatarSuccess.value = headPicture
                }
            }
        }
    }
    /**
     * Nothing in this class writes these fields, so only the bound views or their callers change
     * them. loginEnabled starts false with loginAlpha at 0.5f.
     */
    val loginPhoneSelected = ObservableField<Boolean>(false)
    val loginPwdSelected = ObservableField<Boolean>(false)
    val loginEnabled = ObservableField(false)
    val loginAlpha = ObservableField(0.5f)

    //设置头像审核状态
    val setAvatarReview by lazy { MutableLiveData<Boolean>() }
    /**
     * Both LiveData fields are created on first access, either by updateAvatar or by an observer.
     */
    val updateAvatarSuccess by lazy { MutableLiveData<String>() }

    /**
     * The flow's type is nullable, so a successful result may carry no avatar data.
     */
    fun getDefaultAvatar() {
        viewModelScope.launch {
            userRepository.getDefaultGetAvatar().collect {
                getDefaultAvatarFlow.value = it
            }
        }
    }

    // </editor-fold>
}
