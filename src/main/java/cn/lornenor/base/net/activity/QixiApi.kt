/*
 * Retrofit declaration of the Qixi activity GET endpoint; returning the raw Response keeps the
 * HTTP status visible to callers.
 */
package cn.lornenor.base.net.activity

import cn.lornenor.base.bean.QixiActivityBean
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET

interface QixiApi {
    /**
     * 七夕活动信息
     */
    @GET("api/activity/qixi")
    suspend fun getQixiActivityData(): Response<NewBaseModel<QixiActivityBean>>

}
