/*
 * Retrofit declarations for the login flow: third-party login, mobile login, a code check, profile
 * completion and sending an SMS code. All are form-encoded POSTs whose @Field names become the
 * request body keys. Each returns the raw Response wrapping NewBaseModel, so callers still see the
 * HTTP status. oauthLogin and login post to the same registerOrLogin path and differ only in the
 * fields they send.
 */
package cn.lornenor.base.net.login

import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserFillResp
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {
    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/publicApi/registerOrLogin")
    suspend fun oauthLogin(
        @Field("netease_token") netease_token: String?,
        @Field("access_token") access_token: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<UserBean>>


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/publicApi/registerOrLogin")
    suspend fun login(
        @Field("mobile") mobile: String?,
        @Field("password") password: String?,
        @Field("code") code: String?,
        @Field("type") type: Int,
        @Field("app_id") app_id: Int,
        @Field("channel_no") channel_no: String?,
        @Field("copy") copy: String?,
        @Field("cancel_state") cancel_state: Int?
    ): Response<NewBaseModel<UserBean>>

    /**
     * 验证码检测
     */
    @FormUrlEncoded
    @POST("api/publicApi/checkUp")
    suspend fun loginCode(
        @Field("mobile") mobile: String?
    ): Response<NewBaseModel<UserBean>>

    /**
     * 完善资料
     */
    @FormUrlEncoded
    @POST("api/user/improve/detail")
    suspend fun userFill(
        @Field("user_no") user_no: String?,
        @Field("invite_type") invite_type: Int?,
        @Field("channel_code") channel_code: String?,
        @Field("nickname") nickname: String?,
        @Field("sex") sex: String?,
        @Field("birthday") birthday: String?,
        @Field("head_picture") head_picture: String?,
        @Field("app_id") app_id: Int
    ): Response<NewBaseModel<UserFillResp>>


    /**
     * 验证码
     */
    @FormUrlEncoded
    @POST("api/public/smsMsg/send")
    suspend fun sendCode(
        @Field("mobile") mobile: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<String>>
}
