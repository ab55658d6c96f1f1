/*
 * Declares two form-encoded POST endpoints that move coin or earnings to another user; both take
 * the amount as a String and share the target_user_id and desc fields.
 */
package cn.lornenor.base.net.transfer

import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TransferApi {
    @FormUrlEncoded
    @POST("api/exchange/coin")
    suspend fun transferCoin(
        @Field("coin") coin: String?, @Field("target_user_id") targetUserId: String?,
        @Field("desc") desc: String?
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("api/exchange/earnings")
    suspend fun transferProfit(
        @Field("earnings") earnings: String?, @Field("target_user_id") targetUserId: String?,
        @Field("desc") desc: String?
    ): Response<NewBaseModel<Any>>

}
