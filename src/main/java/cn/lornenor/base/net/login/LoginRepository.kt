/*
 * Wraps each LoginApi call in an anonymous NetworkBoundRepository and returns its asFlow stream of
 * State values for third-party login, mobile login, code check, profile completion and SMS
 * sending. Parameters are forwarded unchanged, except that login and userFill fill the app_id
 * field with the constant 4 themselves. userFill is the only method that passes an argument,
 * false, to the NetworkBoundRepository constructor.
 */
package cn.lornenor.base.net.login

import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserFillResp
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class LoginRepository {
    private val api = RetrofitManager.baseRetrofit.create(LoginApi::class.java)


    /**
     * 第三方登录和注册
     * @param netease_token
     * @param access_token
     * @param type
     * @return
     */
    suspend fun oauthLogin(
        netease_token: String?,
        access_token: String?,
        type: Int
    ): Flow<State<UserBean>> {
        // netease_token and access_token are both nullable, and whichever is null is left out of
        // the form body by Retrofit.
        return object : NetworkBoundRepository<UserBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserBean>> {
                return api.oauthLogin(netease_token, access_token, type)
            }
        }.asFlow()
    }

    /**
     * 登录或者注册
     * @param mobile
     * @param password
     * @param code
     * @return
     */
    suspend fun login(
        mobile: String?,
        password: String?,
        code: String?,
        type: Int,
        channel_no: String?,
        copy: String?,
        cancel_state: Int?
    ): Flow<State<UserBean>> {
        return object : NetworkBoundRepository<UserBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserBean>> {
                // app_id is fixed at 4 here instead of being taken from the caller, so every login
                // request sends the same value.
                return api.login(
                    mobile,
                    password,
                    code,
                    type,
                    4,
                    channel_no,
                    copy,
                    cancel_state
                )
            }
        }.asFlow()
    }

    /**
     * 验证码检测
     * @param mobile
     * @return
     */
    suspend fun loginCode(
        mobile: String?
    ): Flow<State<UserBean>> {
        // The code check reuses the UserBean response type of the login calls.
        return object : NetworkBoundRepository<UserBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserBean>> {
                return api.loginCode(mobile)
            }
        }.asFlow()
    }


    /**
     * 完善资料
     * @param user_no
     * @param nickname
     * @param sex
     * @param birthday
     * @param headPicture
     * @return
     */
    suspend fun userFill(
        user_no: String?,
        invite_type: Int? = null,
        channel_code: String? = null,
        nickname: String?,
        sex: String?,
        birthday: String?,
        headPicture: String?
    ): Flow<State<UserFillResp>> {
        // The false argument sets a NetworkBoundRepository constructor option that the other
        // methods leave at its default, and its effect is defined in that class.
        return object : NetworkBoundRepository<UserFillResp>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserFillResp>> {
                // invite_type and channel_code default to null and are then dropped from the form.
                // The argument order must match LoginApi.userFill, with headPicture going to
                // head_picture and 4 as app_id.
                return api.userFill(
                    user_no,
                    invite_type,
                    channel_code,
                    nickname,
                    sex,
                    birthday,
                    headPicture,
                    4
                )
            }
        }.asFlow()
    }

    /**
     * 验证码
     * @param mobile
     * @param type
     * @return
     */
    suspend fun sendCode(
        mobile: String?,
        type: Int,
    ): Flow<State<String>> {
        // mobile may be null and is then omitted from the form, while type is always sent.
        return object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                return api.sendCode(mobile, type)
            }
        }.asFlow()
    }
}
