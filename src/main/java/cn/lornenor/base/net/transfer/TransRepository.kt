/*
 * Wraps the two TransferApi calls as flows: each method builds an anonymous NetworkBoundRepository
 * whose fetchFromRemote passes its three nullable arguments straight to the matching api method,
 * then returns asFlow().
 */
package cn.lornenor.base.net.transfer

import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import retrofit2.Response

class TransRepository {
    /**
     * Private, unlike TopicRepository's proxy, so callers of this class cannot reach the proxy
     * directly.
     */
    private val api = RetrofitManager.baseRetrofit.create(TransferApi::class.java)

    suspend fun transferCoin(coin: String?, target_user_id: String?, desc: String?) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.transferCoin(coin, target_user_id, desc)
            }
        }.asFlow()


    suspend fun transferProfit(earnings: String?, target_user_id: String?, desc: String?) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.transferProfit(earnings, target_user_id, desc)
            }
        }.asFlow()
}
