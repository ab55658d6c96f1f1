/*
 * Connects repository requests to observable state for wish-list work: balance, product detail,
 * deleting and giving wishes, and loading the list. Each public method launches a coroutine in
 * viewModelScope, collects the flow its repository returns and copies every emitted State into its
 * own MutableStateFlow, which observers read through a matching public property. The five request
 * paths share no state, need no call order, and their coroutines are cancelled when the view model
 * is cleared.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.account.AccountRepository
import cn.lornenor.base.net.mall.MallRepository
import cn.lornenor.base.net.personal.PersonalRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class WishListViewModel : ViewModel() {
    private val mallRepository = MallRepository()
    private val personalRepository = PersonalRepository()
    private val accountRepository = AccountRepository()

    private val _productDetailResp: MutableStateFlow<State<ProductDetailBean>> =
        MutableStateFlow(State.Loading(false))
    val productDetailResp: MutableStateFlow<State<ProductDetailBean>> = _productDetailResp

    private val _deleteWishResp: MutableStateFlow<State<String>> =
        MutableStateFlow(State.Loading(false))
    val deleteWishResp: MutableStateFlow<State<String>> = _deleteWishResp

    private val _balanceResp: MutableStateFlow<State<String>> = MutableStateFlow(State.Loading(false))
    val balanceResp: MutableStateFlow<State<String>> = _balanceResp

    private val _giveWishResp: MutableStateFlow<State<Any>> = MutableStateFlow(State.Loading(false))
    val giveWishResp: MutableStateFlow<State<Any>> = _giveWishResp

    private val _wishListResp: MutableStateFlow<State<List<WishBean>>> =
        MutableStateFlow(State.Loading(false))
    val wishListResp: MutableStateFlow<State<List<WishBean>>> = _wishListResp

    fun getBalance() {
        viewModelScope.launch {
            // collect suspends until the repository flow ends; each emission overwrites the
            // previous value, and a value equal to the current one is not re-sent to observers.
            accountRepository.getBalance().collect {
                _balanceResp.value = it
            }
        }
    }

    fun getProductDetail(id: String, parent_category_id: String, userId: String) {
        viewModelScope.launch {
            mallRepository.getProductDetail(id, parent_category_id, userId).collect {
                _productDetailResp.value = it
            }
        }
    }


    fun deleteWish(productIds: String) {
        viewModelScope.launch {
            mallRepository.deleteWish(productIds).collect {
                _deleteWishResp.value = it
            }
        }
    }

    fun giveWish(id: String) {
        viewModelScope.launch {
            personalRepository.giveWish(id).collect {
                _giveWishResp.value = it
            }
        }
    }

    fun getWishList(userId: String) {
        viewModelScope.launch {
            // A repeat call while an earlier one is still collecting adds a second writer to the
            // same flow, so whichever emits last is what observers see.
            personalRepository.getWishList(userId).collect {
                _wishListResp.value = it
            }
        }
    }
}
