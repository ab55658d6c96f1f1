/*
 * Backs a screen for buying a product as a gift for a friend. It also loads the buyer's balance,
 * mall categories, product details and the friend, follow and fan lists, edits the wish list and
 * requests a face check before spending. Each method launches a coroutine in viewModelScope that
 * collects a repository flow and copies every emitted State into a MutableStateFlow. Each of those
 * flows starts as State.Loading(false), and the UI observes them.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.BuyProductBean
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.FriendsBean
import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.account.AccountRepository
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.mall.MallRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GiftFriendViewModel : ViewModel() {
    private val mallRepository = MallRepository()
    private val accountRepository = AccountRepository()
    private val baseRepository = BaseRepository()
    /**
     * Page number sent with the friend, follow and fan list requests. A refresh resets it to 1.
     * Nothing in this class increments it, so the caller must advance it before a load-more call.
     */
    var page = 1

    /*购买商品*/
    val buyProductResp = MutableStateFlow<State<BuyProductBean>>(State.Loading(false))
    /**
     * Every call starts a new collector, and overlapping calls all write into buyProductResp. Null
     * ids are passed straight to the repository.
     */
    fun buyProduct(product_id: String?, price_id: String?, friend_id: String?) {
        viewModelScope.launch {
            mallRepository.buyProduct(product_id, price_id, friend_id).collect {
                buyProductResp.value = it
            }
        }
    }

    /*获取余额*/
    val balanceResp = MutableStateFlow<State<String>>(State.Loading(false))
    fun getBalance() {
        viewModelScope.launch {
            accountRepository.getBalance().collect {
                balanceResp.value = it
            }
        }
    }

    /*商城分类*/
    val mallCategories = MutableStateFlow<State<List<MallCategoryBean>>>(State.Loading(false))
    fun getCategories(type: String, parentId: String) {
        viewModelScope.launch {
            mallRepository.getCategories(type, parentId).collect {
                mallCategories.value = it
            }
        }
    }

    /*商品详情*/
    val productDetailResp = MutableStateFlow<State<ProductDetailBean>>(State.Loading(false))
    /**
     * The third repository argument is always null from this screen.
     */
    fun getProductDetail(id: String, parentCategoryId: String) {
        viewModelScope.launch {
            mallRepository.getProductDetail(id, parentCategoryId, null).collect {
                productDetailResp.value = it
            }
        }
    }

    /*心愿单*/
    fun addWishList(productId: String, priceId: String) {
        // The flow is collected only to run the request. Results and errors are discarded, so
        // callers get no state back; deleteWish works the same way.
        viewModelScope.launch {
            mallRepository.addWishList(productId, priceId).collect()
        }
    }

    fun deleteWish(productIds: String) {
        viewModelScope.launch {
            mallRepository.deleteWish(productIds).collect()
        }
    }

    /*消费前的人脸认证*/
    val faceOpenResp = MutableStateFlow<State<FaceOpenResp>>(State.Loading(false))
    /**
     * The result lands in faceOpenResp, which the caller checks before spending.
     */
    fun abnormalFace() {
        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                faceOpenResp.value = it
            }
        }
    }

    /*加载或刷新数据*/
    val friendsRefreshResp = MutableStateFlow<State<FriendsBean>>(State.Loading(false))   //刷新
    /**
     * Kept apart from the refresh flow so the UI can tell a replaced list from an appended page.
     */
    val friendsLoadMoreResp =
        MutableStateFlow<State<FriendsBean>>(State.Loading(false))   //加载更多
    /**
     * position 0 loads friends, 1 loads follows and 2 loads fans; any other value does nothing. A
     * null or empty keyword selects the paged lists, and anything else selects search.
     */
    fun getFriendsData(position: Int, keyword: String?, isRefresh: Boolean = false) {
        if (keyword.isNullOrEmpty()) {
            when (position) {
                0 -> {
                    // The reset happens before launch, so the request reads page 1. For example,
                    // after page 3 has loaded, a refresh asks for page 1, while a load-more asks
                    // for whatever page currently holds.
                    if (isRefresh) page = 1
                    viewModelScope.launch {
                        mallRepository.friendList(page).collect {
                            if (isRefresh) {
                                friendsRefreshResp.value = it
                            } else {
                                friendsLoadMoreResp.value = it
                            }
                        }
                    }
                }
                1 -> {
                    if (isRefresh) page = 1
                    viewModelScope.launch {
                        mallRepository.followList(page).collect {
                            if (isRefresh) {
                                friendsRefreshResp.value = it
                            } else {
                                friendsLoadMoreResp.value = it
                            }
                        }
                    }
                }
                2 -> {
                    if (isRefresh) page = 1
                    viewModelScope.launch {
                        mallRepository.fansList(page).collect {
                            if (isRefresh) {
                                friendsRefreshResp.value = it
                            } else {
                                friendsLoadMoreResp.value = it
                            }
                        }
                    }
                }
            }
        } else {
            // Search ignores page and isRefresh and always writes to friendsRefreshResp, so search
            // results replace the list and are never paged.
            when (position) {
                0 -> {
                    viewModelScope.launch {
                        mallRepository.searchFriend(keyword)
                            .collect { friendsRefreshResp.value = it }
                    }
                }
                1 -> {
                    viewModelScope.launch {
                        mallRepository.searchFollow(keyword)
                            .collect { friendsRefreshResp.value = it }
                    }
                }
                2 -> {
                    viewModelScope.launch {
                        mallRepository.searchFans(keyword).collect { friendsRefreshResp.value = it }
                    }
                }
            }
        }
    }
}
