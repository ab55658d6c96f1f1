/*
 * Exposes the account balance request as a Flow of State values by wrapping one AccountApi call in
 * a NetworkBoundRepository and returning its asFlow stream.
 */
package cn.lornenor.base.net.account

import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AccountRepository @Inject constructor() {

    /**
     * The Retrofit service is built from RetrofitManager.baseRetrofit when the repository is
     * constructed.
     */
    private val api = RetrofitManager.baseRetrofit.create(AccountApi::class.java)

    suspend fun getBalance(): Flow<State<String>> {
        return object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                return api.getBalance();
            }
        }.asFlow()
    }
}
