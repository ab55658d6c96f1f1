/*
 * Declares the Retrofit endpoints for vip info, user level, giving a wish and the wish list. Each
 * suspend call returns the raw Response around a NewBaseModel, so HTTP error statuses arrive as
 * values while network failures throw.
 */
package cn.lornenor.base.net.personal

import cn.lornenor.base.bean.UserLevelInfo
import cn.lornenor.base.bean.VipLevelBean
import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * giveWish sends id as a form field, and getWishList sends user_id as a query parameter.
 */
interface PersonalApi {

    /**
     * 会员信息
     */
    @GET("api/user/vip/info")
    suspend fun vipInfo(): Response<NewBaseModel<VipLevelBean?>>

    /**
     * 用户等级信息
     */
    @GET("api/v4/user/level/info")
    suspend fun userLevelCenter(): Response<NewBaseModel<UserLevelInfo?>>

    /**
     * 赠送心愿
     */
    @FormUrlEncoded
    @POST("api/personal/mall/wishlist/finish")
    suspend fun giveWish(@Field("id") id: String): Response<NewBaseModel<Any?>>

    /**
     * 心愿列表
     */
    @GET("api/personal/mall/wishlist")
    suspend fun getWishList(@Query("user_id") userId: String): Response<NewBaseModel<List<WishBean>?>>
}
