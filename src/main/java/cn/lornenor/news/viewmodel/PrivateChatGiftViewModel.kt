/*
 * Backs a private-chat gift panel with observable state flows. Each network method launches a
 * coroutine in viewModelScope that collects a repository flow and copies every emitted State into
 * its own MutableStateFlow, which the UI observes. Every flow starts as State.Loading(false) and
 * stays there until its method is called. The gift-count presets are built locally with no
 * request. Calling a method again starts another collector that writes into the same flow.
 */
package cn.lornenor.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.GiftNumBean
import cn.lornenor.base.bean.NewsGiftResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.account.AccountRepository
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.gift.GiftRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PrivateChatGiftViewModel : ViewModel() {
    private val giftRepository = GiftRepository()
    private val accountRepository = AccountRepository()
    private val baseRepository = BaseRepository()

    val balanceResp = MutableStateFlow<State<String>>(State.Loading(false))


    fun getBalance() {
        viewModelScope.launch {
            accountRepository.getBalance().collect {
                balanceResp.value = it
            }
        }
    }

    val giftWallResp = MutableStateFlow<State<NewsGiftResp>>(State.Loading(false))
    fun giftWall(room_id: String, category_id: String) {
        viewModelScope.launch {
            // Both ids are forwarded unchanged, together with a fixed third argument.
            giftRepository.giftWall(room_id, category_id, 3).collect {
                giftWallResp.value = it
            }
        }
    }

    val giftNumbersResp = MutableStateFlow<State<List<GiftNumBean>>>(State.Loading(false))

    /**
     * Publishes eight fixed count presets as Success synchronously on the calling thread,
     * replacing any earlier list.
     */
    fun getGiftNumBeanData() {
        val giftNumBeans = mutableListOf<GiftNumBean>()
        giftNumBeans.add(GiftNumBean("1", "一心一意"))
        giftNumBeans.add(GiftNumBean("10", "十全十美"))
        giftNumBeans.add(GiftNumBean("66", "一切顺利"))
        giftNumBeans.add(GiftNumBean("99", "天长地久"))
        giftNumBeans.add(GiftNumBean("188", "要抱抱"))
        giftNumBeans.add(GiftNumBean("520", "我爱你"))
        giftNumBeans.add(GiftNumBean("1314", "一生一世"))
        giftNumBeans.add(GiftNumBean("3344", "三生三世"))
        giftNumbersResp.value = State.Success(giftNumBeans)
    }

    val giveGiftResp = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 私聊送礼（source 3，不在房间里：房间号为空、麦位 -1）
     */
    fun giveGift(userId: String, giftId: String, num: String) {
        viewModelScope.launch {
            // replace strips every "user_" occurrence, not just a prefix, so "user_123" is sent as
            // "123".
            baseRepository.giveGift(userId.replace("user_", ""), giftId, "", "-1", num, 3, 0, "", 4).collect {
                giveGiftResp.value = it
            }
        }
    }

}
