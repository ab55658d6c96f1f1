/*
 * Requests the account balance through AccountRepository and mirrors each emitted State into
 * balanceResp, which holds Loading until getBalance runs; collection stops when the ViewModel is
 * cleared.
 */
package cn.lornenor.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.net.State
import cn.lornenor.base.net.account.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NoMoneyViewModel : ViewModel() {

    private val accountRepository = AccountRepository()

    val balanceResp = MutableStateFlow<State<String>>(State.Loading(false))

    fun getBalance() {
        viewModelScope.launch {
            accountRepository.getBalance()
                .collect { value ->
                    balanceResp.value = value
                }
        }
    }
}
