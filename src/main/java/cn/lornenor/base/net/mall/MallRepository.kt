/*
 * Gives every MallApi call a flow form: each method passes its arguments straight through, without
 * checks or conversion, to the matching MallApi method inside a new anonymous
 * NetworkBoundRepository. The flow's element type follows the API's data type, so list endpoints
 * yield State<List<…>>, downProduct and deleteWish yield String, and addWishList yields Any.
 * Nothing is kept between calls; the only member is the service proxy.
 */
package cn.lornenor.base.net.mall

import cn.lornenor.base.bean.BackpackBean
import cn.lornenor.base.bean.BuyProductBean
import cn.lornenor.base.bean.FriendsBean
import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.ProductBean
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.bean.UpProductBean
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Each method wraps one MallApi call in a new NetworkBoundRepository and returns its flow.
 */
class MallRepository @Inject constructor() {

    /**
     * Created once per repository from the Retrofit instance RetrofitManager holds at
     * construction, so a later setResetRetrofitManager() leaves this proxy on the address it was
     * built with.
     */
    private val api = RetrofitManager.baseRetrofit.create(MallApi::class.java)

    suspend fun getProductList(
        categoryId: String,
        perPage: String,
        page: String,
        parentCategoryId: String
    ): Flow<State<ProductBean>> {
        // Paging stays in strings end to end: ("5", "20", "1", "2") sends category_id=5,
        // per_page=20, page=1 and parent_category_id=2.
        return object : NetworkBoundRepository<ProductBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ProductBean>> =
                api.getProductList(categoryId, perPage, page, parentCategoryId)
        }.asFlow()
    }

    suspend fun getBackpack(categoryId: String, type: String?): Flow<State<List<BackpackBean>>> {
        // type may be null and is then omitted, so only category_id reaches the server.
        return object : NetworkBoundRepository<List<BackpackBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<BackpackBean>>> =
                api.getBackpack(categoryId, type)
        }.asFlow()
    }

    suspend fun getProductDetail(
        id: String,
        parent_category_id: String,
        userId: String?
    ): Flow<State<ProductDetailBean>> {
        // parent_category_id is required; a null userId is dropped from the query.
        return object : NetworkBoundRepository<ProductDetailBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ProductDetailBean>> =
                api.getProductDetail(id, parent_category_id, userId)
        }.asFlow()
    }

    suspend fun buyProduct(product_id: String?, price_id: String?, friend_id: String?): Flow<State<BuyProductBean>> {
        // Any of the three ids may be null, and Retrofit then leaves it out; with friend_id null
        // the form holds only product_id and price_id.
        return object : NetworkBoundRepository<BuyProductBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<BuyProductBean>> =
                api.buyProduct(product_id, price_id, friend_id)
        }.asFlow()
    }

    /**
     * friendList, followList and fansList differ only in path; all page with an Int and read
     * FriendsBean.
     */
    suspend fun friendList(page: Int): Flow<State<FriendsBean>> {
        return object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> = api.friendList(page)
        }.asFlow()
    }

    suspend fun followList(page: Int): Flow<State<FriendsBean>> {
        return object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> = api.followList(page)
        }.asFlow()
    }

    suspend fun fansList(page: Int): Flow<State<FriendsBean>> {
        return object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> = api.fansList(page)
        }.asFlow()
    }

    /**
     * The three searches pass a nullable keyword; a null keyword sends the request without one.
     */
    suspend fun searchFriend(keyword: String?): Flow<State<FriendsBean>> {
        return object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> = api.searchFriend(keyword)
        }.asFlow()
    }

    suspend fun searchFollow(keyword: String?): Flow<State<FriendsBean>> {
        return object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> = api.searchFollow(keyword)
        }.asFlow()
    }

    suspend fun searchFans(keyword: String?): Flow<State<FriendsBean>> {
        return object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendsBean>> = api.searchFans(keyword)
        }.asFlow()
    }

    /**
     * Yields the whole category list in one State, with no paging.
     */
    suspend fun getCategories(type: String, parentId: String): Flow<State<List<MallCategoryBean>>> {
        return object : NetworkBoundRepository<List<MallCategoryBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<MallCategoryBean>>> =
                api.getCategories(type, parentId)
        }.asFlow()
    }

    /**
     * Reply data is a String, so the flow carries State<String>; upProduct below returns an
     * UpProductBean instead.
     */
    suspend fun downProduct(id: String): Flow<State<String>> {
        return object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> = api.downProduct(id)
        }.asFlow()
    }

    suspend fun upProduct(id: String): Flow<State<UpProductBean>> {
        return object : NetworkBoundRepository<UpProductBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UpProductBean>> = api.upProduct(id)
        }.asFlow()
    }

    /**
     * search is sent as the keyword query parameter; perPage and page stay strings, as in
     * getProductList.
     */
    suspend fun searchProduct(search: String, perPage: String, page: String): Flow<State<ProductBean>> {
        return object : NetworkBoundRepository<ProductBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ProductBean>> =
                api.searchProduct(search, perPage, page)
        }.asFlow()
    }

    /** 加入心愿单 */
    suspend fun addWishList(product_id: String?, price_id: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.addWishList(product_id, price_id)
        }.asFlow()
    }

    /**
     * Same wishlist path as addWishList, called with DELETE; productIds is passed on unchanged as
     * one query value.
     */
    suspend fun deleteWish(productIds: String): Flow<State<String>> {
        return object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> = api.deleteWish(productIds)
        }.asFlow()
    }
}
