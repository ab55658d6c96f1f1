/*
 * Exposes GiftApi.giftWall as a flow; the wall and display-position calls of GiftApi are not
 * wrapped here.
 */
package cn.lornenor.base.net.gift

import cn.lornenor.base.bean.NewsGiftResp
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GiftRepository @Inject constructor() {

    /**
     * Built once from the Retrofit instance that is current when the repository is constructed.
     */
    private val api = RetrofitManager.baseRetrofit.create(GiftApi::class.java)

    suspend fun giftWall(room_id: String, category_id: String, source: Int): Flow<State<NewsGiftResp>> {
        // All three arguments are non-null and go out as query values exactly as given.
        return object : NetworkBoundRepository<NewsGiftResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<NewsGiftResp>> =
                api.giftWall(room_id, category_id, source)
        }.asFlow()
    }
}
