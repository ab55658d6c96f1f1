/*
 * Wraps the index endpoints of IndexApi so that each call comes back as a Flow of State values.
 * Every public method builds a one-off anonymous NetworkBoundRepository whose fetchFromRemote
 * issues a single api call, then returns that object's asFlow(). Turning the Retrofit Response
 * into State values is left to the base class. Most methods forward their arguments unchanged.
 * getNormalRooms rewrites its type parameters, search adds a fixed argument, and getMyInfo
 * triggers a profile check before handing the response on.
 */
package cn.lornenor.index.repository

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
import cn.lornenor.base.manager.OpenInstallManager
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import cn.lornenor.index.api.IndexApi
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class IndexRepository {

    /**
     * A single IndexApi proxy is created from the shared base Retrofit instance when the
     * repository is constructed, and every method below reuses it.
     */
    private val api: IndexApi = RetrofitManager.baseRetrofit.create(IndexApi::class.java)


    /**
     * 推荐房间
     *
     *
     */
    suspend fun getRecommendRooms(): Flow<State<List<RecommendRoomItemBean>>> {
        // The anonymous subclass only supplies the remote call; everything after the Response
        // arrives is handled by the inherited asFlow.
        return object : NetworkBoundRepository<List<RecommendRoomItemBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RecommendRoomItemBean>>> {
                return api.getRecommendRooms()
            }
        }.asFlow()
    }

    /**
     * 推荐Feed
     *
     *
     */
    suspend fun getRecommendList(): Flow<State<RecommendListBean>> {
        return object : NetworkBoundRepository<RecommendListBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RecommendListBean>> {
                return api.getRecommendList()
            }
        }.asFlow()
    }

    /**
     * 我的信息
     *
     *
     */
    suspend fun getMyInfo(): Flow<State<MyInfoResp>> {
        return object : NetworkBoundRepository<MyInfoResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MyInfoResp>> {
              // The response is kept in a local so it can be inspected here and still be returned
              // unchanged.
              val response=  api.getMyInfo()
                // The check needs both an HTTP 2xx status and a body whose code is 200; any other
                // outcome skips the profile check but still returns the response.
                if (response.isSuccessful&&response.body()?.code==200){
                    val data=response.body()?.data
                    // The sex, nickname and user_code fields may each be null and are passed
                    // through as they are. This runs before the response is returned, so the check
                    // happens ahead of whatever the flow later emits.
                    OpenInstallManager.checkSexAndJumpImproveInfo(data?.sex,data?.nickname,data?.user_code)
                }

                // The original Response object is returned whether or not the check ran, so the
                // State produced by asFlow is unaffected by it.
                return response
            }
        }.asFlow()
    }

    /**
     * 主播推荐
     *
     *
     */
    suspend fun getAnchorRecommend(page: Int, pageSize: Int): Flow<State<List<CharmAnchorBean>>> {
        return object : NetworkBoundRepository<List<CharmAnchorBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<CharmAnchorBean>>> {
                // The page and pageSize values are forwarded untouched, with no validation or
                // default here.
                return api.getAnchorRecommend(page, pageSize)
            }
        }.asFlow()
    }

    /**
     * 获取大厅全部分类接口
     */
    suspend fun getNavigationList(): Flow<State<List<NavigationBean>>> {
        return object : NetworkBoundRepository<List<NavigationBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<NavigationBean>>> {
                return api.getNavigationList()
            }
        }.asFlow()
    }

    /**
     * 获取随机房间
     *
     * @param typeId Int? 房间类型id
     * @return Flow<State<RandomRoomBean>>
     */
    suspend fun getRandomRoom(typeId: Int?): Flow<State<RandomRoomBean>> {
        return object : NetworkBoundRepository<RandomRoomBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RandomRoomBean>> {
                // A null typeId is forwarded to the api call as null rather than being replaced
                // with a default.
                return api.getRandomRoom(typeId)
            }
        }.asFlow()
    }

    /**
     * 获取房间列表
     * 
     * @param typeId 房间类型ID（"2"、"3"、"4" 时以空字符串请求）
     * @param page 页码
     * @param pageSize 每页数量
     * @param bizTypeId 业务类型ID（可选，如果不提供则根据typeId自动推断）
     * @return Flow<State<List<RecommendRoomItemBean>>>
     */
    suspend fun getNormalRooms(
        typeId: String,
        page: Int,
        pageSize: Int,
        bizTypeId: String? = null
    ): Flow<State<List<RecommendRoomItemBean>>> {
        return object : NetworkBoundRepository<List<RecommendRoomItemBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RecommendRoomItemBean>>> {
                // Type ids "2", "3" and "4" are sent with an empty typeId and carried in
                // biz_type_id instead. For example, typeId "3" with no bizTypeId sends typeId ""
                // and biz_type_id "3", while typeId "7" sends typeId "7" and biz_type_id "1". An
                // explicit bizTypeId always wins, but typeId is still blanked for "2", "3" and
                // "4".
                return api.getNormalRooms(
                    typeId = if (typeId == "2" || typeId == "3" || typeId == "4") "" else typeId,
                    page = page,
                    page_size = pageSize,
                    biz_type_id = bizTypeId ?: when(typeId) {
                        "2" -> "2"
                        "3" -> "3"
                        "4" -> "4"
                        else -> "1"
                    }
                )
            }
        }.asFlow()
    }

    /**
     * 获取推荐房间列表
     *
     * @return Flow<State<List<RecommendRoomItemBean>>>
     */
    suspend fun getRecommendRoomList(): Flow<State<List<RecommendRoomItemBean>>> {
        return object : NetworkBoundRepository<List<RecommendRoomItemBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RecommendRoomItemBean>>> {
                return api.getRecommendRoomList()
            }
        }.asFlow()
    }

    /**
     * 获取魅力列表
     *
     * @param roomId String
     * @param type Int
     * @return Flow<State<CharmRankingResp>>
     */
    suspend fun getCharmList(roomId: String, type: Int): Flow<State<CharmRankingResp>> {
        return object : NetworkBoundRepository<CharmRankingResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CharmRankingResp>> {
                // The api takes type before roomId, which is the reverse of this method's
                // parameter order, so the arguments are swapped here.
                return api.getCharmList(type, roomId)
            }
        }.asFlow()
    }

    /**
     * 获取财富列表
     *
     * @param roomId String
     * @param type Int
     * @return Flow<State<CharmRankingResp>>
     */
    suspend fun getWealthList(roomId: String, type: Int): Flow<State<CharmRankingResp>> {
        return object : NetworkBoundRepository<CharmRankingResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<CharmRankingResp>> {
                // The arguments are swapped in the same way as in getCharmList, with type first
                // and roomId second.
                return api.getWealthList(type, roomId)
            }
        }.asFlow()
    }

    suspend fun getWeekStarRank(path: String): Flow<State<RankingWeekResp>> {
        return object : NetworkBoundRepository<RankingWeekResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RankingWeekResp>> {
                // The path string from the caller is passed straight to the api call without
                // checking or altering it.
                return api.getWeekStarRank(path)
            }
        }.asFlow()
    }

    suspend fun search(keyword: String): Flow<State<SearchResp>> {
        return object : NetworkBoundRepository<SearchResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SearchResp>> {
                // The second argument is always 4 whatever the caller asks for, so only the
                // keyword varies between searches.
                return api.search(keyword,4)
            }
        }.asFlow()
    }

    /**
     * 专家列表
     *
     *
     */
    suspend fun expertList(): Flow<State<List<ExpertListResp>>> {
        return object : NetworkBoundRepository<List<ExpertListResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<ExpertListResp>>> {
                // This call takes no parameters and returns a list of ExpertListResp.
                return api.expertList()
            }
        }.asFlow()
    }

    /**
     * 获取当前星座信息
     * @return Flow<State<ConstellationResp>>
     */
    suspend fun getConstellationInfo(): Flow<State<ConstellationResp>> {
        return object : NetworkBoundRepository<ConstellationResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ConstellationResp>> {
                // This call takes no parameters and returns a ConstellationResp.
                return api.getConstellationInfo()
            }
        }.asFlow()
    }

    /**
     * 获取轮播图列表
     * @param categoryId 位置ID
     * @return Flow<State<List<NewsBannerBean>>>
     */
    suspend fun getBanners(categoryId: Int): Flow<State<List<NewsBannerBean>>> {
        return object : NetworkBoundRepository<List<NewsBannerBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<NewsBannerBean>>> {
                // The categoryId is forwarded as is; which banner position it selects is up to the
                // server.
                return api.getBanners(categoryId)
            }
        }.asFlow()
    }

    /**
     * 获取房间分类列表
     * @param type 分类类型
     * @return Flow<State<List<RoomTypeModel>>>
     */
    suspend fun getRoomCategories(type: Int): Flow<State<List<RoomTypeModel>>> {
        return object : NetworkBoundRepository<List<RoomTypeModel>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<RoomTypeModel>>> {
                // The type is forwarded unchanged to select which room categories come back.
                return api.getRoomCategories(type)
            }
        }.asFlow()
    }

    /**
     * 获取首页置顶通知
     * @return Flow<State<IndexNotice>>
     */
    suspend fun getIndexNotice(): Flow<State<IndexNotice>> {
        return object : NetworkBoundRepository<IndexNotice>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<IndexNotice>> {
                // This call takes no parameters and returns an IndexNotice.
                return api.getIndexNotice()
            }
        }.asFlow()
    }

    /**
     * 点击置顶通知上报
     * @return Flow<State<Any>>
     */
    suspend fun indexNoticeClick(): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // The payload type is Any because only the outcome of the click report matters to
                // callers, not its data.
                return api.indexNoticeClick()
            }
        }.asFlow()
    }

    /**
     * 获取赠送礼物列表
     *
     * @return Flow<State<GiveGiftListResp>>
     */
    suspend fun getGiveGiftList(
        page:Int,roomId:String, type:Int
    ): Flow<State<GiveGiftListResp>> {
        return object : NetworkBoundRepository<GiveGiftListResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiveGiftListResp>> {
                // The arguments are passed by position in the order page, roomId, type, which
                // matches this method's own parameter order.
                return api.getGiveGiftList(page,roomId,type)
            }

        }.asFlow()
    }

}
