/*
 * Retrofit service for the mall: product lists and search, categories, backpack items and putting
 * them on or off, buying, the wishlist, and friend, follow and fans lists with their searches. The
 * product calls pass paging as Strings, while the people lists page with an Int. The wishlist path
 * takes POST to add and DELETE to remove.
 */
package cn.lornenor.base.net.mall

import cn.lornenor.base.bean.BackpackBean
import cn.lornenor.base.bean.BuyProductBean
import cn.lornenor.base.bean.FriendsBean
import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.ProductBean
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.bean.UpProductBean
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 商城
 */
interface MallApi {

    /**
     * Every argument is a String, so page and perPage go out exactly as the caller writes them;
     * "2" and "20" give page=2 and per_page=20.
     */
    @GET(APPURL.MALL_PRODUCT_LIST)
    suspend fun getProductList(
        @Query("category_id") categoryId: String,
        @Query("per_page") perPage: String,
        @Query("page") page: String,
        @Query("parent_category_id") parentCategoryId: String
    ): Response<NewBaseModel<ProductBean>>

    /**
     * category_id is always sent; a null type is left out of the query.
     */
    @GET(APPURL.MALL_BACKPACK)
    suspend fun getBackpack(
        @Query("category_id") categoryId: String,
        @Query("type") type: String?
    ): Response<NewBaseModel<List<BackpackBean>>>

    /**
     * Retrofit drops user_id from the query when userId is null.
     */
    @GET(APPURL.MALL_PRODUCT_DETAIL)
    suspend fun getProductDetail(
        @Query("id") id: String,
        @Query("parent_category_id") parentCategoryId: String,
        @Query("user_id") userId: String?
    ): Response<NewBaseModel<ProductDetailBean>>

    /** friend_id 为空时买给自己 */
    @FormUrlEncoded
    @POST(APPURL.MALL_BUY_PRODUCT)
    suspend fun buyProduct(
        @Field("product_id") productId: String?,
        @Field("price_id") priceId: String?,
        @Field("friend_id") friendId: String?
    ): Response<NewBaseModel<BuyProductBean>>

    /**
     * The six people calls from here on all reply with FriendsBean; FRIEND_LIST and SEARCH_FRIEND
     * are the same paths DynamicApi reads into FriendListResp and SearchFriendResp.
     */
    @GET(APPURL.FRIEND_LIST)
    suspend fun friendList(@Query("page") page: Int): Response<NewBaseModel<FriendsBean>>

    @GET(APPURL.FOLLOW_LIST)
    suspend fun followList(@Query("page") page: Int): Response<NewBaseModel<FriendsBean>>

    @GET(APPURL.FANS_LIST)
    suspend fun fansList(@Query("page") page: Int): Response<NewBaseModel<FriendsBean>>

    /**
     * A null keyword is omitted, so the search goes out with no keyword parameter.
     */
    @GET(APPURL.SEARCH_FRIEND)
    suspend fun searchFriend(@Query("keyword") keyword: String?): Response<NewBaseModel<FriendsBean>>

    @GET(APPURL.SEARCH_FOLLOW)
    suspend fun searchFollow(@Query("keyword") keyword: String?): Response<NewBaseModel<FriendsBean>>

    @GET(APPURL.SEARCH_FANS)
    suspend fun searchFans(@Query("keyword") keyword: String?): Response<NewBaseModel<FriendsBean>>

    /**
     * Both arguments are required strings, sent as type and parent_id.
     */
    @GET(APPURL.MALL_CATEGORIES)
    suspend fun getCategories(
        @Query("type") type: String,
        @Query("parent_id") parentId: String
    ): Response<NewBaseModel<List<MallCategoryBean>>>

    /** 取消使用 */
    @FormUrlEncoded
    @POST(APPURL.MALL_NOT_USE_PRODUCT)
    suspend fun downProduct(@Field("id") id: String): Response<NewBaseModel<String>>

    /** 使用 */
    @FormUrlEncoded
    @POST(APPURL.MALL_USR_PRODUCT)
    suspend fun upProduct(@Field("id") id: String): Response<NewBaseModel<UpProductBean>>

    /**
     * The search argument is sent under the query name keyword.
     */
    @GET(APPURL.MALL_SEARCH_PRODUCT)
    suspend fun searchProduct(
        @Query("keyword") search: String,
        @Query("per_page") perPage: String,
        @Query("page") page: String
    ): Response<NewBaseModel<ProductBean>>

    /**
     * Null product or price ids are left out of the form; deleteWish below uses DELETE on this
     * same path.
     */
    @FormUrlEncoded
    @POST(APPURL.MALL_WISHLIST)
    suspend fun addWishList(
        @Field("product_id") productId: String?,
        @Field("price_id") priceId: String?
    ): Response<NewBaseModel<Any>>

    /**
     * productIds travels as one product_ids query value, so several ids must already be joined
     * into that single string.
     */
    @DELETE(APPURL.MALL_WISHLIST)
    suspend fun deleteWish(@Query("product_ids") productIds: String): Response<NewBaseModel<String>>
}
