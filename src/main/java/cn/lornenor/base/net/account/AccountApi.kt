package cn.lornenor.base.net.account

import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET

/**
 * 账户
 */
interface AccountApi {

    /** 金币余额 */
    @GET(APPURL.BALANCE)
    suspend fun getBalance(): Response<NewBaseModel<String>>
}
