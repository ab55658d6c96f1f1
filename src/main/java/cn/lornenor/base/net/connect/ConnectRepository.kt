/*
 * Offers the close-friend list as a flow by wrapping the one ConnectApi call in a one-off
 * NetworkBoundRepository.
 */
package cn.lornenor.base.net.connect

import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ConnectRepository @Inject constructor() {

    /**
     * Created once per repository from the Retrofit instance that is current at construction.
     */
    private val api = RetrofitManager.baseRetrofit.create(ConnectApi::class.java)

    suspend fun getBosomFriends(userId: String?, type: Int?): Flow<State<List<UserPulseBean>>> {
        // The type argument repeats the API's nullable list; through the NewBaseModel alias the
        // reply of fetchFromRemote is still BaseModel<List<UserPulseBean>>.
        return object : NetworkBoundRepository<List<UserPulseBean>?>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<UserPulseBean>?>> =
                api.getBosomFriends(userId, type)
        }.asFlow()
    }
}
