/*
 * Wraps each PersonalApi call in an anonymous NetworkBoundRepository whose fetchFromRemote closes
 * over the method's arguments, then returns that object's asFlow(). No state is kept between
 * calls; the only shared member is the api proxy.
 */
package cn.lornenor.base.net.personal

import cn.lornenor.base.bean.UserLevelInfo
import cn.lornenor.base.bean.VipLevelBean
import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import retrofit2.Response

class PersonalRepository {
    /**
     * Built once per instance from the shared base Retrofit, since the class takes no injected
     * dependencies.
     */
    private val api =
        RetrofitManager.baseRetrofit.create(PersonalApi::class.java)

    suspend fun giveWish(id: String) = object : NetworkBoundRepository<Any?>() {
        // The request runs only when fetchFromRemote is invoked, not when the anonymous object is
        // created.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any?>> = api.giveWish(id)

    }.asFlow()

    /**
     * userId is captured by the closure, so every run of this flow asks for the same user's list.
     */
    suspend fun getWishList(userId: String) = object : NetworkBoundRepository<List<WishBean>?>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<List<WishBean>?>> =
            api.getWishList(userId)

    }.asFlow()

    /**
     * 会员信息
     */
    suspend fun vipInfo() = object : NetworkBoundRepository<VipLevelBean?>() {
        // Returns the payload nullable, so callers must handle an envelope without data.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<VipLevelBean?>> =
            api.vipInfo()

    }.asFlow()

    /**
     * 用户等级信息
     */
    suspend fun userLevelCenter() = object : NetworkBoundRepository<UserLevelInfo?>() {
        // Same pattern as vipInfo, typed to UserLevelInfo.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<UserLevelInfo?>> =
            api.userLevelCenter()

    }.asFlow()

}
