/*
 * Offers the three GuildApi reads (the lobby, the user's own guild and a search by id) as flows,
 * each through a new NetworkBoundRepository whose fetchFromRemote makes the one call.
 */
package cn.lornenor.base.net.guild

import cn.lornenor.base.bean.MySociatyResp
import cn.lornenor.base.bean.UnionBean
import cn.lornenor.base.bean.UnionBeanSearch
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GuildRepository @Inject constructor() {

    /**
     * Created once per repository from the Retrofit instance that is current at construction.
     */
    private val api = RetrofitManager.baseRetrofit.create(GuildApi::class.java)

    suspend fun getUnion(): Flow<State<UnionBean>> {
        return object : NetworkBoundRepository<UnionBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UnionBean>> = api.getUnion()
        }.asFlow()
    }

    suspend fun getMyUnion(): Flow<State<MySociatyResp>> {
        return object : NetworkBoundRepository<MySociatyResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MySociatyResp>> = api.getMyUnion()
        }.asFlow()
    }

    /**
     * A null id is dropped from the query string, so the search then goes out with no id parameter
     * at all.
     */
    suspend fun searchUnion(id: String?): Flow<State<UnionBeanSearch>> {
        return object : NetworkBoundRepository<UnionBeanSearch>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UnionBeanSearch>> = api.searchUnion(id)
        }.asFlow()
    }
}
