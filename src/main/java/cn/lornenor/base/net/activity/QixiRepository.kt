/*
 * Turns the Qixi activity request into a Flow of State values: an anonymous NetworkBoundRepository
 * supplies the QixiApi call as its remote fetch, and asFlow drives it.
 */
package cn.lornenor.base.net.activity

import cn.lornenor.base.bean.QixiActivityBean
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class QixiRepository {
    private val api: QixiApi = RetrofitManager.baseRetrofit.create(QixiApi::class.java)

    /**
     * 获取七夕活动信息
     */
    suspend fun getQixiActivityData(): Flow<State<QixiActivityBean>> {
        // A fresh anonymous subclass is created on every call, and only fetchFromRemote is
        // overridden, so producing State values is left to the base class.
        return object : NetworkBoundRepository<QixiActivityBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<QixiActivityBean>> {
                return api.getQixiActivityData()
            }

        }.asFlow()
    }
}
