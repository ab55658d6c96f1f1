package cn.lornenor.base.net.gift

import cn.lornenor.base.bean.GiftWallAllBean
import cn.lornenor.base.bean.NewsGiftResp
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 礼物
 */
interface GiftApi {

    /** 礼物墙（点亮 / 未点亮） */
    @GET(APPURL.ME_GIFT_WALL_ALL)
    suspend fun getGiftWallAll(@Query("user_id") userId: String?): Response<NewBaseModel<GiftWallAllBean>>

    /** 礼物墙展示位（1 到 3） */
    @FormUrlEncoded
    @POST(APPURL.SET_GIFT_DISPLAY_POSITION)
    suspend fun setGiftDisplayPosition(
        @Field("gift_id") giftId: String,
        @Field("position") position: Int
    ): Response<NewBaseModel<Any>>

    /** 礼物列表（私聊 source 3） */
    @GET(APPURL.GIFT_WALL)
    suspend fun giftWall(
        @Query("room_id") roomId: String,
        @Query("category_id") categoryId: String,
        @Query("source") source: Int
    ): Response<NewBaseModel<NewsGiftResp>>
}
