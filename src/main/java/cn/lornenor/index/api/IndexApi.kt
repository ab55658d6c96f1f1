/*
 * Declares the home-screen HTTP endpoints as a Retrofit interface, which Retrofit turns into a
 * working client at runtime. Each call is a suspend function, so it must be called from a
 * coroutine. Each call returns the raw Retrofit Response wrapped around a NewBaseModel envelope,
 * so callers can check the HTTP status before reading the typed payload. Relative paths are
 * resolved against the base URL of the Retrofit instance that creates this interface.
 */
package cn.lornenor.index.api

import cn.lornenor.base.bean.CharmAnchorBean
import cn.lornenor.base.bean.CharmRankingResp
import cn.lornenor.base.bean.ConstellationResp
import cn.lornenor.base.bean.ExpertListResp
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.bean.IndexNotice
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.bean.NavigationBean
import cn.lornenor.base.bean.NewsBannerBean
import cn.lornenor.base.bean.RandomRoomBean
import cn.lornenor.base.bean.RankingWeekResp
import cn.lornenor.base.bean.RecommendListBean
import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.bean.RoomTypeModel
import cn.lornenor.base.bean.SearchResp
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IndexApi {
    @GET("api/home/banner/list")
    suspend fun getBanners(@Query("category_id") categoryId: Int): Response<NewBaseModel<List<NewsBannerBean>>>

    @GET("api/home/navigation")
    suspend fun getNavigationList(): Response<NewBaseModel<List<NavigationBean>>>

    /**
     * Paged list: page and page_size are sent as query parameters and the server decides the
     * numbering and limits.
     */
    @GET("api/v4/index/anchorRecommend")
    suspend fun getAnchorRecommend(@Query("page") page: Int,
                                   @Query("page_size") page_size: Int):Response<NewBaseModel<List<CharmAnchorBean>>>
    @GET("api/v4/index/recommend")
    suspend fun getRecommendList(): Response<NewBaseModel<RecommendListBean>>

    @GET("api/index/room/hot")
    suspend fun getRecommendRoomList(): Response<NewBaseModel<List<RecommendRoomItemBean>>>

    @GET("api/index/room/get_random_room")
    suspend fun getRandomRoom(@Query("type_id") typeId: Int?): Response<NewBaseModel<RandomRoomBean>>

    /**
     * roomId has a default but type comes after it, so a caller that skips roomId must pass type
     * as a named argument, for example getGiveGiftList(page = 1, type = 2).
     */
    @GET("api/v4/giveGift/list")
    suspend fun getGiveGiftList(@Query("page") page: Int,
                                @Query("room_id") roomId: String = ""
                                , @Query("type") type: Int): Response<NewBaseModel<GiveGiftListResp>>

    /**
     * Charm and wealth rankings take the same parameters and both decode into CharmRankingResp.
     */
    @GET("api/charm/ranking")
    suspend fun getCharmList(@Query("type") type: Int, @Query("room_id") roomId: String): Response<NewBaseModel<CharmRankingResp>>

    @GET("api/wealth/ranking")
    suspend fun getWealthList(@Query("type") type: Int, @Query("room_id") roomId: String): Response<NewBaseModel<CharmRankingResp>>

    /**
     * app_id is dropped from the query when null, and only keyword is then sent.
     */
    @GET("api/index/explore")
    suspend fun search(@Query("keyword") keyword: String, @Query("app_id") app_id: Int?): Response<NewBaseModel<SearchResp>>

    /**
     * typeId and biz_type_id are Strings here, unlike the Int type_id used by getRandomRoom.
     */
    @GET("api/index/rooms")
    suspend fun getNormalRooms(@Query("type_id") typeId: String, @Query("page") page: Int, @Query("page_size") page_size: Int, @Query("biz_type_id") biz_type_id: String): Response<NewBaseModel<List<RecommendRoomItemBean>>>

    @GET("api/index/recommend/list")
    suspend fun getRecommendRooms(): Response<NewBaseModel<List<RecommendRoomItemBean>>>
    /**
     * The type argument replaces {type} in the path and is URL-encoded by Retrofit's default, so
     * "a/b" would not add a path segment.
     */
    @GET("api/weekstar/{type}")
    suspend fun getWeekStarRank(@Path("type") type: String): Response<NewBaseModel<RankingWeekResp>>

    @GET("api/user/user/detail")
    suspend fun getMyInfo(): Response<NewBaseModel<MyInfoResp>>

    @GET("api/index/notice")
    suspend fun getIndexNotice():Response<NewBaseModel<IndexNotice>>

    @GET("api/index/expertList")
    suspend fun expertList():Response<NewBaseModel<List<ExpertListResp>>>

    @GET("api/index/constellation")
    suspend fun getConstellationInfo():Response<NewBaseModel<ConstellationResp>>

    @GET("api/index/room/type/list")
    suspend fun getRoomCategories(@Query("type")type: Int): Response<NewBaseModel<List<RoomTypeModel>>>

    /**
     * A POST with no request body, whose payload is typed Any so callers can only inspect the
     * envelope.
     */
    @POST("api/index/notice-click")
    suspend fun indexNoticeClick():Response<NewBaseModel<Any>>
}
