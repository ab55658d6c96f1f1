/*
 * Two repository streams are exposed to the UI as state flows, one for giving a wish and one for
 * loading a user's wish list. Each method launches a coroutine in viewModelScope and copies every
 * emitted State into its flow.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.WishBean
import cn.lornenor.base.net.personal.PersonalRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WishListViewModel : ViewModel() {
    private val personalRepository = PersonalRepository()
    /**
     * Starts as Loading(false), so observers have a value before any request is made.
     */
    val giveWishResp = MutableStateFlow<cn.lornenor.base.net.State<Any>>(cn.lornenor.base.net.State.Loading(false))
    val wishListResp = MutableStateFlow<cn.lornenor.base.net.State<List<WishBean>>>(cn.lornenor.base.net.State.Loading(false))

    /**
     * Each call starts a separate coroutine, so calls made close together can write to the same
     * flow in interleaved order.
     */
    fun giveWish(id: String) {
        viewModelScope.launch {
            personalRepository.giveWish(id).collect {
                giveWishResp.value = it
            }
        }
    }
    fun getWishList(userId: String) {
        viewModelScope.launch {
            personalRepository.getWishList(userId).collect {
                wishListResp.value = it
            }
        }
    }
}
