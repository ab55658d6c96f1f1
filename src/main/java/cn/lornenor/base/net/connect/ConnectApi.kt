/*
 * Retrofit service for the close-friend relation slots; Retrofit omits user_id or type from the
 * query when either is null.
 */
package cn.lornenor.base.net.connect

import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 挚友（关系位）
 */
interface ConnectApi {

    /**
     * The nullable data type makes no difference: NewBaseModel's T & Any turns this into
     * BaseModel<List<UserPulseBean>>.
     */
    @GET(APPURL.PULSE_CONNECT_NOW)
    suspend fun getBosomFriends(
        @Query("user_id") userId: String?,
        @Query("type") type: Int?
    ): Response<NewBaseModel<List<UserPulseBean>?>>
}
